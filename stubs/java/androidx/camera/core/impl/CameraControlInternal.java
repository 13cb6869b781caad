package androidx.camera.core.impl;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.MutableLiveData;

/**
 * Camera stand-in for CameraX's camera control (CameraControlInternal): keeps the torch, zoom and
 * focus requests as state.
 */
public class CameraControlInternal implements CameraControl {

    /** Whether the torch is on. */
    public boolean torch;
    /** The zoom state (a {@link ZoomState}), 1.0 at the start. */
    public final MutableLiveData<Object> zoomState = new MutableLiveData<>();
    /** The last focus and metering request, or null. */
    public FocusMeteringAction focus;

    public CameraControlInternal() {
        zoomState.setValue(new ZoomState(1.0f));
    }

    /** Turns the torch on or off. */
    public void enableTorch(boolean on) {
        torch = on;
    }

    @Override
    public void setZoomRatio(float ratio) {
        zoomState.setValue(new ZoomState(ratio));
    }

    @Override
    public void startFocusAndMetering(FocusMeteringAction action) {
        focus = action;
    }
}
