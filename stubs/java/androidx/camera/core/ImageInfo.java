package androidx.camera.core;

/**
 * Camera stand-in for CameraX's ImageInfo.
 */
public final class ImageInfo {

    private final int rotation;

    /**
     * Here a class that holds only a fixed rotation; in CameraX, ImageInfo is an interface that
     * also gives the timestamp and tag bundle.
     */
    public ImageInfo(int rotation) {
        this.rotation = rotation;
    }

    public int getRotationDegrees() {
        return rotation;
    }
}
