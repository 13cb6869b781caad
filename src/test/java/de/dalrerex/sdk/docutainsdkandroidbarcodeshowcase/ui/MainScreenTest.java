package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void onboardingStepsRevealTheSceneAndFinishCloses() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1f, onboarding.titleTextView2.getAlpha(), 0f);
        assertEquals(0f, onboarding.findViewById(R.id.feature3).getTranslationY(), 0f);
        assertEquals(1f, onboarding.contentLayout.getAlpha(), 0f);
        TextView hint = onboarding.findViewById(R.id.bottom_textview);
        assertEquals("https://sdk.example/",
                ((Spanned) hint.getText()).getSpans(0, hint.length(), URLSpan.class)[0].getURL());
        onboarding.findViewById(R.id.finish_button).performClick();
        assertTrue(onboarding.isFinishing());
    }
}
