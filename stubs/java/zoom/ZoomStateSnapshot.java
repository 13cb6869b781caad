package zoom;

/**
 * Compile stand-in for CameraX's ImmutableZoomState; only library pieces use it.
 */
public class ZoomStateSnapshot {
    public static ZoomStateSnapshot create(Object zoomState) {
        return new ZoomStateSnapshot();
    }
}
