package alert;

import android.content.DialogInterface;

/**
 * AndroidX's AlertController.AlertParams under a shortened name: what the error dialogs set before
 * {@link dialog.DialogBuilder#create()}.
 */
public final class AlertParams {

    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
}
