/*
 * Runs one stage of the OnboardingActivity intro animation, chosen by step, and chains later
 * stages itself. Steps 0 and 1 fade in the two titles and end there; step 2 plays a scene
 * transition and posts step 3 on the scene root after longDelay; step 3 builds the bottom bar and
 * hint text, then fades in feature1, whose end action runs step 4, which runs step 5, which runs
 * the default step that fades in the bottom layout. All stages read and write fields of the
 * activity, and the default step needs contentLayout, which step 3 assigns, so it must run after
 * step 3.
 */
package app.ui.actions;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui.OnboardingActivity;

import java.util.ArrayList;

import androidx.transition.AutoTransition;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import listener.FinishClickListener;

import androidx.core.content.ContextCompat;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStep implements Runnable {
    /**
     * Chooses the stage in run(); 0 to 5 have their own branch, and any other value, such as the 6
     * queued by step 5, takes the default.
     */
    public final int step;
    public final OnboardingActivity activity;

    public OnboardingStep(OnboardingActivity onboardingActivity, int i) {
        this.step = i;
        this.activity = onboardingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.step;
        OnboardingActivity onboardingActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                View view = onboardingActivity.titleTextView1;
                // A null field means the title was never assigned; the Kotlin helper then throws
                // UninitializedPropertyAccessException naming it, and the throw null after it is
                // never reached.
                if (view != null) {
                    view.animate().alpha(1.0f).setDuration(onboardingActivity.longDelay);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView1");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                View view = onboardingActivity.titleTextView2;
                if (view != null) {
                    view.animate().alpha(1.0f).setDuration(onboardingActivity.longDelay);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView2");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                // AutoTransition fades and moves views between scenes; the interpolator and the
                // shortDelay duration replace its defaults.
                TransitionSet transitionSet = new AutoTransition();
                transitionSet.setInterpolator(new AccelerateDecelerateInterpolator());
                transitionSet.setDuration(onboardingActivity.shortDelay);
                Scene scene = onboardingActivity.scene;
                if (scene != null) {
                    // Switch the scene root to the new scene unless a change is already running there
                    TransitionManager.go(scene, transitionSet);
                    View view = onboardingActivity.sceneRoot;
                    if (view != null) {
                        // Posting step 3 after longDelay makes the bottom bar setup wait for the
                        // scene change; if sceneRoot is unset, the transition has already started
                        // before the exception.
                        view.postDelayed(new OnboardingStep(onboardingActivity, 3), onboardingActivity.longDelay);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSceneRoot");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAnotherScene");
                throw null;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                onboardingActivity.findViewById(R.id.finish_button).setOnClickListener(new FinishClickListener(3, onboardingActivity));
                View findViewById = onboardingActivity.findViewById(R.id.bottom_layout);
                // Throws, with this text in its message, if no view with that id is found; the
                // cast below fails if the view is not a LinearLayout.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.bottom_layout)");
                // contentLayout is stored here for the default step, which fades it in at the end
                // of the chain.
                onboardingActivity.contentLayout = (LinearLayout) findViewById;
                ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
                MaterialShapeDrawable roundedDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
                roundedDrawable.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(onboardingActivity, R.color.introductionBottomBar)));
                // 4dp and 8dp converted to pixels
                roundedDrawable.setStrokeWidth((Resources.getSystem().getDisplayMetrics().densityDpi * 4) / DisplayMetrics.DENSITY_DEFAULT);
                roundedDrawable.setElevation((Resources.getSystem().getDisplayMetrics().densityDpi * 8) / DisplayMetrics.DENSITY_DEFAULT);
                View view = onboardingActivity.contentLayout;
                if (view != null) {
                    view.setBackground(roundedDrawable);
                    TextView bottomTextView = onboardingActivity.findViewById(R.id.bottom_textview);
                    String string = onboardingActivity.getString(R.string.onboarding_hint);
                    // From API 24 on, the text goes through HtmlCompat in legacy mode. Older
                    // versions use the one-argument Html.fromHtml.
                    Spanned fromHtml = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(string);
                    bottomTextView.setText(fromHtml);
                    // LinkMovementMethod lets links in the HTML hint respond to taps; without it,
                    // the link spans would show but not open.
                    bottomTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    // feature1 fades in while its vertical offset animates to 0 over mediumDelay,
                    // and step 4 starts feature2 only after that ends.
                    onboardingActivity.findViewById(R.id.feature1).animate().alpha(1.0f).translationY(0.0f).setDuration(onboardingActivity.mediumDelay).withEndAction(new OnboardingStep(onboardingActivity, 4));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                throw null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                onboardingActivity.findViewById(R.id.feature2).animate().alpha(1.0f).translationY(0.0f).setDuration(onboardingActivity.mediumDelay).withEndAction(new OnboardingStep(onboardingActivity, 5));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                // Queues step 6, which has no case of its own and so falls to default.
                onboardingActivity.findViewById(R.id.feature3).animate().alpha(1.0f).translationY(0.0f).setDuration(onboardingActivity.mediumDelay).withEndAction(new OnboardingStep(onboardingActivity, 6));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                View view = onboardingActivity.contentLayout;
                if (view != null) {
                    // No duration is set, so the animator's default applies; this fades in the
                    // bottom bar whose background step 3 built.
                    view.animate().alpha(1.0f);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomLayout");
                    throw null;
                }
            }
        }
    }
}
