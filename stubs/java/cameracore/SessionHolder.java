package cameracore;

/**
 * Compile stand-in for CameraX's ImageAnalysisNonBlockingAnalyzer; only library pieces use it.
 */
public class SessionHolder {
    public final Object lock = new Object();
    public Object pendingTask;
    public ImageReleaser pendingImage;

    public void analyzeImage(ImageReleaser image) {
    }
}
