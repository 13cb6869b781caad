package y;

/** Stand-in for CameraX's CameraManagerCompat. */
public class Settings {
}
