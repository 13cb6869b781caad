package cameracore;

/**
 * Camera stand-in for CameraX's Preview.Builder; the aspect ratio and rotation are kept only.
 */
public final class PreviewBuilder {

    public int targetAspectRatio;
    public int targetRotation;

    public PreviewBuilder(int kind) {
    }

    public void setTargetAspectRatio(int ratio) {
        targetAspectRatio = ratio;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public Preview build() {
        return new Preview();
    }
}
