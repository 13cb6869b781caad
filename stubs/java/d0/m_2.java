package d0;

/** Stand-in for CameraX's ImageCaptureException. */
public class m_2 extends Exception {
    public m_2(String message, Throwable cause) {
        super(message, cause);
    }
}
