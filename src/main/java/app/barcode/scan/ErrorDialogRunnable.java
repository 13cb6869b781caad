/*
 * Shows a non-cancelable error dialog with a confirm button and a cancel button, built on the
 * Activity found beneath the given context. Both buttons get a DialogChoiceListener holding the
 * same result and handled references, told apart only by index 0 or 1, so the caller reads the
 * user's choice through those shared references. A blank positive label falls back to the system
 * OK text.
 */
package app.barcode.scan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import alert.AlertParams;
import dialog.DialogBuilder;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final String positiveText;
    public final BooleanRef result;
    public final BooleanRef handled;

    public ErrorDialogRunnable(Context context, String message, String positiveText, BooleanRef result, BooleanRef handled) {
        this.context = context;
        this.message = message;
        this.positiveText = positiveText;
        this.result = result;
        this.handled = handled;
    }

    @Override
    public final void run() {
        Context dialogContext = this.context;

        // Rejects a null context with Kotlin's parameter check before any unwrapping starts.
        Intrinsics.checkNotNullParameter(dialogContext, "<this>");
        // Unwrap the context until the hosting Activity is found.
        Context observer = dialogContext;
        // The walk stops at the first Activity. It leaves null when it reaches a context that is
        // neither an Activity nor a ContextWrapper, or a wrapper whose base is null.
        while (observer != null && !(observer instanceof Activity)) {
            observer = observer instanceof ContextWrapper
                    ? ((ContextWrapper) observer).getBaseContext()
                    : null;
        }
        // A context with no Activity beneath it, such as a plain application context, ends the run
        // here with a NullPointerException before any dialog is built.
        Intrinsics.checkNotNull((Activity) observer);

        DialogBuilder builder = new DialogBuilder((Activity) observer);
        String string = this.context.getString(R.string.error);
        builder.setTitle(string);
        ((AlertParams) builder.params).message = this.message;
        BooleanRef result = this.result;
        BooleanRef cancel = this.handled;
        String string2 = this.positiveText;
        // Only an exactly empty label triggers the fallback; for example "" becomes the platform
        // OK text, while "Retry" is kept as given.
        if (string2.length() == 0) {
            string2 = dialogContext.getString(android.R.string.ok /* 17039370 */);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(android.R.string.ok )");
        }
        // Index 0 marks this as the positive listener; the negative listener built below gets
        // index 1 with the same two references.
        DialogChoiceListener confirmClickListener = new DialogChoiceListener(result, cancel, 0);
        AlertParams params = (AlertParams) builder.params;
        params.positiveText = string2;
        params.positiveListener = confirmClickListener;
        String string3 = dialogContext.getString(android.R.string.cancel /* 17039360 */);
        BooleanRef result3 = this.result;
        BooleanRef cancel3 = this.handled;
        DialogChoiceListener dialogChoiceListener = new DialogChoiceListener(result3, cancel3, 1);
        AlertParams params2 = (AlertParams) builder.params;
        params2.negativeText = string3;
        params2.negativeListener = dialogChoiceListener;
        ((AlertParams) builder.params).cancelable = false;
        Dialog d = builder.create();
        d.show();
    }
}
