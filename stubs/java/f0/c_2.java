package f0;

/** Stand-in for CameraX's Config.Option. */
public class c_2 {
}
