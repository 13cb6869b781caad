/*
 * Feeds CameraX frames to an ML Kit barcode scanner and turns the results into overlay highlights
 * and decode jobs for a multi-code scan screen. analyze runs the scanner on each frame and
 * registers BarcodeResultCallback case 0 on the main thread, which calls processBarcodes when
 * codes lie inside the preview. processBarcodes adds one highlight per code and matches each
 * code's raw value against the view model's results. For codes not yet listed it launches a
 * BarcodeDecodeTask. The callback closes the frames it does not pass on, and processBarcodes
 * decides for the rest.
 */
package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis.Analyzer;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import app.barcode.overlay.BarcodeHighlighter;
import app.parcelable.AsyncHelper;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.internal.zzh;
import com.google.mlkit.vision.common.InputImage;

import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import detection.BarcodeDetectionCallback;

import viewmodel.BarcodeScanViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class MultiBarcodeAnalyzer implements Analyzer {
    public final BarcodeDetectionCallback activity;
    public final ArrayList barcodeHistory;
    public final ArrayList barcodeList;
    /**
     * Written by the result callback for each frame: true when that frame's codes lie inside the
     * preview.
     */
    public boolean barcodeDetected;
    public final MultiBarcodeScanConfiguration configuration;
    public final Context context;
    public final Handler mainHandler;
    public final GraphicMultiOverlay overlay;
    /**
     * Rotation of the latest frame in degrees, as CameraX reports it.
     */
    public int rotation;
    public String lastValue;
    public final BarcodeScanViewModel viewModel;
    /**
     * Most recent decode job launched by processBarcodes; when one frame has several new codes,
     * only the last launched job is kept.
     */
    public Job job;
    public final PreviewView previewView;
    public final zzh scanner;
    public Bitmap lastBitmap;
    public boolean sameBarcodeSeen;

    public MultiBarcodeAnalyzer(
        MultiBarcodeScanConfiguration configuration,
        GraphicMultiOverlay overlay,
        MultiBarcodeScanActivity activity,
        BarcodeScanViewModel viewModel,
        PreviewView previewView,
        MultiBarcodeScanActivity context
    ) {
        // A null viewModel is rejected before any field is set.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.configuration = configuration;
        this.overlay = overlay;
        this.activity = activity;
        this.viewModel = viewModel;
        this.previewView = previewView;
        this.context = context;
        this.barcodeList = new ArrayList();
        this.barcodeHistory = new ArrayList();
        // Delayed overlay checks are posted to this handler, so they run on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Scanner limited to the barcode formats the configuration lists.
        this.scanner = BarcodeScanning.getClient(configuration.getBarcodeFormats$Dalrerex_SDK_Barcode_release());
    }

    public static final void processBarcodes(MultiBarcodeAnalyzer analyzer, List list, ImageProxy imageProxy) {
        try {
            if (analyzer.barcodeDetected) {
                for (com.google.mlkit.vision.barcode.common.Barcode result : (List<com.google.mlkit.vision.barcode.common.Barcode>) list) {
                    GraphicMultiOverlay overlay = analyzer.overlay;
                    // Each highlighter gets the whole list and the selected barcode as it stood
                    // before this code's lookup.
                    BarcodeHighlighter highlighter = new BarcodeHighlighter(overlay, analyzer.context, (Barcode) analyzer.viewModel.selectedBarcode.getValue(), list);
                    synchronized (overlay.lock) {
                        overlay.overlays.add(highlighter);
                    }
                    List list1 = (List) analyzer.viewModel.barcodeResults.getValue();
                    BarcodeScanViewModel model = analyzer.viewModel;
                    Barcode barcode;
                    // Finds the first listed result whose raw value equals this code's; two null
                    // raw values also count as equal. A null results list means no match.
                    if (list1 != null) {
                        Iterator iterator = list1.iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                Barcode candidateBarcode = (Barcode) candidate;
                                if (!Intrinsics.areEqual(result.getRawValue(), candidateBarcode.getRawValue())) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            barcode = (Barcode) candidate;
                            break;
                        }
                    } else {
                        barcode = null;
                    }
                    // Set at once (this runs on the main thread), so the check below sees this
                    // result's match and a code already listed is not decoded again.
                    model.selectedBarcode.setValue(barcode);
                    if (analyzer.viewModel.selectedBarcode.getValue() == null) {
                        Rect bounds = result.getBoundingBox();
                        // Only unlisted codes are decoded. The bounding box and frame go to a
                        // BarcodeDecodeTask in GlobalScope, and a MainThreadPoster runs once that
                        // job completes.
                        Job job = AsyncHelper.launch(GlobalScope.INSTANCE, new BarcodeDecodeTask(analyzer, bounds, imageProxy, null));
                        job.invokeOnCompletion(new MainThreadPoster(result, analyzer, list1, imageProxy));
                        analyzer.job = job;
                    }
                    String rawValue = result.getRawValue();
                    if (list.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // The last pass compares the final code with itself, so after a non-empty list
                    // this always ends true. Example: raw values A then B ends with B compared to
                    // B, which is true.
                    analyzer.sameBarcodeSeen = Intrinsics.areEqual(rawValue, ((com.google.mlkit.vision.barcode.common.Barcode) list.get(CollectionsKt.getLastIndex(list))).getRawValue());
                }
                reachedEnd:
                {
                    // The frame is closed when sameBarcodeSeen holds and the job is either
                    // completed or no longer running. Otherwise it is left open for the decode
                    // job, and TaskRunnable kind 0 closes it. Without a job (this analyzer has
                    // only seen codes already listed) nothing else closes it.
                    if (analyzer.sameBarcodeSeen) {
                        Job job1 = analyzer.job;
                        if (job1 == null) {
                            break reachedEnd;
                        }
                        if (job1.isCompleted()) {
                            break reachedEnd;
                        }
                    }
                    if (!analyzer.sameBarcodeSeen) {
                        return;
                    }
                    Job jobState = analyzer.job;
                    if (jobState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("job");
                        throw null;
                    }
                    // Example: a still-active job returns with the frame open, while a job being
                    // cancelled (neither active nor completed) falls through to close it.
                    if (jobState.isActive()) {
                        return;
                    }
                }
                imageProxy.close();
            }
        } catch (Throwable error) {
            // Anything thrown, checked or not, propagates unchanged; BarcodeResultCallback case 0
            // catches and logs it when it is an Exception.
            throw rethrow(error);
        }
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image != null) {
            // The frame's rotation is stored in the field while the InputImage is built, so ML Kit
            // accounts for the sensor orientation.
            InputImage inputImage = InputImage.fromMediaImage(image, rotation = imageProxy.getImageInfo().getRotationDegrees());
            zzh barcodeScanner = scanner;
            if (barcodeScanner != null) {
                Task task = barcodeScanner.process(inputImage);
                BarcodeResultCallback callback = new BarcodeResultCallback(this, 0, imageProxy);
                CallbackAdapter adapter = new CallbackAdapter(callback, 0);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners run on the main thread. Success goes through CallbackAdapter to
                // BarcodeResultCallback case 0 with this frame as extra, and failure goes to
                // ImageCloseListener with the same frame.
                task.addOnSuccessListener(executor, adapter);
                task.addOnFailureListener(executor, new ImageCloseListener(imageProxy, 0));
            }
        }
    }

    @Override
    public final void release() {
    }

    /** Rethrows any throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
