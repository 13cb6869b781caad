/*
 * Click handler for a DetailsActivity that launches the activity's scanLauncher with whatever
 * getScannerConfiguration() returns. All five branches of onClick run the same steps, including
 * default for any index above 3 or below 0, so the index never changes the result.
 */
package app.ui.actions;

import android.view.View;

import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui.DetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {
    public final int index;
    public final DetailsActivity activity;

    /**
     * Stores the activity and index only; nothing is launched until a click.
     */
    public DetailsClickListener(DetailsActivity detailsActivity, int i) {
        this.index = i;
        this.activity = detailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                DetailsActivity detailsActivity = this.activity;
                int defaultMode = DetailsActivity.DEFAULT_MODE;
                // Throws if the listener was built with a null activity, before any launch is
                // tried.
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // getScannerConfiguration() is called at click time, not when the listener is
                // built, so the launch uses whatever it returns then.
                detailsActivity.scanLauncher.launch(detailsActivity.getScannerConfiguration());
                return;
            }
            case 1: {
                DetailsActivity detailsActivity = this.activity;
                int defaultMode = DetailsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.scanLauncher.launch(detailsActivity.getScannerConfiguration());
                return;
            }
            case 2: {
                DetailsActivity detailsActivity = this.activity;
                int defaultMode = DetailsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.scanLauncher.launch(detailsActivity.getScannerConfiguration());
                return;
            }
            case 3: {
                DetailsActivity detailsActivity = this.activity;
                int defaultMode = DetailsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.scanLauncher.launch(detailsActivity.getScannerConfiguration());
                return;
            }
            default: {
                DetailsActivity detailsActivity = this.activity;
                int defaultMode = DetailsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.scanLauncher.launch(detailsActivity.getScannerConfiguration());
                return;
            }
        }
    }
}
