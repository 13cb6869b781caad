package cameracore;

/**
 * Compile stand-in for a CameraX result buffer; only library pieces use it.
 */
public class ResultBuffer {
    public void clear() {
    }
}
