/*
 * Turns the swipe animator into fake-drag steps: each frame drags the pager by the pixels between
 * its current scroll and the animated page offset. On end or cancel, the listener closes the fake
 * drag and runs the controller's end callbacks.
 */
package app.di6;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import app.function.Callback;

import java.util.ArrayList;

public final class SwipeAnimatorListener implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public final SwipeAnimationController controller;

    public SwipeAnimatorListener(SwipeAnimationController swipeAnimationController) {
        controller = swipeAnimationController;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Acts only while a fake drag is open, so cancelling an animator that never started one
        // runs no callbacks.
        if (controller.getPager().isFakeDragging()) {
            controller.getPager().endFakeDrag();
            for (Callback callback : (ArrayList<Callback>) controller.endCallbacks) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (controller.getPager().isFakeDragging()) {
            controller.getPager().endFakeDrag();
            for (Callback callback : (ArrayList<Callback>) controller.endCallbacks) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        controller.needsInvalidate = true;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        float f = 0.0F;
        // A zero value, as on the first frame, drags nothing.
        if (floatValue == 0.0F) {
            controller.getClass();
        } else if (controller.getPager().isFakeDragging()) {
            ViewPager pager = controller.getPager();
            if (floatValue != 0.0F) {
                // Pixels still to drag to reach the animated page position.
                double scrollX =
                        (float) controller.getPager().getScrollX()
                                / controller.getPager().getWidth();
                // With width 1000, scroll 2000 and value 0.4, the ratio 2.0 floors to 2, f = (2 +
                // 0.4 - 2) × 1000 = 400, and fakeDragBy(-400) scrolls forward. On the next frame,
                // value 0.7 at scroll 2400 gives 300. A negative value uses ceil instead, so -0.3
                // from 2000 gives f = -300.
                double snapped = floatValue >= 0.0F ? Math.floor(scrollX) : Math.ceil(scrollX);
                f = (float) ((snapped + floatValue - scrollX) * (float) controller.getPager().getWidth());
            }
            pager.fakeDragBy(-f);
            // Invalidates only once per run; onAnimationStart re-arms the flag.
            if (controller.needsInvalidate) {
                controller.needsInvalidate = false;
                controller.getPager().invalidate();
            }
        }
    }
}
