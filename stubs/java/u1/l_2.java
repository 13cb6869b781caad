package u1;

/** Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19. */
public class l_2 {
    public l_2(Object compat) {
    }
}
