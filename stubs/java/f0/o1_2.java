package f0;

/** Stand-in for CameraX's Quirk. */
public interface o1_2 {
}
