package f0;

/** Stand-in for CameraX's UseCaseConfigFactory.CaptureType. */
public enum m2_2 {
    IMAGE_ANALYSIS
}
