/*
 * Runs one deferred task chosen by kind against target, casting target to the type that task
 * needs, so whoever creates it must pair each kind with a matching object. The kinds cover the
 * multi-barcode overlay check, camera device and capture-session lifecycle, completing or
 * cancelling futures, observer and worker shutdown, activity recreation, side-sheet settling and
 * dropdown icon sync. Some tasks queue further work; kind 13, for instance, posts kind 12 on the
 * session's executor. Kinds without a case of their own, 11 and 26 among them, fall to the default
 * dropdown branch.
 */
package barcode;

import android.app.Activity;
import android.app.Application;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.activity.k_2;
import androidx.activity.q_2;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.Camera2CameraImpl.StateCallback;
import androidx.camera.camera2.internal.Camera2CameraImpl.StateCallback.ScheduledReopen;
import androidx.camera.camera2.internal.CaptureSessionRepository;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl;
import androidx.camera.camera2.internal.compat.CameraManagerCompat.AvailabilityCallbackExecutorWrapper;
import androidx.camera.core.ImageAnalysisNonBlockingAnalyzer;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Preconditions;

import com.google.android.material.sidesheet.SideSheetBehavior;

import cameracore.BindingHolder;
import cameracore.ResultBuffer;

import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;

import camerabase.Handle;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import textfield.DropdownController;
import textfield.DropdownHolder;

import kotlin.jvm.internal.Intrinsics;

import cameraimpl.CameraSessionHolder;
import cameraimpl.CameraStates;
import cameraimpl.CameraWrapper;
import cameraimpl.CaptureCallbacks;
import cameraimpl.CaptureSequence;
import cameraimpl.PendingCaptureQueue;
import cameraimpl.PendingOperation;

import cameracontrol.TaskHolder;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import sheets.SideSheetState;

import customview.DragHelper;

import observers.ObserverMap;
import observers.ObserverRegistration;
import observers.Observer;

import holders.HolderOwner;

import databinding.BottomSheetBinding;
import databinding.ConfigBinding;

import viewutil.ViewUtils;
import viewutil.Worker;

import activitycompat.RecreateCallbacks;
import activitycompat.RecreateCompat;
import activitycompat.RecreateReflection;

import androidx.appcompat.widget.j_2;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs one of several deferred tasks on the target, selected by kind. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; it has no meaning beyond that mapping.
     */
    public final int kind;
    /**
     * Receiver of the task; its runtime type must match what the chosen kind casts it to, or run
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands all pending entries to deliver in one call under the queue's lock, then empties the
     * list in finally, so entries are dropped even if deliver throws and none is delivered twice.
     * An empty list skips deliver.
     */
    private final void drainQueue() {
        PendingCaptureQueue queue = (PendingCaptureQueue) target;
        synchronized (queue.lock) {
            if (!queue.pending.isEmpty()) {
                try {
                    queue.deliver(queue.pending);
                } finally {
                    queue.pending.clear();
                }
            }
        }
    }

    /**
     * Rejects a session that was never opened (checkNotNull throws with the given message). It
     * records the session among the repository's closing sessions under the repository's lock
     * before closing the underlying CameraCaptureSession, then queues kind 12 for the same session
     * on the session's executor.
     */
    private final void closeCaptureSession() {
        SynchronizedCaptureSessionBaseImpl session = (SynchronizedCaptureSessionBaseImpl) target;
        session.log("Session call super.close()");
        Preconditions.checkNotNull(session.cameraCaptureSessionCompat, "Need to call openCaptureSession before using this API.");
        CaptureSessionRepository registry = session.captureSessionRepository;
        synchronized (registry.lock) {
            ((Set) registry.closingCaptureSession).add(session);
        }
        session.cameraCaptureSessionCompat.toCameraCaptureSession().close();
        session.executor.execute(new DispatchRunnable(12, session));
    }

    /**
     * All of this happens under holder.lock. The waiting image field is nulled before
     * onValidImageAvailable, so the same image is never handed over twice.
     */
    private final void analyzeCachedImage() {
        ImageAnalysisNonBlockingAnalyzer holder = (ImageAnalysisNonBlockingAnalyzer) target;
        synchronized (holder.lock) {
            holder.postedImage = null;
            ImageProxy pending = holder.cachedImage;
            if (pending != null) {
                holder.cachedImage = null;
                holder.onValidImageAvailable(pending);
            }
        }
    }

    @Override
    public final void run() {
        int caseKind = kind;
        // Stays false except in kind 25, where it records that recreation went through; kind 6
        // also uses it as the false operand of its state check.
        boolean handled = false;
        switch (caseKind) {
            // Posted by BarcodeResultCallback 1000 ms after a frame with no code inside the
            // preview. If a later frame has set barcodeDetected, it redraws and drops every
            // pending main-handler message, sibling checks included; otherwise it clears the
            // highlights under the overlay lock and redraws.
            case 0: {
                MultiBarcodeAnalyzer analyzer = (MultiBarcodeAnalyzer) target;
                Intrinsics.checkNotNullParameter(analyzer, "this$0");
                if (analyzer.barcodeDetected) {
                    analyzer.overlay.postInvalidate();
                    analyzer.mainHandler.removeCallbacksAndMessages(null);
                } else {
                    GraphicMultiOverlay overlay = analyzer.overlay;
                    synchronized (overlay.lock) {
                        overlay.overlays.clear();
                    }
                    overlay.postInvalidate();
                }
                return;
            }
            case 1:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 2:
                k_2.a((k_2) target);
                return;
            case 3:
                ((q_2) target).b();
                return;
            case 4: {
                // Completion of the open-configure-close sequence: both flags are cleared before
                // the state picks the next step.
                Camera2CameraImpl cameraSession = (Camera2CameraImpl) target;
                cameraSession.configAndCloseActive = false;
                cameraSession.configAndCloseQueued = false;
                cameraSession.debugLog("OpenCameraConfigAndClose is done, state: ".concat(CameraStates.nameOf(cameraSession.state)), null);
                // Ordinal 1 or 4 finishes the close, and checkState throws unless canFinishClose
                // holds. Ordinal 6 with a device error schedules a reopen, and 6 without one
                // forces an open. Any other ordinal is only logged.
                int state = CameraStates.ordinalOf(cameraSession.state);
                if (state != 1 && state != 4) {
                    if (state != 6) {
                        cameraSession.debugLog("OpenCameraConfigAndClose finished while in state: ".concat(CameraStates.nameOf(cameraSession.state)), null);
                    } else {
                        int error = cameraSession.cameraDeviceError;
                        if (error != 0) {
                            cameraSession.debugLog("OpenCameraConfigAndClose in error: ".concat(Camera2CameraImpl.getErrorMessage(error)), null);
                            cameraSession.stateCallback.scheduleCameraReopen();
                        } else {
                            cameraSession.forceOpen(false);
                        }
                    }
                } else {
                    // checkState throws IllegalStateException when canFinishClose is false, so
                    // finishClose never runs in that case.
                    Preconditions.checkState(cameraSession.canFinishClose());
                    cameraSession.finishClose();
                }
                return;
            }
            case 5:
                ((CameraDevice) target).close();
                return;
            case 6: {
                ScheduledReopen scheduledReopen = (ScheduledReopen) target;
                // Once scheduledReopen.cancelled is set, this kind does nothing.
                if (!scheduledReopen.cancelled) {
                    // The camera must be in state 7 or 6 when the reopen fires; any other state
                    // throws IllegalStateException, because handled is still false here.
                    Preconditions.checkState(((StateCallback) scheduledReopen.stateCallback).camera.state == 7 || ((StateCallback) scheduledReopen.stateCallback).camera.state == 6 ? true : handled);
                    boolean wasEnabled = ((StateCallback) scheduledReopen.stateCallback).canTryOpen();
                    Camera2CameraImpl cameraSession = ((StateCallback) scheduledReopen.stateCallback).camera;
                    // When canTryOpen holds, the open goes through tryOpen; otherwise it is
                    // forced. Both calls pass true.
                    if (wasEnabled) {
                        cameraSession.tryOpen(true);
                    } else {
                        cameraSession.forceOpen(true);
                    }
                }
                return;
            }
            case 7: {
                ((PendingOperation) target).getClass();
                throw null;
            }
            case 8:
                ((ResultBuffer) target).clear();
                return;
            case 9:
                drainQueue();
                return;
            case 10: {
                // Calls onClosed on each sequence in the set's insertion order, passing the
                // sequence itself.
                Set sequences = (LinkedHashSet) target;
                int captureCallbacks = CaptureCallbacks.registeredCount;
                for (CaptureSequence sequence : (Set<CaptureSequence>) sequences) {
                    sequence.getClass();
                    sequence.onClosed(sequence);
                }
                return;
            }
            case 12: {
                // Queued by kind 13 with the closing session as target.
                CaptureSequence sequence = (CaptureSequence) target;
                sequence.onFinished(sequence);
                return;
            }
            case 13:
                closeCaptureSession();
                return;
            // Runs the wrapped callback's onCameraAccessPrioritiesChanged on whichever thread
            // executes this runnable.
            case 14:
                ((AvailabilityCallbackExecutorWrapper) target).wrappedCallback.onCameraAccessPrioritiesChanged();
                return;
            case 15: {
                // Completes the future once with null and clears the completer, so running this
                // again does nothing.
                TaskHolder holder = (TaskHolder) target;
                Completer completer = holder.completer;
                if (completer != null) {
                    completer.set(null);
                    holder.completer = null;
                }
                return;
            }
            case 16:
                analyzeCachedImage();
                return;
            case 17:
                ViewUtils.refresh(((BottomSheetBinding) ((BindingHolder) target).binding).root);
                return;
            case 18: {
                // Forces an open only when the camera is in state 4; any other state is left
                // alone.
                CameraWrapper wrapper = (CameraWrapper) (Handle) target;
                if (wrapper.camera.state == 4) {
                    wrapper.camera.forceOpen(false);
                }
                return;
            }
            case 19: {
                // Restarts only in state 9.
                CameraSessionHolder holder = (CameraSessionHolder) target;
                if (holder.camera.state == 9) {
                    holder.camera.restart();
                }
                return;
            }
            // cancel(true) allows the running computation to be interrupted; a future that is
            // already done is unaffected.
            case 20: {
                ((ListenableFuture) target).cancel(true);
                return;
            }
            case 21: {
                // Setting finished first means dispatch runs with it already true.
                ObserverRegistration registration = (ObserverRegistration) target;
                registration.finished = true;
                registration.dispatch();
                return;
            }
            case 22: {
                // Detaches every observer in the owner's map; a null map means there is nothing to
                // detach.
                AbstractMap observers = (ObserverMap) ((HolderOwner) target).observers;
                if (observers != null) {
                    for (Observer observer : (Collection<Observer>) observers.values()) {
                        observer.detach();
                    }
                }
                return;
            }
            case 23: {
                // stopped is set before dispatch, in the same order as kind 21.
                Worker worker = (Worker) target;
                worker.stopped = true;
                worker.dispatch();
                return;
            }
            case 24: {
                // Same steps as kind 22, for a ConfigBinding's observers.
                AbstractMap map = (ObserverMap) ((ConfigBinding) target).observers;
                if (map != null) {
                    for (Observer observer : (Collection<Observer>) map.values()) {
                        observer.detach();
                    }
                }
                return;
            }
            case 25: {
                // Recreates the activity; falls back to Activity.recreate() when the reflective path is unavailable.
                Activity activity = (Activity) target;
                int recreateFlag = RecreateCompat.sdkVersion;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    done:
                    {
                        failed:
                        {
                            Throwable error;
                            // From SDK 28 the plain recreate() is used and then counts as handled.
                            if (sdkInt >= 28) {
                                Class activityClass = RecreateReflection.activityThreadClass;
                                activity.recreate();
                            } else {
                                Class activityClass = RecreateReflection.activityThreadClass;
                                // useFlag is 1 only on SDK 26 and 27, which take the reflective
                                // relaunch method.
                                int useFlag = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                                Method method = RecreateReflection.relaunchMethod;
                                // Missing reflection handles exit through done with handled still
                                // false, so the plain recreate() below runs. Example: SDK 27 with
                                // relaunchMethod null, or any SDK below 28 with both stop methods
                                // null.
                                if (useFlag != 0 && method == null || RecreateReflection.legacyStopMethod == null && RecreateReflection.stopMethod == null) {
                                    break done;
                                }
                                Object token;
                                Object lifecycleTarget;
                                Application application;
                                RecreateCallbacks callbacks;
                                try {
                                    // A null token or a null main-thread object also exits through
                                    // done and falls back to recreate().
                                    token = RecreateReflection.tokenField.get(activity);
                                    if (token == null) {
                                        break done;
                                    }
                                    lifecycleTarget = RecreateReflection.mainThreadField.get(activity);
                                    if (lifecycleTarget == null) {
                                        break done;
                                    }
                                    application = activity.getApplication();
                                    callbacks = new RecreateCallbacks(activity);
                                    // The callbacks are registered before the relaunch. The j_2
                                    // tasks built from them are posted to the main handler before
                                    // it and, in finally, after it, so the second post happens
                                    // even if the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable ex) {
                                    error = ex;
                                    break failed;
                                }
                                Handler handler = RecreateReflection.mainHandler;
                                try {
                                    handler.post(new j_2(callbacks, token, 2));
                                    int useFlag2 = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                                    try {
                                        if (useFlag2 != 0) {
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            Boolean falseValue = Boolean.FALSE;
                                            args[4] = falseValue;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = falseValue;
                                            args[8] = falseValue;
                                            method.invoke(lifecycleTarget, args);
                                        } else {
                                            // Below SDK 26 the activity recreates itself between
                                            // the two posts.
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new j_2(application, callbacks, 3));
                                    }
                                } catch (Throwable ex) {
                                    // Any throwable from registering, posting or relaunching
                                    // reaches failed with handled still false, so recreate() runs
                                    // below; the throwable itself is not kept.
                                    error = ex;
                                    break failed;
                                }
                            }
                            try {
                                // Reached only when every step above completed.
                                handled = true;
                            } catch (Throwable ex) {
                                error = ex;
                            }
                        }
                    }
                    // Fallback for every exit that did not set handled.
                    if (!handled) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 27: {
                // Clears pending first. While the drag helper is still settling it reschedules
                // toward targetState; once settling has stopped and the behavior is in state 2, it
                // applies targetState directly. A null helper counts as not settling.
                SideSheetState state = (SideSheetState) target;
                state.pending = false;
                DragHelper dragHelper = DragHelper.of((SideSheetBehavior) state.sheetBehavior);
                if (dragHelper != null && dragHelper.isSettling()) {
                    state.scheduleSettle(state.targetState);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) state.sheetBehavior;
                    if (behavior.getState() == 2) {
                        com.google.android.material.sidesheet.SideSheetSettling.setStateInternal(behavior, state.targetState);
                    }
                }
                return;
            }
            case 28:
                ((DropdownController) target).refreshState(true);
                return;
            // Also reached by any kind without a case of its own. Whether the popup is showing is
            // read once and used for both the end icon and the stored flag, so the two agree.
            default: {
                DropdownHolder holder = (DropdownHolder) target;
                boolean popupShowing = holder.autoComplete.isPopupShowing();
                holder.updateEndIcon(popupShowing);
                holder.popupShowing = popupShowing;
            }
        }
    }
}
