/*
 * Handles touches on the camera preview. A lift (ACTION_UP) becomes a tap-to-focus request, and
 * every other event goes to the scale gesture detector. The touch position is mapped through the
 * preview factory's transform matrix into surface coordinates and wrapped in a metering point.
 * That point becomes a focus-and-metering action, which goes to the camera's control only when
 * both the camera and its control are present.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewViewMeteringPointFactory;

/**
 * Holds the preview, camera and detector passed to the constructor; nothing here reassigns them.
 */
public final class FocusTouchListener implements View.OnTouchListener {
    public final PreviewView previewView;
    public final Camera camera;
    public final ScaleGestureDetector scaleGestureDetector;

    public FocusTouchListener(PreviewView previewView, LifecycleCamera camera, ScaleGestureDetector scaleGestureDetector) {
        this.previewView = previewView;
        this.camera = camera;
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Never changes, so every event is reported as consumed and the view keeps delivering the
        // rest of the gesture to this listener.
        boolean action = true;

        // Focus fires once per lift, and the lifting event never reaches
        // the scale detector.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            MeteringPointFactory meteringPointFactory = this.previewView.getMeteringPointFactory();
            float x = event.getX();
            float y = event.getY();
            // The cast requires the preview's factory to be a PreviewViewMeteringPointFactory; any
            // other factory type throws ClassCastException here.
            PreviewViewMeteringPointFactory previewFactory = (PreviewViewMeteringPointFactory) meteringPointFactory;
            float[] coordinates = {x, y};
            PointF surfacePoint;

            // Map the touch position through the preview transform; without one the factory's fallback point is used
            synchronized (previewFactory) {
                // The matrix is read and applied under the factory's monitor, so other code that
                // locks the same factory cannot replace it during the mapping.
                Matrix transform = previewFactory.matrix;
                if (transform == null) {
                    surfacePoint = PreviewViewMeteringPointFactory.FALLBACK_POINT;
                } else {
                    // mapPoints overwrites the array in place, so coordinates now holds the
                    // transformed x and y instead of the raw touch position.
                    transform.mapPoints(coordinates);
                    surfacePoint = new PointF(coordinates[0], coordinates[1]);
                }
            }

            // The surface aspect ratio from the factory is stored with the point, so the
            // coordinates can be read against the preview surface's shape.
            MeteringPoint focusPoint = new MeteringPoint(surfacePoint.x, surfacePoint.y, meteringPointFactory.surfaceAspectRatio);
            FocusMeteringAction.Builder focusBuilder = new FocusMeteringAction.Builder(focusPoint);
            FocusMeteringAction focusAction = new FocusMeteringAction(focusBuilder);

            // The field is copied to a local before the null checks and the control call.
            Camera camera = this.camera;
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.startFocusAndMetering(focusAction);
                }
            }
        } else {
            this.scaleGestureDetector.onTouchEvent(event);
        }

        return action;
    }
}
