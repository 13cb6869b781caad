package androidx.camera.core;

import android.media.Image;

/**
 * Camera stand-in for CameraX's ImageProxy: one analysis frame.
 */
public interface ImageProxy {

    Image getImage();

    ImageInfo getImageInfo();

    /** Releases the frame to the camera, which then sends the next one. */
    void close();
}
