package cameracore;

import androidx.camera.core.ImageProxy;

/**
 * Compile stand-in for CameraX's ImageAnalysisNonBlockingAnalyzer; only library pieces use it.
 */
public class SessionHolder {
    public final Object lock = new Object();
    public Object pendingTask;
    public ImageProxy pendingImage;

    public void analyzeImage(ImageProxy image) {
    }
}
