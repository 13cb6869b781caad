package app.barcode.scan;

import android.content.DialogInterface;

import ref.BooleanHolder;

/**
 * Sets result to true on any button press; which is ignored.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final BooleanHolder result;

    public ConfirmClickListener(BooleanHolder result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.I = true;
    }
}
