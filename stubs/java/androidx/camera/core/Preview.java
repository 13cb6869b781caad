package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

/**
 * Camera stand-in for CameraX's Preview use case: shows each frame on its surface provider.
 */
public final class Preview {

    private PreviewView surfaceProvider;

    public void setSurfaceProvider(PreviewView surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Shows a camera picture on the preview. */
    public void show(Bitmap picture) {
        PreviewView view = surfaceProvider;
        if (view != null) {
            view.post(() -> view.show(picture));
        }
    }

    /**
     * Camera stand-in for CameraX's Preview.Builder; the constructor's int argument, the target
     * aspect ratio and rotation have no effect here.
     */
    public static final class Builder {

        public Builder(int kind) {
        }

        public void setTargetAspectRatio(int ratio) {
        }

        public void setTargetRotation(int rotation) {
        }

        public Preview build() {
            return new Preview();
        }
    }
}
