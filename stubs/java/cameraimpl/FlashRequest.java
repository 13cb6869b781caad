package cameraimpl;

/**
 * Compile stand-in for CameraX camera2's Camera2CameraImpl.StateCallback; only library pieces use it.
 */
public class FlashRequest {
    public CameraSession camera;

    public boolean canTryOpen() {
        return false;
    }
}
