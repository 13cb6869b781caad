package t0;

import android.view.GestureDetector;

/** Stand-in for a gesture listener of the shrunk libraries; a listener, as ComponentRegistry hands it to a GestureDetector. */
public class a_2 extends GestureDetector.SimpleOnGestureListener {
    public a_2(Object owner) {
    }
}
