/*
 * Drives a looping five-value animation for bouncing dots. forwardAnimator eases from 0 to 1 over
 * 175 ms; each update blends keyframes currentIndex and nextIndex into the shared current keyframe
 * and runs host. Each end advances both indices around the nine keyframes and restarts it.
 * backAnimator separately sets progress, which scales every blended value.
 */
package app.animation2;

import app.dispatch3.DispatchRunnable;

import java.util.Arrays;

import animators.AnimatorBuilder;

import android.animation.ValueAnimator;

import java.util.List;

import ui.animation.CosineEaseInOutInterpolator;

public final class BouncingDotsAnimator {

    /**
     * Multiplier used by interpolate; it stays 0 until backAnimator's updates set it, so current
     * holds zeros until then.
     */
    public float progress;

    public final DispatchRunnable host;

    public final List keyframes;

    public int currentIndex;

    public int nextIndex;

    /**
     * The single output keyframe, overwritten in place on each forward frame rather than replaced.
     */
    public final Keyframe current;

    public final ValueAnimator forwardAnimator;

    public final ValueAnimator backAnimator;

    public BouncingDotsAnimator(DispatchRunnable host) {
        this.host = host;

        final List keyframes = Arrays.asList(new Keyframe[]{
                new Keyframe(0.39F, 0.53F, 1.0F, 0.38F, 0.47F),
                new Keyframe(0.39F, 0.58F, 0.9F, 0.3F, 0.3F),
                new Keyframe(0.0F, 0.47F, 0.8F, 0.42F, 0.47F),
                new Keyframe(0.3F, 0.75F, 0.55F, 0.58F, 0.0F),
                new Keyframe(0.27F, 0.5F, 0.67F, 0.47F, 0.47F),
                new Keyframe(0.36F, 0.55F, 0.78F, 0.42F, 0.0F),
                new Keyframe(0.3F, 0.47F, 0.6F, 0.58F, 0.42F),
                new Keyframe(0.0F, 0.78F, 0.98F, 0.63F, 0.3F),
                new Keyframe(0.4F, 0.42F, 0.83F, 0.52F, 0.27F)
        });
        this.keyframes = keyframes;
        current = new Keyframe(0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // Starts on the segment from keyframe 0 to keyframe 1.
        nextIndex = 1;

        final AnimatorBuilder forwardAnimator$valueanimator = new AnimatorBuilder(2);
        final ValueAnimator value = (ValueAnimator) forwardAnimator$valueanimator.animator;
        value.setDuration(175L);
        forwardAnimator$valueanimator.onUpdate = new DotAnimationCallback(this, 0);

        // With range 0 to 1, the animated value is the segment fraction that interpolate receives.
        forwardAnimator$valueanimator.setRange(0.0F, 1.0F);
        value.setInterpolator(new CosineEaseInOutInterpolator());

        // onEnd restarts forwardAnimator, so the cycle repeats until it is cancelled; onCancel
        // resets the indices.
        forwardAnimator$valueanimator.onEnd = new DotAnimationCallback(this, 1);
        forwardAnimator$valueanimator.onCancel = new DotAnimationCallback(this, 2);
        this.forwardAnimator = value;

        final AnimatorBuilder backAnimator$valueanimator = new AnimatorBuilder(2);
        final ValueAnimator value2 = (ValueAnimator) backAnimator$valueanimator.animator;
        value2.setDuration(200L);
        backAnimator$valueanimator.onUpdate = new DotAnimationCallback(this, 3);
        this.backAnimator = value2;
    }

    // Blends two keyframe values and scales the result by the overall progress
    public final float interpolate(float start, float end, float progress) {
        // Example: start 1.0, end 0.9 and fraction 0.5 give 1.0 - 0.1 * 0.5 = 0.95, and progress
        // 0.5 then gives 0.475.
        return (start - (start - end) * progress) * this.progress;
    }

}
