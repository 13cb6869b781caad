package g5;

import android.content.Context;
import java.util.LinkedHashSet;

/** Stand-in for CameraX's Camera2DeviceSurfaceManager. */
public class PlatformBackend {
    public PlatformBackend(Context context, y.Settings cameraManager, LinkedHashSet cameraIds) throws d0.LibraryException {
    }
}
