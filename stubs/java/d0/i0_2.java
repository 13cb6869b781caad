package d0;

/** Stand-in for CameraX's ImageAnalysis (only its class literal is used). */
public class i0_2 {
}
