/*
 * Completion callback that ignores the Throwable it receives and posts a TaskRunnable to the main
 * looper, so barcode results are recorded and shown on the UI thread. Kind 1, set by the
 * BarcodeAnalyzer constructor, posts a kind-2 TaskRunnable; kind 0, set by the
 * MultiBarcodeAnalyzer constructor, posts a kind-0 one.
 */
package barcode;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis.Analyzer;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MainThreadPoster extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Barcode barcode;
    public final Analyzer analyzer;
    public final List barcodes;
    public final ImageProxy imageProxy;

    public MainThreadPoster(Barcode barcode, BarcodeAnalyzer barcodeAnalyzer,
            ImageProxy imageProxy, List barcodes) {
        super(1);
        this.kind = 1;
        this.barcode = barcode;
        this.analyzer = barcodeAnalyzer;
        this.imageProxy = imageProxy;
        this.barcodes = barcodes;
    }

    public MainThreadPoster(Barcode barcode, MultiBarcodeAnalyzer multiBarcodeAnalyzer,
            List barcodes, ImageProxy imageProxy) {
        super(1);
        this.kind = 0;
        this.barcode = barcode;
        this.analyzer = multiBarcodeAnalyzer;
        this.barcodes = barcodes;
        this.imageProxy = imageProxy;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                // The argument is cast but not used; null passes the cast, while a non-Throwable
                // value throws ClassCastException.
                Throwable it = (Throwable) obj;
                postToMainThread();
                return unitResult;
            default:
                Throwable it2 = (Throwable) obj;
                postToMainThread();
                return unitResult;
        }
    }

    public final void postToMainThread() {
        switch (this.kind) {
            case 0:
                // Posting matters because the runnable calls LiveData.setValue, which must be
                // called on the main thread.
                new Handler(Looper.getMainLooper()).post(
                        new TaskRunnable(this.barcode, (MultiBarcodeAnalyzer) this.analyzer, this.barcodes,
                                this.imageProxy, 0));
                return;
            default:
                // Only kind 1 reaches this branch through the constructors, and it always holds a
                // BarcodeAnalyzer, which this cast relies on.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(this.barcode,
                        (BarcodeAnalyzer) this.analyzer, this.imageProxy, this.barcodes));
                return;
        }
    }
}
