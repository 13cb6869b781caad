package v1;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

/** Stand-in for androidx.core's PathInterpolatorCompat: b and c are its create methods. */
public final class a_2 {
    public static PathInterpolator b(float x1, float y1, float x2, float y2) {
        return null;
    }

    public static PathInterpolator c(Path path) {
        return null;
    }
}
