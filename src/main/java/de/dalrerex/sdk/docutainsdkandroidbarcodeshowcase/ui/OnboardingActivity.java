/*
 * Intro screen that the main screen opens on first launch. onCreate logs an analytics event,
 * colors the status bar with the theme background, hides the action bar and looks up both titles
 * and the scene root. It then schedules OnboardingStep tasks, one per title after 500 ms and one
 * on the scene root after 2000 ms, each given this activity and an index. Every field is assigned
 * before any task is posted.
 */
package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;

import com.microsoft.appcenter.analytics.Analytics;

import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.transition.Scene;

import app.ui.actions.OnboardingStep;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public LinearLayout contentLayout;
    public TextView titleTextView1;
    public TextView titleTextView2;
    public ViewGroup sceneRoot;
    public Scene scene;
    public final long shortDelay = 500L;
    public final long mediumDelay = 750L;
    public final long longDelay = 1000L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Logged before super.onCreate, so every creation of this screen counts, including
        // recreation.
        Analytics.trackEvent("IntroductionShown");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // colorBackground is resolved from the theme of the decor view.
        getWindow().setStatusBarColor(MaterialColors.getColor(getWindow().getDecorView(), android.R.attr.colorBackground));
        // Hides the action bar
        ActionBar actionBar = getSupportActionBar();
        // The action bar is changed only if it is present.
        if (actionBar != null) {
            actionBar.hide();
        }
        View view = findViewById(R.id.textViewTitle1);
        // Throws a NullPointerException with this text if the layout lacks the view.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textViewTitle1)");
        titleTextView1 = (TextView) view;
        View view2 = findViewById(R.id.textViewTitle2);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.textViewTitle2)");
        titleTextView2 = (TextView) view2;
        TextView textView3 = titleTextView1;
        // Lateinit-style guard that throws UninitializedPropertyAccessException if the field is
        // unset.
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView1");
            throw null;
        }
        textView3.postDelayed(new OnboardingStep(this, 0), 500);
        TextView textView4 = this.titleTextView2;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView2");
            throw null;
        }
        textView4.postDelayed(new OnboardingStep(this, 1), 500);
        View view3 = findViewById(R.id.scene_root);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(R.id.scene_root)");
        sceneRoot = (ViewGroup) view3;
        int i = R.layout.scene_onboarding_1;
        ViewGroup viewGroup = sceneRoot;
        // getSceneForLayout returns the cached Scene if one already exists for this root and
        // layout; the layout is inflated only when the scene is entered.
        scene = Scene.getSceneForLayout(viewGroup, i, this);
        ViewGroup viewGroup2 = sceneRoot;
        if (viewGroup2 != null) {
            viewGroup2.postDelayed(new OnboardingStep(this, 2), 2000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSceneRoot");
            throw null;
        }
    }
}
