package f0;

/** Stand-in for CameraX's ImageAnalysisConfig. */
public class w0_2 {
    public w0_2(m1_2 config) {
    }
}
