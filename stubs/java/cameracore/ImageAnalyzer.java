package cameracore;

import androidx.camera.core.ImageProxy;

/**
 * Camera stand-in for CameraX's ImageAnalysis.Analyzer.
 */
public interface ImageAnalyzer {

    /** Analyses one frame on the analysis executor; the analyzer closes it when done. */
    void analyze(ImageProxy frame);

    /** Not part of CameraX's analyzer; kept for the analyzers that declare it. */
    default void release() {
    }
}
