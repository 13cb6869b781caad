package androidx.activity;

/**
 * Compile stand-in for an androidx.activity internal runner; only library pieces use it.
 */
public class q_2 {
    public void b() {
    }
}
