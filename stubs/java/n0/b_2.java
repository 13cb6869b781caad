package n0;

/** Stand-in for CameraX's ImageProxy as the image processor's input. */
public interface b_2 {
}
