package camerautil;

import android.content.Context;

import androidx.camera.lifecycle.d_2;

import future.CameraFuture;

/**
 * Camera stand-in for CameraX's ProcessCameraProvider.getInstance.
 */
public final class CameraFutures {

    public static CameraFuture getCameraProviderFuture(Context context) {
        return new CameraFuture(new d_2());
    }
}
