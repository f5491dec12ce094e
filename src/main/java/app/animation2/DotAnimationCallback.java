package app.animation2;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.function.Function1;

import java.util.List;

/**
 * The stage selects the role. Stage 0 handles forward updates, 1 the forward end, 2 the forward
 * cancel, and any other value back updates.
 */
public final class DotAnimationCallback implements Function1 {

    public final int stage;

    public final BouncingDotsAnimator animator;

    public DotAnimationCallback(BouncingDotsAnimator animator, int stage) {
        this.stage = stage;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object value) {
        switch (stage) {
            case 0:
                // Blends all five values between the current and the next keyframe at the animated
                // fraction. The results go into the shared current keyframe, and host runs
                // afterwards.
                float fraction = ((Float) ((ValueAnimator) value).getAnimatedValue()).floatValue();
                final BouncingDotsAnimator owner = animator;
                final int currentIndex = owner.currentIndex;
                final List keyframes = owner.keyframes;
                final Keyframe currentKeyframe = (Keyframe) keyframes.get(currentIndex);
                final Keyframe nextKeyframe = (Keyframe) keyframes.get(owner.nextIndex);
                final float first = owner.interpolate(currentKeyframe.first, nextKeyframe.first, fraction);
                final float second = owner.interpolate(currentKeyframe.second, nextKeyframe.second, fraction);
                final float third = owner.interpolate(currentKeyframe.third, nextKeyframe.third, fraction);
                final float fourth = owner.interpolate(currentKeyframe.fourth, nextKeyframe.fourth, fraction);
                final float fifth = owner.interpolate(currentKeyframe.fifth, nextKeyframe.fifth, fraction);
                final Keyframe target = owner.current;
                target.first = first;
                target.second = second;
                target.third = third;
                target.fourth = fourth;
                target.fifth = fifth;
                owner.host.run();
                return Unit.INSTANCE;
            case 1:
                Animator animation = (Animator) value;
                final BouncingDotsAnimator animator = this.animator;
                // Advances both indices, wrapping at the list size, and restarts, so the forward
                // animation loops endlessly. With 9 keyframes, index 8 moves to 0 and next becomes
                // 1.
                animator.currentIndex = (animator.currentIndex + 1)
                        % animator.keyframes.size();
                animator.nextIndex = (animator.currentIndex + 1) % animator.keyframes.size();
                animator.forwardAnimator.start();
                return Unit.INSTANCE;
            case 2:
                animation = (Animator) value;
                final BouncingDotsAnimator animator2 = this.animator;
                // A cancel resets to the first keyframe pair and does not restart the animation.
                animator2.currentIndex = 0;
                animator2.nextIndex = 1;
                return Unit.INSTANCE;
            default:
                final float fraction2 = ((Float) ((ValueAnimator) value).getAnimatedValue()).floatValue();
                // Sets only the overall progress, which scales every interpolated value.
                this.animator.progress = fraction2;
                return Unit.INSTANCE;
        }
    }
}
