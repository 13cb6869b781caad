package androidx.camera.core;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import java.util.concurrent.Executor;

import cameracore.CameraFrame;

/**
 * Camera stand-in for CameraX's ImageAnalysis use case: hands frames to its analyzer on the
 * analyzer's executor.
 */
public final class ImageAnalysis {

    private Executor executor;
    private Analyzer analyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Sends one frame to the analyzer; frames without an analyzer are closed at once. */
    public void deliver(CameraFrame frame) {
        if (analyzer == null) {
            frame.close();
            return;
        }
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(frame));
    }

    /**
     * Camera stand-in for CameraX's ImageAnalysis.Builder (the merged builder's kind is ignored).
     */
    public static final class Builder {

        public final Object mutableConfig = new MutableOptionsBundle();

        public Builder(int kind) {
        }

        public ImageAnalysisConfig getUseCaseConfig() {
            return new ImageAnalysisConfig(OptionsBundle.from((MutableOptionsBundle) mutableConfig));
        }
    }

    /**
     * Camera stand-in for CameraX's ImageAnalysis.Analyzer.
     */
    public interface Analyzer {

        /** Analyses one frame on the analysis executor; the analyzer closes it when done. */
        void analyze(ImageProxy frame);

        /** Not part of CameraX's analyzer; kept for the analyzers that declare it. */
        default void release() {
        }
    }
}
