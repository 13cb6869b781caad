/*
 * Runs as a coroutine body whose only step calls openSettingsIfPermissionDenied on the multi-scan
 * activity, then finishes with Unit. create makes a fresh instance for each launch, and invoke
 * builds one and starts it at once.
 */
package handlers;

import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The coroutine that shows the camera-permission error of the multi scan screen and then
 * closes it.
 */
public final class CameraPermissionFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiBarcodeScanActivity activity;
    public int state;

    public CameraPermissionFlow(MultiBarcodeScanActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CameraPermissionFlow(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CameraPermissionFlow) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here instead of being treated as success.
        ResultKt.throwOnFailure(result);
        // state moves from 0 to 1 before the call. When the suspended call resumes, this method
        // runs again, skips the call and returns Unit rather than calling a second time.
        if (state == 0) {
            state = 1;
            if (MultiBarcodeScanActivity.Companion.openSettingsIfPermissionDenied(activity, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
