package androidx.activity;

/**
 * Compile stand-in for ComponentDialog / FullyDrawnReporter self-lambda; only library pieces use it.
 */
public class k_2 {
    public static void a(k_2 self) {
    }
}
