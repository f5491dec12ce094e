/*
 * Runs programmatic page swipes: a 300 ms ValueAnimator, driven by SwipeAnimatorListener,
 * fake-drags the pager by a count of pages. The end callbacks run when a swipe begins and again
 * when it ends or is cancelled.
 */
package app.di6;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.viewpager.widget.ViewPager;

import app.di5.SlidesHolder;
import app.function.Callback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SwipeAnimationController {

    public final ValueAnimator animator;
    public final ContentViewFactory pager;
    public boolean needsInvalidate;
    public final ArrayList endCallbacks;

    public SwipeAnimationController(ContentViewFactory contentViewFactory, SlidesHolder slidesHolder) {
        pager = contentViewFactory;
        ValueAnimator valueAnimator = new ValueAnimator();
        // Only a weak reference goes to the SlidesHolder, so the holder alone does not keep the
        // animator reachable.
        slidesHolder.items.add(new WeakReference(valueAnimator));
        animator = valueAnimator;
        endCallbacks = new ArrayList();
        // Set again at each animation start and cleared by the first drag frame, so the pager is
        // invalidated once per swipe.
        needsInvalidate = true;
        animator.setDuration(300L);
        SwipeAnimatorListener swipeAnimatorListener = new SwipeAnimatorListener(this);
        animator.addUpdateListener(swipeAnimatorListener);
        animator.addListener(swipeAnimatorListener);
    }

    public final TouchViewPager getPager() {
        return (TouchViewPager) pager.getView();
    }

    public final void animateBy(float f) {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator.isRunning()) {
            // end() runs onAnimationEnd, which closes the old fake drag and runs the end callbacks
            // before a new drag can begin.
            valueAnimator.end();
        }
        ViewPager pager = getPager();
        if (pager.beginFakeDrag()) {
            // beginFakeDrag starts a fake drag so the animator can scroll the pager (it does
            // nothing and returns false while a real drag is on).
            // f counts pages: from page 2, f = 1 drags to page 3.
            valueAnimator.setFloatValues(0.0F, f);
            valueAnimator.start();
            for (Callback callback : (ArrayList<Callback>) endCallbacks) {
                callback.invoke();
            }
        }
    }
}
