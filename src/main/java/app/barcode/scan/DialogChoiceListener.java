package app.barcode.scan;

import android.content.DialogInterface;

import f7.k_2;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final k_2 primaryState;
    public final k_2 secondaryState;

    public DialogChoiceListener(k_2 primaryState, k_2 secondaryState, int choice) {
        this.choice = choice;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both choices set secondaryState.I to true. Only choice 0 also sets primaryState.I; every
        // other choice clears it.
        if (choice == 0) {
            primaryState.I = true;
            secondaryState.I = true;
        } else {
            primaryState.I = false;
            secondaryState.I = true;
        }
    }
}
