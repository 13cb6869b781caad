package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Stand-in for CameraX's TorchFlashRequiredFor3aUpdateQuirk (CameraX is not served here): a is its
 * camera characteristics and a(key) reads one of them; one type stands for both.
 */
public class TorchFlashRequiredFor3aUpdateQuirk {
    public TorchFlashRequiredFor3aUpdateQuirk a;

    public Object a(CameraCharacteristics.Key key) {
        return null;
    }
}
