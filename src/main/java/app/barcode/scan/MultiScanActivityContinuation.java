/*
 * Resumption object for the suspend function
 * MultiBarcodeScanActivity.openSettingsIfPermissionDenied. When resumed, it stores the result,
 * marks itself as resumed and calls that function again with itself as the continuation.
 */
package app.barcode.scan;

import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MultiScanActivityContinuation extends ContinuationImpl {

    public MultiScanActivityContinuation(MultiBarcodeScanActivity activity, Continuation continuation) {
        super(continuation);
        this.activityRef = activity;
    }

    public MultiBarcodeScanActivity savedActivity;
    /**
     * The activity passed back into the function on every resume.
     */
    public final MultiBarcodeScanActivity activityRef;
    public Object result;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return MultiBarcodeScanActivity.openSettingsIfPermissionDenied(this.activityRef, this);
    }

    public int label;
}
