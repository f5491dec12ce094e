package ru.yandex.android.search.voice.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * The state of the volume circle's animation, driven by VoiceSearchLayout.setVolume: the radius
 * range, the loudest volume heard, and the fade that runs on silence. Hiding the circle stops it.
 */
public class CircleAnimator {
    public final CircleView circleView;
    /** True while the circle is hidden: volume updates are then ignored. */
    public boolean stopped = true;
    public int minRadius;
    public int maxRadius;
    /** The loudest volume of this session; levels are relative to it. */
    public float maxVolume;
    /** True once silence has shrunk and faded the circle, until sound brings it back. */
    public boolean faded;
    public AnimatorSet fadeAnimator;

    public CircleAnimator(final CircleView circleView) {
        this.circleView = circleView;
    }

    /**
     * Showing the circle starts a fresh session (full opacity, no volume heard yet); hiding it
     * cancels a running fade and stops the updates.
     */
    public void setCircleVisibility(final int visibility) {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        faded = false;
        maxVolume = 0f;
        stopped = visibility != View.VISIBLE;
        circleView.setAlpha(1f);
        circleView.setVisibility(visibility);
    }

    public ValueAnimator createAlphaAnimator(final float from, final float to, final long duration) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(circleView, View.ALPHA, from, to);
        animator.setDuration(duration);
        return animator;
    }

    /** Applies each animated radius value to the circle. */
    public static class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final CircleAnimator animator;

        public RadiusUpdateListener(final CircleAnimator animator) {
            this.animator = animator;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            animator.circleView.setRadius((Float) animation.getAnimatedValue());
        }
    }
}
