package androidx.camera.core;

/**
 * Compile stand-in for CameraX's ImageAnalysisNonBlockingAnalyzer; only library pieces use it.
 */
public class ImageAnalysisNonBlockingAnalyzer {
    public final Object lock = new Object();
    public Object postedImage;
    public ImageProxy cachedImage;

    public void onValidImageAvailable(ImageProxy image) {
    }
}
