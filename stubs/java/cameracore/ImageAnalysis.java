package cameracore;

import java.util.concurrent.Executor;

import cameraconfig.AnalysisConfig;

/**
 * Camera stand-in for CameraX's ImageAnalysis use case: hands frames to its analyzer on the
 * analyzer's executor.
 */
public final class ImageAnalysis {

    private Executor executor;
    private ImageAnalyzer analyzer;

    public ImageAnalysis(AnalysisConfig config) {
    }

    public void setAnalyzer(Executor executor, ImageAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Sends one frame to the analyzer; frames without an analyzer are closed at once. */
    public void deliver(CameraFrame frame) {
        if (analyzer == null) {
            frame.close();
            return;
        }
        ImageAnalyzer target = analyzer;
        executor.execute(() -> target.analyze(frame));
    }
}
