package barcode.ui;

import androidx.camera.view.PreviewView;

import camerautil.CameraFutures;

import compat.MainExecutors;

import databinding.BarcodeScanBinding;
import databinding.MultiBarcodeScanBinding;

import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import future.CameraFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.barcode.scan.TaskRunnable;

import scanbase.BaseScanActivity;

public final class CameraStartTask implements Runnable {
    public final int kind;
    public final BaseScanActivity activity;

    public CameraStartTask(BaseScanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Requests the camera provider and binds the preview once it is ready.
    @Override
    public final void run() {
        int kind = this.kind;
        BaseScanActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    BarcodeScanActivity activity = (BarcodeScanActivity) baseActivity;
                    CameraFuture cameraProviderFuture = CameraFutures.getCameraProviderFuture(activity);
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    activity.executor = service;
                    BarcodeScanBinding binding = activity.binding;
                    PreviewView previewView = (PreviewView) binding.previewView;
                    cameraProviderFuture.addListener(new TaskRunnable(activity, cameraProviderFuture, previewView, 14), MainExecutors.getMainExecutor(activity));
                    return;
                }
            default:
                {
                    MultiBarcodeScanActivity activity = (MultiBarcodeScanActivity) baseActivity;
                    CameraFuture cameraProviderFuture = CameraFutures.getCameraProviderFuture(activity);
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    activity.executor = service;
                    MultiBarcodeScanBinding binding = activity.binding;
                    PreviewView previewView = (PreviewView) binding.previewView;
                    cameraProviderFuture.addListener(new TaskRunnable(activity, cameraProviderFuture, previewView, 15), MainExecutors.getMainExecutor(activity));
                    return;
                }
        }
    }
}
