package cameracore;

import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.CountDownLatch;

/**
 * Camera stand-in: the ImageProxy of one YUV_420_888 frame sent to the analyzer. The frame is
 * upright (rotation 0), so detection boxes are in picture coordinates.
 */
public final class CameraFrame implements ImageProxy {

    private final ImageInfo info = new ImageInfo(0);
    private final Image image;
    private final CountDownLatch closed = new CountDownLatch(1);

    public CameraFrame(Image image) {
        this.image = image;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }

    /** Releases the frame; closing again does nothing, and the pixels stay readable. */
    @Override
    public void close() {
        closed.countDown();
    }

    /** Waits until the analyzer has closed the frame. */
    public void awaitClose() throws InterruptedException {
        closed.await();
    }
}
