package d0;

/**
 * Camera stand-in for CameraX's ImageAnalysis.Analyzer, as the result posters hold it.
 */
public interface e0_2 {
}
