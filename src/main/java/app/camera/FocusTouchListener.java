package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;

import d0.b0_2;
import d0.e1_2;
import d0.f1_2;

import s0.n_2;

/**
 * Touch handler for the preview: lifting a finger requests focus at the touched point, and every
 * other event goes to the pinch detector for zoom.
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
        boolean action = true;

        // Focus fires once per lift, and the lifting event never reaches
        // the scale detector.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            f1_2 meteringPointFactory = this.previewView.getMeteringPointFactory();
            float x = event.getX();
            float y = event.getY();
            n_2 previewFactory = (n_2) meteringPointFactory;
            // mapPoints overwrites this array in place, so the mapped point is read back from it.
            float[] coordinates = {x, y};
            PointF surfacePoint;

            // Map the touch position through the preview transform; without one the factory's fallback point is used
            synchronized (previewFactory) {
                Matrix transform = previewFactory.c;
                if (transform == null) {
                    surfacePoint = n_2.d;
                } else {
                    transform.mapPoints(coordinates);
                    surfacePoint = new PointF(coordinates[0], coordinates[1]);
                }
            }

            e1_2 focusPoint = new e1_2(surfacePoint.x, surfacePoint.y, meteringPointFactory.a);
            b0_2 focusAction = new b0_2(focusPoint);
            b0_2 focusConfig = new b0_2(focusAction);

            Camera camera = this.camera;
            // With no camera or control, the touch is dropped without a focus request.
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.startFocusAndMetering(focusConfig);
                }
            }
        } else {
            this.scaleGestureDetector.onTouchEvent(event);
        }

        // Always true, so the view consumes every event and keeps receiving the gesture.
        return action;
    }
}
