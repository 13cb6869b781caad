package listener;

import android.app.Activity;
import android.view.View;

/**
 * Closes the onboarding when its finish button is tapped. The index is the step that created the
 * listener; every index finishes the activity.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(int index, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
