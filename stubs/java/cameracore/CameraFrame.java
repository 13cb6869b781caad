package cameracore;

import android.media.Image;

import java.util.concurrent.CountDownLatch;

import d0.p1_2;

/**
 * Camera stand-in for CameraX's ImageProxy: one YUV_420_888 frame sent to the analyzer. The frame
 * is upright (rotation 0), so detection boxes are in picture coordinates.
 */
public final class CameraFrame implements p1_2, ImageReleaser {

    public final ImageInfo info = new ImageInfo(0);
    private final Image image;
    private final CountDownLatch closed = new CountDownLatch(1);

    public CameraFrame(Image image) {
        this.image = image;
    }

    /** getImage */
    public Image mediaImage() {
        return image;
    }

    @Override
    public Image l() {
        return image;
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
