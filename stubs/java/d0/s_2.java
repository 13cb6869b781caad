package d0;

import androidx.lifecycle.y_2;

/**
 * Camera stand-in for CameraX's CameraInfo.
 */
public interface s_2 {

    /** getZoomState: live zoom state, a {@link e2_2}. */
    y_2 j();
}
