package cameracore;

/**
 * Camera stand-in for CameraX's Preview.Builder; the target aspect ratio and rotation have no
 * effect here.
 */
public final class PreviewBuilder {

    public PreviewBuilder(int kind) {
    }

    public void setTargetAspectRatio(int ratio) {
    }

    public void setTargetRotation(int rotation) {
    }

    public Preview build() {
        return new Preview();
    }
}
