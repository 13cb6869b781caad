package androidx.appcompat.widget;

/**
 * Compile stand-in for androidx.core's ActivityRecreator posted runnables; only library pieces use it.
 */
public class j_2 implements Runnable {
    public j_2(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
