package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alert.AlertParams;

/**
 * AndroidX's AlertDialog.Builder under a shortened name, with its parameters in the open (params),
 * as the error dialogs fill them.
 */
public final class DialogBuilder {

    public final Object params = new AlertParams();
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        builder.setMessage(p.message).setCancelable(p.cancelable);
        if (p.positiveText != null) {
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        return builder.create();
    }
}
