package viewutil;

/**
 * Compile stand-in for a library view helper; only library pieces use it.
 */
public class ViewUtils {
    public static void refresh(android.view.View view) {
    }
}
