/*
 * Runnable holding an int kind and four untyped slots; run casts the slots to the types that kind
 * expects and executes the matching body. Kinds 0 and 2 add a detected barcode to a multi or
 * single analyzer's list, publish it through the view model's barcodeResults, close the frame and
 * notify the activity; kind 1 passes a frame's barcodes to processBarcodes. Kinds 3 to 5 forward
 * camera2 capture progress, completion and failure, 6 and 7 initialise a surface processor and
 * complete a future, 8 releases a TextureView surface, and any other kind sizes the preview and
 * overlay.
 */
package barcode;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.view.PreviewView;
import androidx.camera.view.TextureViewImplementation;

import com.google.mlkit.vision.barcode.common.Barcode;

import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import sizes.ScreenSizes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BarcodeScanViewModel;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

// One runnable class serves several call sites; kind selects the body that runs.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 8 have their own case; any other value runs the default layout-sizing body.
     */
    public final int kind;
    /**
     * Slot meaning depends on kind; e.g. kind 1 keeps the Image in second and the list in third,
     * while kind 2 keeps the analyzer in second and the list in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor; the caller must pass objects in the order run casts them for the chosen
     * kind, e.g. holder, session, request, result for kinds 3 to 5, or the mismatch surfaces only
     * as ClassCastException inside run.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4,
            int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The ImageProxy goes to fourth and the list to third, the reverse of the parameter order.
     */
    public TaskRunnable(Barcode barcode, BarcodeAnalyzer analyzer,
            ImageProxy imageProxy, List barcodes) {
        this.kind = 2;
        this.first = barcode;
        this.second = analyzer;
        this.fourth = imageProxy;
        this.third = barcodes;
    }

    public TaskRunnable(BarcodeAnalyzer analyzer, List barcodes, Image mediaImage,
            ImageProxy imageProxy) {
        this.kind = 1;
        this.first = analyzer;
        this.third = barcodes;
        this.second = mediaImage;
        this.fourth = imageProxy;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    Barcode barcode = (Barcode) this.first;
                    MultiBarcodeAnalyzer multiAnalyzer = (MultiBarcodeAnalyzer) this.second;
                    List barcodes = (List) this.third;
                    ImageProxy imageProxy = (ImageProxy) this.fourth;
                    Intrinsics.checkNotNullParameter(barcode, "$barcode");
                    Intrinsics.checkNotNullParameter(multiAnalyzer, "this$0");
                    Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
                    // The analyzer's own list is changed in place, so the view model and the
                    // activity share that instance when no extra barcodes are given.
                    ArrayList arrayList =
                              multiAnalyzer.barcodeList;
                    // Attaches the bitmap and value last written by BarcodeDecodeTask, so they
                    // come from whichever frame that task handled most recently.
                    BarcodeParserKt.addDetectedBarcode(barcode, arrayList, multiAnalyzer.lastBitmap,
                            multiAnalyzer.lastValue);
                    multiAnalyzer.barcodeHistory.add(Integer.valueOf(barcode.getFormat()));
                    BarcodeScanViewModel barcodeScanViewModel = multiAnalyzer.viewModel;
                    // getClass serves as a null check on the view model.
                    barcodeScanViewModel.getClass();
                    // setValue is a main-thread LiveData call, which is why MainThreadPoster posts
                    // this runnable to the main looper.
                    barcodeScanViewModel.barcodeResults.setValue(arrayList);
                    if (barcodes != null) {
                        // Only the activity gets the merged list: union keeps first-seen order and
                        // drops equal items, e.g. [A, B] with [B, C] gives [A, B, C], while the
                        // view model keeps the unmerged list.
                        arrayList = new ArrayList(kotlin.collections.CollectionsKt.union(arrayList, barcodes));
                    }
                    multiAnalyzer.activity.onBarcodesDetected(arrayList);
                    // Here the frame is closed only after the activity is notified, whereas kind 2
                    // closes it before notifying.
                    imageProxy.close();
                    return;
                }
                case 1: {
                    BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.first;
                    List list = (List) this.third;
                    Image image = (Image) this.second;
                    ImageProxy imageProxy = (ImageProxy) this.fourth;
                    Intrinsics.checkNotNullParameter(analyzer, "this$0");
                    Intrinsics.checkNotNullParameter(list, "$barcodes");
                    Intrinsics.checkNotNullParameter(image, "$mediaImage");
                    Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
                    // This branch leaves closing the ImageProxy to processBarcodes.
                    analyzer.processBarcodes(list, image, imageProxy);
                    return;
                }
                case 2: {
                    Barcode barcode = (Barcode) this.first;
                    BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.second;
                    ImageProxy imageProxy = (ImageProxy) this.fourth;
                    List barcodes = (List) this.third;
                    Intrinsics.checkNotNullParameter(barcode, "$barcode");
                    Intrinsics.checkNotNullParameter(analyzer, "this$0");
                    Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
                    ArrayList arrayList = analyzer.barcodeList;
                    // The single analyzer supplies croppedBitmap and barcodeImage as the stored
                    // image data.
                    BarcodeParserKt.addDetectedBarcode(barcode, arrayList, analyzer.croppedBitmap,
                            analyzer.barcodeImage);
                    analyzer.barcodeHistory.add(Integer.valueOf(barcode.getFormat()));
                    BarcodeScanViewModel barcodeScanViewModel = analyzer.viewModel;
                    barcodeScanViewModel.getClass();
                    barcodeScanViewModel.barcodeResults.setValue(arrayList);
                    // Closing before the activity callback releases the frame even if
                    // onBarcodesDetected throws.
                    imageProxy.close();
                    if (barcodes != null) {
                        arrayList = new ArrayList(kotlin.collections.CollectionsKt.union(arrayList, barcodes));
                    }
                    analyzer.activity.onBarcodesDetected(arrayList);
                    // resultDelivered is set only when a resultCallback is registered.
                    if (analyzer.resultCallback != null) {
                        analyzer.resultDelivered = true;
                    }
                    return;
                }
                case 3: {
                    // Kinds 3 to 5 cast the holder's b field to CaptureCallback and forward the
                    // event with the same session and request.
                    CaptureCallbackExecutorWrapper captureCallbackHolder = (CaptureCallbackExecutorWrapper) this.first;
                    CameraCaptureSession session = (CameraCaptureSession) this.second;
                    CaptureRequest request = (CaptureRequest) this.third;
                    CaptureResult result = (CaptureResult) this.fourth;
                    ((CameraCaptureSession.CaptureCallback) captureCallbackHolder.b).onCaptureProgressed(
                            session, request, result);
                    return;
                }
                case 4: {
                    CaptureCallbackExecutorWrapper captureCallbackHolder = (CaptureCallbackExecutorWrapper) this.first;
                    CameraCaptureSession session = (CameraCaptureSession) this.second;
                    CaptureRequest request = (CaptureRequest) this.third;
                    TotalCaptureResult result = (TotalCaptureResult) this.fourth;
                    ((CameraCaptureSession.CaptureCallback) captureCallbackHolder.b).onCaptureCompleted(
                            session, request, result);
                    return;
                }
                case 5: {
                    CaptureCallbackExecutorWrapper captureCallbackHolder = (CaptureCallbackExecutorWrapper) this.first;
                    CameraCaptureSession session = (CameraCaptureSession) this.second;
                    CaptureRequest request = (CaptureRequest) this.third;
                    CaptureFailure failure = (CaptureFailure) this.fourth;
                    ((CameraCaptureSession.CaptureCallback) captureCallbackHolder.b).onCaptureFailed(
                            session, request, failure);
                    return;
                }
                case 6: {
                    DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.first;
                    DynamicRange dynamicRange = (DynamicRange) this.second;
                    Map map = (Map) this.third;
                    Completer completer = (Completer) this.fourth;
                    // getClass is a null check, so a null processor throws before init is
                    // attempted.
                    processor.getClass();
                    try {
                        // Only a RuntimeException from init is routed into the completer; success
                        // completes it with null.
                        processor.a.init(dynamicRange, map);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
                case 7: {
                    DualSurfaceProcessor processor = (DualSurfaceProcessor) this.first;
                    DynamicRange dynamicRange = (DynamicRange) this.second;
                    Map map = (Map) this.third;
                    Completer completer = (Completer) this.fourth;
                    processor.getClass();
                    try {
                        // Same contract as kind 6, applied to the dual processor.
                        processor.a.init(dynamicRange, map);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
                case 8: {
                    TextureViewImplementation textureViewImpl = (TextureViewImplementation) this.first;
                    Surface surface = (Surface) this.second;
                    w4.a_2 reference = (w4.a_2) this.third;
                    SurfaceRequest request = (SurfaceRequest) this.fourth;
                    textureViewImpl.getClass();
                    // Calls a() on l and clears it if set, releases the surface, then clears g and
                    // h only when they still hold this reference and request, so newer ones set in
                    // the meantime are kept.
                    Logger.d("TextureViewImpl", "Safe to release surface.");
                    n0.d_2 remover = textureViewImpl.l;
                    if (remover != null) {
                        remover.a();
                        textureViewImpl.l = null;
                    }
                    // The surface is released whether or not l was set.
                    surface.release();
                    if (textureViewImpl.g == reference) {
                        textureViewImpl.g = null;
                    }
                    if (textureViewImpl.h == request) {
                        textureViewImpl.h = null;
                    }
                    return;
                }
                default: {
                    Size size = (Size) this.first;
                    PreviewView previewView = (PreviewView) this.second;
                    MultiBarcodeScanActivity activity = (MultiBarcodeScanActivity) this.third;
                    GraphicMultiOverlay graphicMultiOverlay = (GraphicMultiOverlay) this.fourth;
                    MultiBarcodeScanConfiguration multiBarcodeScanConfiguration =
                            MultiBarcodeScanActivity.scanConfiguration;
                    Intrinsics.checkNotNullParameter(size, "$size");
                    Intrinsics.checkNotNullParameter(previewView, "$previewView");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(graphicMultiOverlay, "$overlay");
                    Size previewSize = new Size(previewView.getWidth(), previewView.getHeight());
                    Size[] sizes = ScreenSizes.sizes;
                    // A target no taller than the preview view is replaced by the view's own size;
                    // e.g. 1080x1920 against a 1080x2000 view becomes 1080x2000, while 1080x2400
                    // is kept.
                    if (size.getHeight() <= previewSize.getHeight()) {
                        size = previewSize;
                    }
                    activity.displayWidth = size.getWidth();
                    activity.displayHeight = size.getHeight();
                    previewView.getLayoutParams().width = activity.displayWidth;
                    previewView.getLayoutParams().height = activity.displayHeight;
                    // The overlay takes previewWidth and previewHeight rather than the display
                    // size just computed, so the two views can differ in size.
                    graphicMultiOverlay.getLayoutParams().width = activity.previewWidth;
                    graphicMultiOverlay.getLayoutParams().height = activity.previewHeight;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked or unchecked throwables from any branch leave run unwrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from close() through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
