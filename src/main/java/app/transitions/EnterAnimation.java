package app.transitions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The voice input button's enter animation (app.dispatch3.WaveBarsDrawable): over 350 ms the
 * circle's radius step and the bars' area step both run from 0 to 1, as the drawable's start
 * animation does; when it has run to its end (not when cancelled) onEnd applies the next state.
 */
public final class EnterAnimation {
    public final AnimatorSet animatorSet;

    public EnterAnimation(Function0 onEnd, Function1 radiusStep, Function1 barsStep) {
        this.animatorSet = Steps.build(0.0f, 1.0f, onEnd, radiusStep, barsStep);
    }

    /** The two 350 ms steps played together, with the end callback. */
    static final class Steps {
        private Steps() {
        }

        static AnimatorSet build(float from, float to, final Function0 onEnd, final Function1 radiusStep, final Function1 barsStep) {
            ValueAnimator radius = ValueAnimator.ofFloat(from, to);
            radius.setDuration(350L);
            radius.addUpdateListener(animation -> radiusStep.invoke(animation.getAnimatedValue()));
            ValueAnimator bars = ValueAnimator.ofFloat(from, to);
            bars.setDuration(350L);
            bars.addUpdateListener(animation -> barsStep.invoke(animation.getAnimatedValue()));
            AnimatorSet set = new AnimatorSet();
            set.play(radius).with(bars);
            set.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        onEnd.invoke();
                    }
                }
            });
            return set;
        }
    }
}
