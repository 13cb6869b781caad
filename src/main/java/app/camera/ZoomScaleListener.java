/*
 * Turns pinch scale events into camera zoom. Each onScale reads the current zoom ratio from the
 * camera's zoom LiveData and requests that ratio multiplied by the detector's scale factor. For
 * example, a ratio of 2.0 with a factor of 1.1 requests 2.2.
 */
package app.camera;

import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.LiveData;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Camera camera;

    public ZoomScaleListener(LifecycleCamera camera) {
        super();
        this.camera = camera;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Camera camera = this.camera;

        // Stays 0 when the camera, its info, the LiveData or its current value is missing; the
        // request is then 0 times the factor.
        float currentZoomRatio = 0.0f;

        if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
                LiveData<Object> zoomLiveData = cameraInfo.getZoomState();
                if (zoomLiveData != null) {
                    ZoomState zoomStateValue = (ZoomState) zoomLiveData.getValue();
                    if (zoomStateValue != null) {
                        currentZoomRatio = zoomStateValue.getZoomRatio();
                    }
                }
            }
        }

        float scaleFactor = scaleGestureDetector.getScaleFactor();

        if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.setZoomRatio(currentZoomRatio * scaleFactor);
            }
        }

        // Returning true makes the detector take this event as the new baseline, so the next scale
        // factor is measured from here rather than from the gesture's start.
        return true;
    }
}
