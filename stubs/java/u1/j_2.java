package u1;

/** Stand-in for androidx.core's AccessibilityNodeInfoCompat. */
public class j_2 {
}
