/*
 * Starts camera setup for one of two scan screens, chosen by kind. Each run asks
 * ProcessCameraProvider for its provider future and gives the activity a fresh single-thread
 * executor. It then registers a TaskRunnable built from the activity, the future and the binding's
 * previewView, to run on the main executor when the future completes. Apart from the activity and
 * binding types and the code passed to TaskRunnable, the two branches are identical.
 */
package barcode.ui;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import androidx.core.content.ContextCompat;

import databinding.BarcodeScanBinding;
import databinding.MultiBarcodeScanBinding;

import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.barcode.scan.TaskRunnable;

import app.camera.ViewHelpers;

public final class CameraStartTask implements Runnable {
    public final int kind;
    public final ViewHelpers activity;

    public CameraStartTask(ViewHelpers activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Requests the camera provider and binds the preview once it is ready.
    @Override
    public final void run() {
        int kind = this.kind;
        ViewHelpers baseActivity = this.activity;
        // Kind 0 expects a BarcodeScanActivity and any other kind a MultiBarcodeScanActivity.
        // Passing the wrong activity type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                {
                    BarcodeScanActivity activity = (BarcodeScanActivity) baseActivity;
                    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
                    // Every run creates a new executor and stores it in activity.executor,
                    // replacing whatever that field held before.
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    activity.executor = service;
                    BarcodeScanBinding binding = activity.binding;
                    PreviewView previewView = (PreviewView) binding.previewView;
                    // The listener runs on the main-thread executor once the future completes.
                    // Code 14 marks this single-scan path, and 15 marks the multi-scan path below.
                    cameraProviderFuture.addListener(new TaskRunnable(activity, cameraProviderFuture, previewView, 14), ContextCompat.getMainExecutor(activity));
                    return;
                }
            default:
                {
                    MultiBarcodeScanActivity activity = (MultiBarcodeScanActivity) baseActivity;
                    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    activity.executor = service;
                    MultiBarcodeScanBinding binding = activity.binding;
                    PreviewView previewView = (PreviewView) binding.previewView;
                    cameraProviderFuture.addListener(new TaskRunnable(activity, cameraProviderFuture, previewView, 15), ContextCompat.getMainExecutor(activity));
                    return;
                }
        }
    }
}
