package androidx.camera.core.impl;

/**
 * Compile stand-in for CameraX's UseCaseConfigFactory, for its CaptureType; only library pieces
 * use it.
 */
public interface UseCaseConfigFactory {

    /** Compile stand-in for CameraX's UseCaseConfigFactory.CaptureType. */
    enum CaptureType {
        IMAGE_ANALYSIS
    }
}
