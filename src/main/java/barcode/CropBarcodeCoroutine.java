/*
 * Runs as a coroutine body that turns a camera Image into a rotated, cropped Bitmap for a
 * BarcodeAnalyzer and, when a configuration asks for it, stores that crop as a barcode image.
 * create copies the analyzer, image and crop rectangle into a fresh instance bound to a new
 * continuation. invoke runs that instance's invokeSuspend at once, and invokeSuspend never
 * suspends. The crop lands in analyzer.croppedBitmap and the stored image's value in
 * analyzer.barcodeImage, and failures in either step are logged rather than thrown.
 */
package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.util.Log;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;

import kotlinx.coroutines.CoroutineScope;

import common.Checks;

public final class CropBarcodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BarcodeAnalyzer analyzer;
    public final Image image;
    /**
     * Crop area in the coordinates of the rotated bitmap, not of the raw image.
     */
    public final Rect cropRect;

    public CropBarcodeCoroutine(BarcodeAnalyzer analyzer, Image image, Rect cropRect, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.analyzer = analyzer;
        this.image = image;
        this.cropRect = cropRect;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Image image = this.image;
        Rect rect = this.cropRect;
        return new CropBarcodeCoroutine(analyzer, image, rect, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CropBarcodeCoroutine coroutine = (CropBarcodeCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend finishes without suspending, so its return value is not needed and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BarcodeAnalyzer analyzer = this.analyzer;
        // Rethrows if the resumed result carries a failure, before any bitmap work starts.
        app.vision.util.CoroutineUtilsKt.throwOnFailure(result);
        done:
        {
            Exception error;
            failed:
            {
                BarcodeScannerConfiguration configuration;
                try {
                    Bitmap bitmap = Checks.toBitmap(image);
                    float rotation = analyzer.rotation;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    // Example: analyzer.rotation 90 turns a 640x480 bitmap into 480x640, and
                    // cropRect is then read against that 480x640 result.
                    matrix.postRotate(rotation);
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(\n        th…es) },\n        true\n    )");
                    // createBitmap may hand back its source unchanged, so the source is recycled
                    // only when a new bitmap was made; recycling a shared object would break the
                    // crop that follows.
                    if (!Intrinsics.areEqual(bitmap, rotated)) {
                        bitmap.recycle();
                    }
                    Rect rect = cropRect;
                    Intrinsics.checkNotNullParameter(rect, "rect");
                    // A rectangle reaching past the rotated bitmap's edges makes createBitmap
                    // throw IllegalArgumentException, which the catch logs; croppedBitmap then
                    // keeps its previous value.
                    Bitmap cropped = Bitmap.createBitmap(rotated, rect.left, rect.top, rect.width(), rect.height());
                    Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(bitmap, rec…t.width(), rect.height())");
                    if (!Intrinsics.areEqual(cropped, rotated)) {
                        rotated.recycle();
                    }
                    analyzer.croppedBitmap = cropped;
                    configuration = analyzer.configuration;
                } catch (Exception ex) {
                    error = ex;
                    break failed;
                }
                Context context = analyzer.context;
                try {
                    // The two configurations are checked independently, so when both ask for an
                    // image the crop is stored twice and the second result overwrites
                    // barcodeImage. String.valueOf turns a null result into the text "null".
                    if (configuration != null && configuration.getGenerateBarcodeImage()) {
                        analyzer.barcodeImage = String.valueOf(imagestore.BarcodeImages.store(analyzer.croppedBitmap, context));
                    }
                    BarcodeScannerConfiguration fallbackConfiguration = analyzer.fallbackConfiguration;
                    if (fallbackConfiguration != null && fallbackConfiguration.getGenerateBarcodeImage()) {
                        analyzer.barcodeImage = String.valueOf(imagestore.BarcodeImages.store(analyzer.croppedBitmap, context));
                    }
                    break done;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            // Reached only from a catch: errors from the bitmap steps and from storing share this
            // ScanKit log line, and the coroutine still completes with Unit.
            String message = "Barcode SingleAnalyzer GlobalScope Exception: ".concat(ExceptionsKt.stackTraceToString(error));
            Intrinsics.checkNotNullParameter(message, "message");
            Log.e("ScanKit", message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
