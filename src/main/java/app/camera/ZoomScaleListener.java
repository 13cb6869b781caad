package app.camera;

import android.view.ScaleGestureDetector;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.LiveData;

import d0.e2_2;
import d0.l_2;
import d0.n_2;
import d0.s_2;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final l_2 camera;

    public ZoomScaleListener(LifecycleCamera camera) {
        super();
        this.camera = camera;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        l_2 leftCamera = this.camera;

        // Stays 0 when no zoom value can be read.
        float currentZoomRatio = 0.0f;

        if (leftCamera != null) {
            s_2 zoomState = leftCamera.b();
            if (zoomState != null) {
                LiveData<Object> zoomLiveData = zoomState.j();
                if (zoomLiveData != null) {
                    e2_2 zoomStateValue = (e2_2) zoomLiveData.getValue();
                    if (zoomStateValue != null) {
                        currentZoomRatio = zoomStateValue.a();
                    }
                }
            }
        }

        float scaleFactor = scaleGestureDetector.getScaleFactor();

        if (leftCamera != null) {
            n_2 cameraControl = leftCamera.i();
            if (cameraControl != null) {
                // The scale factor is relative to the previous scale event, so ratios compound,
                // e.g. 2.0 × 1.1 = 2.2.
                cameraControl.a(currentZoomRatio * scaleFactor);
            }
        }

        // True marks the step consumed, so the next factor is measured from here.
        return true;
    }
}
