/*
 * Sets the shared boolean reference to true on any click, ignoring which button index arrives, so
 * the caller can read that a click happened.
 */
package app.barcode.scan;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final BooleanRef result;

    public ConfirmClickListener(BooleanRef result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.element = true;
    }
}
