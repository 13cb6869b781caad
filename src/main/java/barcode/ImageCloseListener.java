/*
 * Failure listener for work on a camera frame: it prints the exception's stack trace and closes
 * the held ImageProxy, so the frame is released even when processing fails.
 */
package barcode;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCloseListener implements OnFailureListener {
    public final int kind;
    public final ImageProxy imageProxy;

    public ImageCloseListener(ImageProxy imageProxy, int i) {
        this.kind = i;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onFailure(Exception it) {
        try {
            // Both kinds run the same steps; kind selects no different behaviour.
            switch (this.kind) {
                case 0:
                    ImageProxy imageProxy = this.imageProxy;
                    Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
                    Intrinsics.checkNotNullParameter(it, "it");
                    it.printStackTrace();
                    // Closing returns the frame to CameraX, so further frames can be delivered for
                    // analysis.
                    imageProxy.close();
                    return;
                default:
                    ImageProxy imageProxy2 = this.imageProxy;
                    Intrinsics.checkNotNullParameter(imageProxy2, "$imageProxy");
                    Intrinsics.checkNotNullParameter(it, "it");
                    it.printStackTrace();
                    imageProxy2.close();
                    return;
            }
        } catch (Throwable thrown) {
            // Anything thrown by the checks or by close leaves unwrapped through the generic
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from close() through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
