/*
 * Builds a Camera2DeviceSurfaceManager from a context, a Settings value and a set of camera ids.
 * It rethrows CameraUnavailableException from the constructor as InitializationException, so
 * callers handle only one checked exception type.
 */
package app.factory;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

import y.Settings;

public final class BackendBuilder {

    public static Camera2DeviceSurfaceManager create(Context context, Settings cameraManager, LinkedHashSet availableCameraIds) throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(context, cameraManager, availableCameraIds);
        } catch (CameraUnavailableException e) {
            // The camera exception is kept as the cause.
            throw new InitializationException(e);
        }
    }
}
