/*
 * Tracks whether the owner's width animation was cancelled, and on an end that was not cancelled
 * tells the owner's container to take state 1. Each start sets the flag again, so every new run
 * can report its end.
 */
package suggest.drawable;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final SuggestDrawable owner;
    public boolean running;

    public AnimationEndListener(SuggestDrawable a) {
        this.owner = a;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.running = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A cancelled animation does not report the final state
        if (this.running) {
            this.owner.container.setState(1);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd right after a cancel, so clearing the flag here is what
        // stops that end from reporting state 1.
        this.running = false;
    }
}
