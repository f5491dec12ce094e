/*
 * On each animation frame, resizes the owner's drawn background to the animated width and sets the
 * owner's container to state 0.
 */
package suggest.drawable;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SuggestDrawable owner;

    public AnimationUpdateListener(SuggestDrawable a) {
        this.owner = a;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedWidth = (float) animator.getAnimatedValue();
        this.owner.setAnimatedWidth(animatedWidth);
        this.owner.container.setState(0);
    }
}
