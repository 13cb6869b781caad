/*
 * The constructor ignores all its arguments and never throws, unlike CameraX's, which sets up each
 * listed camera.
 */
package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;

import java.util.LinkedHashSet;

/** Stand-in for CameraX's Camera2DeviceSurfaceManager. */
public class Camera2DeviceSurfaceManager {
    public Camera2DeviceSurfaceManager(Context context, y.Settings cameraManager, LinkedHashSet availableCameraIds) throws CameraUnavailableException {
    }
}
