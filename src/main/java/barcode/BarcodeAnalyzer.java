package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis.Analyzer;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.internal.zzh;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.graphic.GraphicOverlay;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;

import detection.BarcodeDetectionCallback;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import viewmodel.BarcodeScanViewModel;

/**
 * The single and batch scan analyzer: scans each camera frame for the configured formats and
 * hands each barcode not seen before, with its cropped image, to the screen.
 */
public final class BarcodeAnalyzer implements Analyzer {
    public final BarcodeScannerConfiguration configuration;
    public final BarcodeScannerConfiguration fallbackConfiguration;
    public final BarcodeDetectionCallback activity;
    public final BarcodeScanViewModel viewModel;
    public final Context context;
    public final zzh scanner;
    /** The barcodes handed to the screen so far. */
    public final ArrayList barcodeList = new ArrayList();
    /** The format of each barcode handed on. */
    public final ArrayList barcodeHistory = new ArrayList();
    public int rotation;
    /** The crop of the barcode being handed on, and its saved image's path. */
    public Bitmap croppedBitmap;
    public String barcodeImage;
    /** Set when a result listener wants the analyzer to stop after its first result; none here. */
    public Object resultCallback;
    public boolean resultDelivered;

    /** configuration is null in batch mode, where the batch configuration applies. */
    public BarcodeAnalyzer(BarcodeScannerConfiguration configuration, BatchBarcodeScannerConfiguration fallbackConfiguration,
            GraphicOverlay overlay, BarcodeScanActivity activity, BarcodeScanViewModel viewModel, PreviewView previewView,
            Context context) {
        this.configuration = configuration;
        this.fallbackConfiguration = fallbackConfiguration;
        this.activity = activity;
        this.viewModel = viewModel;
        this.context = context;
        BarcodeScannerConfiguration formats = configuration != null ? configuration : fallbackConfiguration;
        this.scanner = BarcodeScanning.getClient(formats.getBarcodeFormats$Dalrerex_SDK_Barcode_release());
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (resultDelivered || image == null) {
            imageProxy.close();
            return;
        }
        InputImage inputImage = InputImage.fromMediaImage(image, rotation = imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(inputImage)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackAdapter(barcodes -> {
                    List newBarcodes = unseen((List) barcodes);
                    if (newBarcodes.isEmpty()) {
                        imageProxy.close();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, newBarcodes, image, imageProxy));
                    }
                    return Unit.INSTANCE;
                }, 1))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new ImageCloseListener(imageProxy, 1));
    }

    /** The detected barcodes whose value is not yet in the list. */
    private List unseen(List barcodes) {
        List newBarcodes = new ArrayList();
        for (Object detected : barcodes) {
            String value = ((Barcode) detected).getRawValue();
            boolean seen = false;
            for (Object known : barcodeList) {
                seen |= Intrinsics.areEqual(value, ((de.dalrerex.sdk.barcode.data.Barcode) known).getRawValue());
            }
            if (!seen) {
                newBarcodes.add(detected);
            }
        }
        return newBarcodes;
    }

    /**
     * Crops the first new barcode off the frame, then posts it to the screen; the others follow
     * with the next frames, as the crop fields are shared.
     */
    public void processBarcodes(List barcodes, Image mediaImage, ImageProxy imageProxy) {
        Barcode barcode = (Barcode) barcodes.get(0);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CropBarcodeCoroutine(this, mediaImage, barcode.getBoundingBox(), null));
        job.invokeOnCompletion(new MainThreadPoster(barcode, this, imageProxy, (List) viewModel.barcodeResults.getValue()));
    }
}
