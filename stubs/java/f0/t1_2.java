package f0;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.MutableLiveData;

import d0.b0_2;

/**
 * Camera stand-in for CameraX's camera control (CameraControlInternal): keeps the torch, zoom and
 * focus requests as state.
 */
public class t1_2 implements CameraControl {

    /** Whether the torch is on. */
    public boolean torch;
    /** The zoom state (a {@link ZoomState}), 1.0 at the start. */
    public final MutableLiveData<Object> zoomState = new MutableLiveData<>();
    /** The last focus and metering request, or null. */
    public b0_2 focus;

    public t1_2() {
        zoomState.setValue(new ZoomState(1.0f));
    }

    /** Turns the torch on or off (enableTorch). */
    public void m(boolean on) {
        torch = on;
    }

    @Override
    public void setZoomRatio(float ratio) {
        zoomState.setValue(new ZoomState(ratio));
    }

    @Override
    public void startFocusAndMetering(b0_2 action) {
        focus = action;
    }
}
