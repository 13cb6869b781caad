package f0;

import androidx.lifecycle.MutableLiveData;

import d0.b0_2;
import d0.e2_2;
import d0.n_2;

/**
 * Camera stand-in for CameraX's camera control (CameraControlInternal): keeps the torch, zoom and
 * focus requests as state.
 */
public class t1_2 implements n_2 {

    /** Whether the torch is on. */
    public boolean torch;
    /** The zoom state (a {@link e2_2}), 1.0 at the start. */
    public final MutableLiveData<Object> zoomState = new MutableLiveData<>();
    /** The last focus and metering request, or null. */
    public b0_2 focus;

    public t1_2() {
        zoomState.setValue(new e2_2(1.0f));
    }

    /** Turns the torch on or off (enableTorch). */
    public void m(boolean on) {
        torch = on;
    }

    @Override
    public void a(float ratio) {
        zoomState.setValue(new e2_2(ratio));
    }

    @Override
    public void o(b0_2 action) {
        focus = action;
    }
}
