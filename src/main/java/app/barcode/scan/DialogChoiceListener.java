/*
 * Records a dialog button press in two shared BooleanRef holders, so code that holds the same refs
 * can read the result after the dialog closes. The which argument is ignored; only the choice
 * fixed at construction matters.
 */
package app.barcode.scan;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the primary outcome, and every other value is handled the same way.
     */
    public final int choice;
    public final BooleanRef primaryState;
    public final BooleanRef secondaryState;

    public DialogChoiceListener(BooleanRef primaryState, BooleanRef secondaryState, int choice) {
        this.choice = choice;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both choices set secondaryState.element to true. Only choice 0 also sets
        // primaryState.element; every other choice clears it.
        if (choice == 0) {
            primaryState.element = true;
            secondaryState.element = true;
        } else {
            primaryState.element = false;
            secondaryState.element = true;
        }
    }
}
