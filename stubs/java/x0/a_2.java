package x0;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Stand-in for CardView's RoundRectDrawable; a Drawable, as ComponentRegistry casts the card background to it. */
public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void c(Rect bounds) {
    }
}
