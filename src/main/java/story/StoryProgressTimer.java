/*
 * Holds the single animation clock shared by all registered story controllers, with the elapsed
 * time and duration used to compute progress. One listener instance gets both frame updates and
 * lifecycle events, so its cancelled flag covers both paths.
 */
package story;

import android.animation.TimeAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.di5.SlidesHolder;

public final class StoryProgressTimer {

    public final TimeAnimator animator;

    public long elapsedTime;

    /**
     * StoryHolder entries whose controllers get progress updates and timeout advances.
     */
    public final ArrayList entries;

    public final float duration;

    public StoryProgressTimer(SlidesHolder slidesHolder, float duration) {
        this.duration = duration;
        TimeAnimator timeAnimator = new TimeAnimator();
        // Only a weak reference is kept in the holder, so the holder does not keep the animator
        // alive.
        slidesHolder.items.add(new WeakReference(timeAnimator));
        this.animator = timeAnimator;
        this.entries = new ArrayList();
        ProgressAnimatorListener progressAnimatorListener = new ProgressAnimatorListener(this);
        this.animator.setTimeListener(progressAnimatorListener);
        this.animator.addListener(progressAnimatorListener);
    }
}
