package d0;

import android.media.Image;

/**
 * Camera stand-in for CameraX's ImageProxy: one analysis frame.
 */
public interface y0_2 {

    /** getImage */
    Image l();

    /** Releases the frame to the camera, which then sends the next one. */
    void close();
}
