package graphics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import de.dalrerex.sdk.barcode.graphic.GraphicOverlay;

/**
 * The scan line that sweeps down the detection frame and back, over and over.
 */
public final class DetectionFrameAnimation {

    public final AnimatorSet animatorSet = new AnimatorSet();
    /** Where the scan line is: 0 at the top of the frame, 1 at the bottom. */
    public float progress;

    public DetectionFrameAnimation(GraphicOverlay overlay) {
        ValueAnimator sweep = ValueAnimator.ofFloat(0f, 1f);
        sweep.setDuration(1500);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.setRepeatMode(ValueAnimator.REVERSE);
        sweep.addUpdateListener(animator -> {
            progress = (float) animator.getAnimatedValue();
            overlay.postInvalidate();
        });
        animatorSet.play(sweep);
    }
}
