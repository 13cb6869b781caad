package u1;

/** Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26. */
public class m_2 {
    public m_2(Object compat) {
    }
}
