package s5;

import android.os.Handler;

/** Stand-in for AppCenter's AppCenter: a tells whether it is configured, l is its handler thread, m its handler. */
public class e_2 {
    public Thread l;
    public Handler m;

    public boolean a() {
        return false;
    }
}
