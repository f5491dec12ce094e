package animators;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/**
 * Builds an animator and routes its events to optional callbacks, each given the animator: onUpdate
 * on every frame, onStart, onEnd (only when it has run to its end, not after a cancel: a cancelled loop that restarts
 * from its end, as the voice icon's bounce, stops), onCancel and onRepeat. Kind 2 is a ValueAnimator (the only kind
 * the callers build); the callers set duration, values and interpolator on {@link #animator}.
 */
public final class AnimatorBuilder implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final Animator animator;
    public Function1 onUpdate;
    public Function1 onStart;
    public Function1 onEnd;
    public Function1 onCancel;
    public Function1 onRepeat;
    private boolean cancelled;

    public AnimatorBuilder(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown animator kind " + kind);
        }
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.addUpdateListener(this);
        valueAnimator.addListener(this);
        this.animator = valueAnimator;
    }

    /** A value animator (kind 2), as the loading screens' fades build it. */
    public AnimatorBuilder() {
        this(2);
    }

    /** Starts the built animator. */
    public void start() {
        animator.start();
    }

    /** The float values the value animator runs through. */
    public void setFloatValues(float... values) {
        ((ValueAnimator) animator).setFloatValues(values);
    }

    /** Runs the value animator from {@code from} to {@code to}. */
    public void setRange(float from, float to) {
        setFloatValues(from, to);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (onUpdate != null) {
            onUpdate.invoke(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
        if (onStart != null) {
            onStart.invoke(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null && !cancelled) {
            onEnd.invoke(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
        if (onCancel != null) {
            onCancel.invoke(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (onRepeat != null) {
            onRepeat.invoke(animation);
        }
    }
}
