/*
 * Coroutine body that turns the analyzed camera frame into a cropped still for the multi-barcode
 * analyzer. With a crop rectangle, the frame is converted to a bitmap, rotated by the analyzer's
 * rotation, cropped and saved as lastBitmap; without one, lastBitmap is cleared. When the
 * configuration asks for barcode images, lastBitmap is passed to BarcodeImages.store and the
 * result is kept as text in lastValue. Failures inside that work are logged under the ScanKit tag
 * instead of being thrown.
 */
package barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import imagestore.BarcodeImages;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import common.Checks;

public final class BarcodeDecodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiBarcodeAnalyzer analyzer;
    public final Rect cropRect;
    public final ImageProxy imageProxy;

    public BarcodeDecodeTask(MultiBarcodeAnalyzer analyzer, Rect rect,
            ImageProxy imageProxy, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.analyzer = analyzer;
        this.cropRect = rect;
        this.imageProxy = imageProxy;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BarcodeDecodeTask(this.analyzer, this.cropRect, this.imageProxy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task bound to the given continuation and runs its body at once on the
        // calling thread.
        BarcodeDecodeTask task = (BarcodeDecodeTask)
                create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Rect rect = this.cropRect;
            MultiBarcodeAnalyzer multiBarcodeAnalyzer = this.analyzer;
            Bitmap bitmap;
            if (rect != null) {
                Image image = this.imageProxy.getImage();
                // A frame without an Image throws here, and the catch below logs it.
                Intrinsics.checkNotNull(image);
                Bitmap sourceBitmap = Checks.toBitmap(image);
                float f = multiBarcodeAnalyzer.rotation;
                int width = sourceBitmap.getWidth();
                int height = sourceBitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(f);
                // Rotating through the matrix resizes the bounds, e.g. 90 degrees turns a 640x480
                // frame into 480x640, so the crop rectangle is read in rotated coordinates.
                Bitmap createBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n        th…es) },\n        true\n    )");
                // With rotation 0 createBitmap can return the source itself, so the source is
                // recycled only when a new bitmap was made.
                if (!Intrinsics.areEqual(sourceBitmap, createBitmap)) {
                    sourceBitmap.recycle();
                }
                // A rectangle reaching outside the rotated bitmap makes createBitmap throw, which
                // is logged and leaves lastBitmap at its earlier value.
                bitmap = Bitmap.createBitmap(createBitmap, rect.left, rect.top, rect.width(),
                        rect.height());
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(bitmap, rec…t.width(), rect.height())");
                if (!Intrinsics.areEqual(bitmap, createBitmap)) {
                    createBitmap.recycle();
                }
            } else {
                bitmap = null;
            }
            multiBarcodeAnalyzer.lastBitmap = bitmap;
            // This runs even when no crop rectangle was given, so store then receives a null
            // bitmap.
            if (multiBarcodeAnalyzer.configuration.getGenerateBarcodeImage()) {
                multiBarcodeAnalyzer.lastValue = String.valueOf(
                        BarcodeImages.store(multiBarcodeAnalyzer.lastBitmap,
                                multiBarcodeAnalyzer.context));
            }
        } catch (Exception exception) {
            StringBuilder sb = new StringBuilder("Barcode MultiAnalyzer GlobalScope Exception: ");
            sb.append(ExceptionsKt.stackTraceToString(exception));
            String message = sb.toString();
            Intrinsics.checkNotNullParameter(message, "message");
            Log.e("ScanKit", message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
