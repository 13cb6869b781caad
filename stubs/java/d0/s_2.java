package d0;

import androidx.lifecycle.LiveData;

/**
 * Camera stand-in for CameraX's CameraInfo.
 */
public interface s_2 {

    /** getZoomState: live zoom state, a {@link e2_2}. */
    LiveData<Object> j();
}
