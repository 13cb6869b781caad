/*
 * Carries out one of many unrelated small jobs chosen by caseIndex, and each case casts the three
 * untyped arguments by position, so arguments of the wrong type fail at those casts. The jobs
 * cover a blocking error dialog, CameraX steps (capture callback registration, zoom requests,
 * surface requests, processor dispatch, request tracking), EmojiCompat loading, and setting up
 * preview plus barcode analysis for the single and multi scan activities. Each job runs
 * synchronously on whichever thread calls run. Case 13 writes the laid-out preview size into
 * BarcodeScanActivity, and case 14 reads that size for the aspect ratio and analysis resolution.
 * Running the sizing task first therefore gives the camera setup real dimensions.
 */
package app.barcode.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Size;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraControlImpl.CameraCaptureCallbackSet;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.camera2.internal.ZoomControl;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.CameraControl.OperationCanceledException;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture.ScreenFlash;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.camera.view.SurfaceViewImplementation.SurfaceRequestCallback;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.h_2;
import androidx.emoji2.text.n_2;
import androidx.emoji2.text.o_2;
import androidx.emoji2.text.t_2;
import androidx.lifecycle.a0_2;

import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;
import de.dalrerex.sdk.barcode.graphic.GraphicOverlay;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import cameraconfig.CameraCapabilities;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import processing.ExecutionState;
import processing.SurfaceListener;

import app.parcelable.AsyncHelper;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import alert.AlertParams;
import alert.ControllerHolder;
import barcode.BarcodeAnalyzer;
import barcode.MultiBarcodeAnalyzer;
import app.camera.FocusTouchListener;
import app.camera.ZoomScaleListener;
import camera2compat.RequestListener;
import camera2compat.SessionCallbackWrapper;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import app.vision.util.CoroutineUtilsKt;
import databinding.BarcodeScanBinding;
import databinding.MultiBarcodeScanBinding;
import dialog.DialogBuilder;
import effects.EffectChecks;
import emoji.EmojiConfigFactory;
import com.google.common.util.concurrent.ListenableFuture;
import observer.UserSession;
import kotlin.jvm.internal.Ref.BooleanRef;
import sizes.ScreenSizes;
import kotlinx.coroutines.CoroutineScope;
import tracking.StateTracker;
import viewmodel.BarcodeScanViewModel;
import zoom.ZoomStateSnapshot;

/**
 * Runs one of several deferred tasks; {@code caseIndex} selects the task and the three
 * arguments carry its captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 14 have their own case; any other value, such as 15, falls to the multi scan
     * camera setup in the default branch.
     */
    public final int caseIndex;
    /**
     * Type and meaning depend on caseIndex; for case 14, for example, these are the scan activity,
     * the camera provider future and the preview view.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Takes caseIndex last, after the three values, and stores all four as given; nothing is
     * checked until run casts them.
     */
    public TaskRunnable(Object arg0, Object arg1, Object arg2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                // Case 0 shows an error dialog with only an OK button. Its arguments are the
                // context to show it on, the message text and the flag the caller waits on.
                Context context = (Context) arg0;
                String message = (String) arg1;
                BooleanRef result = (BooleanRef) arg2;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // Unwrap the context until the hosting Activity is found.
                Context observer = context;
                Activity activity = null;
                // Each pass replaces observer with its base context. The loop breaks when observer
                // is not a wrapper or when a wrapper's base is null, and the context reached is
                // kept only if it is an Activity.
                loop0:
                while (!(observer instanceof Activity)) {
                    ContextWrapper wrapper = observer instanceof ContextWrapper ? (ContextWrapper) observer : null;
                    if (wrapper != null) {
                        observer = wrapper.getBaseContext();
                        if (observer != null) {
                            continue loop0;
                        }
                    }
                    break loop0;
                }
                if (observer instanceof Activity) {
                    activity = (Activity) observer;
                }
                Activity activity2 = (Activity) activity;
                // With no Activity found, this throws a NullPointerException before the dialog
                // exists. That throw is outside the try below, so the result flag is not set on
                // this path.
                Intrinsics.checkNotNull(activity2);
                DialogBuilder builder = new DialogBuilder(activity2);
                builder.setTitle(context.getString(R.string.error));
                ((AlertParams) builder.params).message = message;
                String string = context.getString(android.R.string.ok);
                // A click on OK sets result to true through ConfirmClickListener.
                ConfirmClickListener confirmClickListener = new ConfirmClickListener(result);
                ((AlertParams) builder.params).positiveText = string;
                ((AlertParams) builder.params).positiveListener = confirmClickListener;
                ((AlertParams) builder.params).cancelable = false;
                Dialog d = builder.create();
                // If show throws, the catch logs the exception text under the DalrerexSDK tag and
                // still sets result to true. A caller polling the flag then sees the same value it
                // would after a click and does not wait forever.
                try {
                    d.show();
                } catch (Exception e) {
                    String str = "AlertHandler showError exception: " + e.getMessage();
                    Intrinsics.checkNotNullParameter(str, "message");
                    Log.e("DalrerexSDK", str);
                    result.element = true;
                }
                break;
            }
            case 1: {
                // Case 1 registers a capture callback together with the executor it is to be
                // invoked on.
                Camera2CameraControlImpl cameraControlImpl = (Camera2CameraControlImpl) this.arg0;
                Executor executor2 = (Executor) this.arg1;
                CameraCaptureCallback captureCallback = (CameraCaptureCallback) this.arg2;
                // The callback keys both the set and the executor map. Adding a callback that is
                // already present leaves one set entry and replaces its executor in the map.
                CameraCaptureCallbackSet registry = cameraControlImpl.cameraCaptureCallbackSet;
                ((Set) registry.callbacks).add(captureCallback);
                ((Map) registry.callbackExecutors).put(captureCallback, executor2);
                break;
            }
            case 2: {
                Camera2CapturePipeline pipeline = (Camera2CapturePipeline) this.arg0;
                AtomicReference refPreSurfaceTexture = (AtomicReference) this.arg1;
                int flags = Camera2CapturePipeline.captureFlags;
                pipeline.getClass();
                Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                System.currentTimeMillis();
                TimeUnit.SECONDS.toMillis(3);
                ScreenFlash screenFlashSurfaceTexture = (ScreenFlash) refPreSurfaceTexture.get();
                pipeline.getClass();
                throw null;
            }
            case 3: {
                // Case 3 applies a requested zoom ratio and either hands the completer on or fails
                // it.
                ZoomControl zoomControl = (ZoomControl) this.arg0;
                Completer completer = (Completer) this.arg1;
                ZoomState request = (ZoomState) this.arg2;
                // An inactive camera rejects the request outright. The completer fails with
                // OperationCanceledException, so the caller's future does not report success for a
                // camera that is not running.
                if (!zoomControl.isActive) {
                    // An inactive camera falls back to the default zoom ratio.
                    ZoomStateSnapshot snapshot;
                    // The reset and the snapshot happen under the state's lock, so the published
                    // copy matches the reset ratio. The live data is updated only after the lock
                    // is released.
                    synchronized (zoomControl.currentZoomState) {
                        zoomControl.currentZoomState.setZoomRatio(1.0F);
                        snapshot = ZoomStateSnapshot.create(zoomControl.currentZoomState);
                    }
                    zoomControl.updateLiveData(snapshot);
                    completer.setException(new OperationCanceledException("Camera is not active."));
                    break;
                }
                // For an active camera, the completer is passed to zoomImpl instead of being
                // completed here. The session configuration is then rebuilt so it reflects the
                // ratio zoomImpl has just recorded.
                zoomControl.zoomImpl.setZoomRatio(request.getZoomRatio(), completer);
                zoomControl.camera2CameraControlImpl.updateSessionConfig();
                break;
            }
            case 4:
                // Case 4 forwards a surface-prepared event to the wrapped session callback. The
                // session and surface come in arg1 and arg2, and the wrapper comes in arg0.
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                Surface surface = (Surface) arg2;
                SessionCallbackWrapper sessionWrapper = (SessionCallbackWrapper) this.arg0;
                sessionWrapper.callback.onSurfacePrepared(session, surface);
                break;
            case 5:
                // Case 5 runs when a monitored request finishes: it logs the listener and monitor,
                // then drops the finished future from requestTasks.
                RequestMonitor requestMonitor = (RequestMonitor) this.arg0;
                RequestListener listener = (RequestListener) arg1;
                ListenableFuture latestRequest = (ListenableFuture) arg2;
                // List.remove drops the first equal entry and does nothing if the future is no
                // longer listed.
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + requestMonitor);
                ((List) requestMonitor.requestTasks).remove(latestRequest);
                break;
            case 6: {
                // Case 6 moves the live data from old capabilities to new ones. Method i is called
                // with the old value only when one exists, then f is called with the new value. On
                // the first switch, with no previous value, only f runs.
                UserSession session1 = (UserSession) this.arg0;
                CameraCapabilities oldCapabilities = (CameraCapabilities) arg1;
                CameraCapabilities newCapabilities = (CameraCapabilities) arg2;
                if (oldCapabilities != null) {
                    ((a0_2) session1.liveData).i(oldCapabilities);
                }
                ((a0_2) session1.liveData).f(newCapabilities);
                break;
            }
            case 7: {
                // Case 7 chooses between two runnables using the processor's running flag. The
                // flag is read when this task executes, not when it was queued.
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.arg0;
                Runnable runnable = (Runnable) arg1;
                Runnable runnableIfNotRunning = (Runnable) arg2;
                if (processor.running) {
                    runnable.run();
                } else {
                    runnableIfNotRunning.run();
                }
                break;
            }
            case 8:
                EffectChecks.verify(((ControllerHolder) this.arg0).target);
                throw null;
            case 9: {
                // Case 9 passes the execution state and map entry unchanged to the tracker's
                // handle method.
                StateTracker tracker = (StateTracker) this.arg0;
                ExecutionState executionState = (ExecutionState) arg1;
                Map.Entry entry = (Map.Entry) arg2;
                tracker.handle(executionState, entry);
                break;
            }
            case 10: {
                // Case 10 makes the same choice as case 7 for the dual-surface processor:
                // forGlThread runs while running is true, otherwise runnableIfNotRunning runs.
                DualSurfaceProcessor effectProcessor = (DualSurfaceProcessor) this.arg0;
                Runnable forGlThread = (Runnable) arg1;
                Runnable runnableIfNotRunning = (Runnable) arg2;
                if (effectProcessor.running) {
                    forGlThread.run();
                } else {
                    runnableIfNotRunning.run();
                }
                break;
            }
            case 11: {
                // Case 11 offers a new SurfaceRequest to the SurfaceView's request callback,
                // together with the listener for when the surface is no longer used.
                SurfaceViewImplementation surfaceViewImpl = (SurfaceViewImplementation) this.arg0;
                SurfaceRequest request = (SurfaceRequest) arg1;
                SurfaceListener callback = (SurfaceListener) arg2;
                SurfaceRequestCallback surfaceCallback = surfaceViewImpl.surfaceRequestCallback;
                // The cancellation runs before the branch, so the previous request is canceled
                // even when the new one is turned away.
                surfaceCallback.cancelPreviousRequest();
                // The invalidate flag is consumed by a single request. That request is told it will
                // get no surface, and its surface-recreation completer gets null.
                if (surfaceCallback.needToInvalidate) {
                    surfaceCallback.needToInvalidate = false;
                    request.willNotProvideSurface();
                    request.surfaceRecreationCompleter.set(null);
                } else {
                    // The request, its not-in-use listener and its target size are stored, and
                    // wasSurfaceProvided is reset, all before tryToComplete is called.
                    surfaceCallback.surfaceRequest = request;
                    surfaceCallback.onSurfaceNotInUseListener = callback;
                    Size requestSize = request.resolution;
                    surfaceCallback.targetSize = requestSize;
                    surfaceCallback.wasSurfaceProvided = false;
                    // When the surface cannot be handed over yet, the holder is fixed to the
                    // request resolution, for example 1920x1080, and the request waits for a
                    // surface of that size to be created.
                    if (!surfaceCallback.tryToComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceCallback.owner.surfaceView.getHolder().setFixedSize(requestSize.getWidth(), requestSize.getHeight());
                    }
                }
                break;
            }
            case 12:
                // Case 12 starts EmojiCompat loading; the argument roles are set out in
                // initEmojiCompat.
                initEmojiCompat();
                break;
            case 13: {
                // Case 13 sizes the preview view and the graphic overlay. The arguments are the
                // target size, the preview view and the activity.
                Size dstSize = (Size) arg0;
                PreviewView previewView = (PreviewView) arg1;
                BarcodeScanActivity scanActivity = (BarcodeScanActivity) arg2;
                BarcodeScannerConfiguration config = BarcodeScanActivity.singleConfiguration;
                Intrinsics.checkNotNullParameter(dstSize, "$size");
                Intrinsics.checkNotNullParameter(previewView, "$previewView");
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                Size previewViewSize = new Size(previewView.getWidth(), previewView.getHeight());
                Size[] sizes = ScreenSizes.sizes;
                // The view's own size wins when the target is not taller. For example, a 1080x1920
                // target in a 1080x2200 view becomes 1080x2200, while a 1080x2400 target is kept.
                // Equal heights also take the view's size.
                if (dstSize.getHeight() <= previewViewSize.getHeight()) {
                    dstSize = previewViewSize;
                }
                // These activity fields are what case 14 later reads for the aspect ratio choice
                // and the analysis resolution.
                scanActivity.previewWidth = dstSize.getWidth();
                scanActivity.previewHeight = dstSize.getHeight();
                previewView.getLayoutParams().width = scanActivity.previewWidth;
                previewView.getLayoutParams().height = scanActivity.previewHeight;
                BarcodeScanBinding barcodeScanBinding = scanActivity.binding;
                // A missing binding throws UninitializedPropertyAccessException. Case 13 has no
                // try, so that exception reaches whoever called run.
                if (barcodeScanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((GraphicOverlay) barcodeScanBinding.graphicOverlay).getLayoutParams().width = scanActivity.previewWidth;
                // The overlay gets the same width and height as the preview, so it covers exactly
                // the preview area.
                BarcodeScanBinding barcodeScanBinding2 = scanActivity.binding;
                if (barcodeScanBinding2 != null) {
                    ((GraphicOverlay) barcodeScanBinding2.graphicOverlay).getLayoutParams().height = scanActivity.previewHeight;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                LifecycleCamera boundCamera;
                CoroutineScope errorScope;
                // Case 14 binds a preview and barcode analysis for the single scan activity once
                // the camera provider future can be read.
                BarcodeScanActivity scanActivity = (BarcodeScanActivity) arg0;
                ListenableFuture cameraProviderFuture = (ListenableFuture) arg1;
                PreviewView previewView2 = (PreviewView) arg2;
                BarcodeScannerConfiguration config2 = BarcodeScanActivity.singleConfiguration;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                Intrinsics.checkNotNullParameter(previewView2, "$previewView");
                try {
                    // The future is stored on the activity first, because the later null checks
                    // and get calls read it back from that field.
                    scanActivity.cameraProvider = cameraProviderFuture;
                    int width = scanActivity.previewWidth;
                    int height = scanActivity.previewHeight;
                    double max = (double) Math.max(width, height);
                    // 0 picks 4:3, 1 picks 16:9, whichever is closer to the target size.
                    int targetAspectRatio = Math.abs((max / ((double) Math.min(width, height))) - 1.3333333333333333) <= Math.abs((max / ((double) Math.min(scanActivity.previewWidth, scanActivity.previewHeight))) - 1.7777777777777777) ? 0 : 1;
                    // getDisplay returns null for a view that is not attached to a window. The
                    // resulting NullPointerException is caught by the generic handler below.
                    int rotation = previewView2.getDisplay().getRotation();
                    Preview.Builder previewBuilder = new Preview.Builder(1);
                    previewBuilder.setTargetAspectRatio(targetAspectRatio);
                    previewBuilder.setTargetRotation(rotation);
                    Preview preview = previewBuilder.build();
                    // Preview frames go to the surface provider of the preview view passed in as
                    // an argument.
                    preview.setSurfaceProvider(previewView2.getSurfaceProvider());
                    BarcodeScannerConfiguration configuration = BarcodeScanActivity.singleConfiguration;
                    BatchBarcodeScannerConfiguration batchConfig = BarcodeScanActivity.batchConfiguration;
                    BarcodeScanBinding barcodeScanBinding3 = scanActivity.binding;
                    if (barcodeScanBinding3 != null) {
                        GraphicOverlay graphicOverlay = (GraphicOverlay) barcodeScanBinding3.graphicOverlay;
                        Intrinsics.checkNotNullExpressionValue(graphicOverlay, "binding.graphicOverlay");
                        // The analyzer receives both static configurations, the overlay, the view
                        // model and the preview view. It is stored on the activity, and the null
                        // check below reads it back from there.
                        scanActivity.barcodeAnalyzer = new BarcodeAnalyzer(configuration, batchConfig, graphicOverlay, scanActivity, scanActivity.getViewModel(), previewView2, scanActivity);
                        // Rotation and target resolution are written straight into the options
                        // bundle, and validateConfig checks the combined configuration before the
                        // ImageAnalysis is built from it.
                        ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder(8);
                        ((MutableOptionsBundle) analysisBuilder.mutableConfig).insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
                        int analysisWidth = scanActivity.previewWidth;
                        int analysisHeight = scanActivity.previewHeight;
                        ((MutableOptionsBundle) analysisBuilder.mutableConfig).insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, new Size(analysisWidth, analysisHeight));
                        ImageAnalysisConfig analysisConfig = analysisBuilder.getUseCaseConfig();
                        ImageOutputConfig.validateConfig(analysisConfig);
                        ImageAnalysis imageAnalysis2 = new ImageAnalysis(analysisConfig);
                        ExecutorService executorService = scanActivity.executor;
                        // Each missing field below throws UninitializedPropertyAccessException
                        // inside the try. The generic catch turns that into the error path instead
                        // of letting it escape run.
                        if (executorService != null) {
                            BarcodeAnalyzer singleAnalyzer = scanActivity.barcodeAnalyzer;
                            if (singleAnalyzer != null) {
                                imageAnalysis2.setAnalyzer(executorService, singleAnalyzer);
                                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                                Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
                                // Observers of the previous camera's state that belong to this
                                // activity are removed before rebinding, so they are not left on
                                // the old camera.
                                LifecycleCamera lifecycleCamera = scanActivity.camera;
                                if (lifecycleCamera != null) {
                                    CameraInfo cameraInfo = lifecycleCamera.getCameraInfo();
                                    Intrinsics.checkNotNullExpressionValue(cameraInfo, "camera!!.cameraInfo");
                                    ((CameraInfoInternal) cameraInfo).getCameraState().removeObservers(scanActivity);
                                }
                                // get blocks until the provider is ready. unbindAll then releases
                                // every earlier use case, so after binding only this preview and
                                // this analysis are active.
                                Future future = scanActivity.cameraProvider;
                                if (future != null) {
                                    ((ProcessCameraProvider) future.get()).unbindAll();
                                    Future future2 = scanActivity.cameraProvider;
                                    if (future2 != null) {
                                        // The camera is bound to the activity's lifecycle with the
                                        // back camera selector and is stored for the next rebind
                                        // to clean up.
                                        boundCamera = ((ProcessCameraProvider) future2.get()).bindToLifecycle(scanActivity, cameraSelector, preview, imageAnalysis2);
                                        scanActivity.camera = boundCamera;
                                        // Pinch gestures reach the zoom listener through the scale
                                        // detector, and the detector is handed to
                                        // FocusTouchListener so that one touch listener serves
                                        // both focus and zoom.
                                        ZoomScaleListener zoomScaleListener = new ZoomScaleListener(boundCamera);
                                        ScaleGestureDetector scaleGestureDetectorCompat = new ScaleGestureDetector(scanActivity, zoomScaleListener);
                                        previewView2.setOnTouchListener(new FocusTouchListener(previewView2, boundCamera, scaleGestureDetectorCompat));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("singleAnalyzer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (ExecutionException ignored) {
                    return;
                } catch (InterruptedException interrupted) {
                    // Interruption and every other exception take the same path. The title is the
                    // localized page-load error, the message holds the exception text and full
                    // stack trace, and CloseBarcodeScan is launched on a newly created coroutine
                    // scope.
                    String error = scanActivity.getString(R.string.error_loading_page);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error_loading_page)");
                    String message2 = "FragmentScan startCamera() InterruptedException\n\nMessage:\n\n" + interrupted.getMessage() + "\n\nStackTrace:\n\n" + ExceptionsKt.stackTraceToString((Throwable) interrupted);
                    errorScope = CoroutineUtilsKt.createScope();
                    AsyncHelper.launch(errorScope, new CloseBarcodeScan(scanActivity, error, message2, null));
                } catch (Exception failure) {
                    String error2 = scanActivity.getString(R.string.error_loading_page);
                    Intrinsics.checkNotNullExpressionValue(error2, "getString(R.string.error_loading_page)");
                    String message3 = "FragmentScan startCamera() Exception\n\nMessage:\n\n" + failure.getMessage() + "\n\nStackTrace:\n\n" + ExceptionsKt.stackTraceToString((Throwable) failure);
                    errorScope = CoroutineUtilsKt.createScope();
                    AsyncHelper.launch(errorScope, new CloseBarcodeScan(scanActivity, error2, message3, null));
                }
                return;
            }
            default: {
                // The default case repeats case 14 for the multi scan activity, using
                // MultiBarcodeAnalyzer and the activity's own binding.
                MultiBarcodeScanActivity multiActivity = (MultiBarcodeScanActivity) arg0;
                ListenableFuture cameraProviderFuture2 = (ListenableFuture) arg1;
                View previewView3 = (PreviewView) arg2;
                MultiBarcodeScanConfiguration config3 = MultiBarcodeScanActivity.scanConfiguration;
                Intrinsics.checkNotNullParameter(multiActivity, "this$0");
                Intrinsics.checkNotNullParameter(cameraProviderFuture2, "$cameraProviderFuture");
                Intrinsics.checkNotNullParameter(previewView3, "$previewView");
                LifecycleCamera boundCamera2;
                CoroutineScope errorScope2;
                try {
                    multiActivity.cameraProvider = cameraProviderFuture2;
                    int width2 = multiActivity.previewWidth;
                    int height2 = multiActivity.previewHeight;
                    double max2 = (double) Math.max(width2, height2);
                    // 0 picks 4:3, 1 picks 16:9, whichever is closer to the target size.
                    int targetAspectRatio2 = Math.abs((max2 / ((double) Math.min(width2, height2))) - 1.3333333333333333) <= Math.abs((max2 / ((double) Math.min(multiActivity.previewWidth, multiActivity.previewHeight))) - 1.7777777777777777) ? 0 : 1;
                    // Rotation is read from the view passed in. The surface provider, the
                    // analyzer's preview view and the touch listener all use binding.previewView
                    // instead.
                    int rotation2 = previewView3.getDisplay().getRotation();
                    Preview.Builder previewBuilder2 = new Preview.Builder(1);
                    previewBuilder2.setTargetAspectRatio(targetAspectRatio2);
                    previewBuilder2.setTargetRotation(rotation2);
                    Preview preview2 = previewBuilder2.build();
                    MultiBarcodeScanBinding binding = multiActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    preview2.setSurfaceProvider(((PreviewView) binding.previewView).getSurfaceProvider());
                    MultiBarcodeScanConfiguration configuration2 = MultiBarcodeScanActivity.scanConfiguration;
                    MultiBarcodeScanBinding binding2 = multiActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    GraphicMultiOverlay overlay = (GraphicMultiOverlay) binding2.multiGraphicOverlay;
                    Intrinsics.checkNotNullExpressionValue(overlay, "binding.multiGraphicOverlay");
                    BarcodeScanViewModel viewModel = multiActivity.getViewModel();
                    MultiBarcodeScanBinding binding3 = multiActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PreviewView previewView4 = (PreviewView) binding3.previewView;
                    Intrinsics.checkNotNullExpressionValue(previewView4, "binding.previewView");
                    multiActivity.barcodeAnalyzer = new MultiBarcodeAnalyzer(configuration2, overlay, multiActivity, viewModel, previewView4, multiActivity);
                    // As in case 14, resolution and rotation go straight into the options bundle,
                    // here with resolution inserted first, before the configuration is validated.
                    ImageAnalysis.Builder analysisBuilder2 = new ImageAnalysis.Builder(8);
                    int analysisWidth2 = multiActivity.previewWidth;
                    int analysisHeight2 = multiActivity.previewHeight;
                    ((MutableOptionsBundle) analysisBuilder2.mutableConfig).insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, new Size(analysisWidth2, analysisHeight2));
                    ((MutableOptionsBundle) analysisBuilder2.mutableConfig).insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation2);
                    ImageAnalysisConfig analysisConfig2 = analysisBuilder2.getUseCaseConfig();
                    ImageOutputConfig.validateConfig(analysisConfig2);
                    ImageAnalysis analysisUseCase = new ImageAnalysis(analysisConfig2);
                    ExecutorService executorService2 = multiActivity.executor;
                    if (executorService2 != null) {
                        MultiBarcodeAnalyzer multiAnalyzer = multiActivity.barcodeAnalyzer;
                        if (multiAnalyzer != null) {
                            analysisUseCase.setAnalyzer(executorService2, multiAnalyzer);
                            CameraSelector cameraSelector2 = CameraSelector.DEFAULT_BACK_CAMERA;
                            Intrinsics.checkNotNullExpressionValue(cameraSelector2, "DEFAULT_BACK_CAMERA");
                            // Observers on the old camera state are removed, and all use cases are
                            // unbound, before the new pair is bound.
                            LifecycleCamera lifecycleCamera2 = multiActivity.camera;
                            if (lifecycleCamera2 != null) {
                                CameraInfo cameraInfo2 = lifecycleCamera2.getCameraInfo();
                                Intrinsics.checkNotNullExpressionValue(cameraInfo2, "camera!!.cameraInfo");
                                ((CameraInfoInternal) cameraInfo2).getCameraState().removeObservers(multiActivity);
                            }
                            Future future3 = multiActivity.cameraProvider;
                            if (future3 != null) {
                                ((ProcessCameraProvider) future3.get()).unbindAll();
                                Future future4 = multiActivity.cameraProvider;
                                if (future4 != null) {
                                    boundCamera2 = ((ProcessCameraProvider) future4.get()).bindToLifecycle(multiActivity, cameraSelector2, preview2, analysisUseCase);
                                    multiActivity.camera = boundCamera2;
                                    MultiBarcodeScanBinding binding4 = multiActivity.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    PreviewView preview3 = (PreviewView) binding4.previewView;
                                    ZoomScaleListener zoomScaleListener2 = new ZoomScaleListener(boundCamera2);
                                    ScaleGestureDetector scaleGestureDetectorCompat2 = new ScaleGestureDetector(multiActivity, zoomScaleListener2);
                                    // The touch listener is attached only when the binding's
                                    // preview view is non-null.
                                    if (preview3 != null) {
                                        preview3.setOnTouchListener(new FocusTouchListener(preview3, boundCamera2, scaleGestureDetectorCompat2));
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("multiAnalyzer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                    throw null;
                } catch (ExecutionException ignored) {
                    return;
                } catch (InterruptedException interrupted) {
                    // These messages carry only the exception text, without the stack trace that
                    // case 14 adds, and they are passed to CloseMultiBarcodeScan on a new scope.
                    String error3 = multiActivity.getString(R.string.error_loading_page);
                    Intrinsics.checkNotNullExpressionValue(error3, "getString(R.string.error_loading_page)");
                    String message4 = "FragmentScan startCamera() InterruptedException: " + interrupted.getMessage();
                    errorScope2 = CoroutineUtilsKt.createScope();
                    AsyncHelper.launch(errorScope2, new CloseMultiBarcodeScan(multiActivity, error3, message4, null));
                } catch (Exception failure) {
                    String error4 = multiActivity.getString(R.string.error_loading_page);
                    Intrinsics.checkNotNullExpressionValue(error4, "getString(R.string.error_loading_page)");
                    String message5 = "FragmentScan startCamera() Exception: " + failure.getMessage();
                    errorScope2 = CoroutineUtilsKt.createScope();
                    AsyncHelper.launch(errorScope2, new CloseMultiBarcodeScan(multiActivity, error4, message5, null));
                }
            }
        }
    }

    /**
     * Builds the request executor from config.a. A null result is turned into a RuntimeException
     * inside the same try, so every failure calls onFailed with its cause and then shuts the pool
     * down. On success the pool is stored in field f and passed along with the callback inside an
     * n_2; it is not shut down here.
     */
    private final void initEmojiCompat() {
        o_2 config = (o_2) this.arg0;
        final MetadataRepoLoaderCallback initCompleteHandler = (MetadataRepoLoaderCallback) this.arg1;
        final ThreadPoolExecutor threadPoolExecutor =
                (ThreadPoolExecutor) this.arg2;
        config.getClass();
        try {
            h_2 requestExecutor = EmojiConfigFactory.create(config.a);
            if (requestExecutor != null) {
                t_2 emojiCompat =
                        (t_2) requestExecutor.a;
                // The pool is written while holding the lock on d, so code that locks the same
                // object sees the assignment.
                synchronized (emojiCompat.d) {
                    emojiCompat.f = threadPoolExecutor;
                }
                requestExecutor.a.a(new n_2(initCompleteHandler, threadPoolExecutor));
                return;
            }
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable t) {
            // onFailed runs before shutdown. After shutdown the pool still finishes tasks already
            // queued but accepts no new ones.
            initCompleteHandler.onFailed(t);
            threadPoolExecutor.shutdown();
        }
    }
}
