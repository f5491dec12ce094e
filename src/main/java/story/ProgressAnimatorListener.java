/*
 * Advances stories when a shared progress timer runs out and draws the running progress on every
 * registered story's bar. The timer's TimeAnimator calls onTimeUpdate on each frame, and that call
 * adds the frame delta to the owner's elapsedTime. Once the elapsed time reaches the duration it
 * ends the animator, and onAnimationEnd then asks each registered controller to go to the next
 * slide with a TIMEOUT event.
 */
package story;

import android.animation.Animator;
import android.animation.TimeAnimator;

import java.util.ArrayList;

import androidx.core.math.MathUtils;
import screen.StoryEventType;

public final class ProgressAnimatorListener implements Animator.AnimatorListener, TimeAnimator.TimeListener {

    /**
     * Set by a cancel and cleared on each start, so a cancelled run does not advance slides when
     * the animator reports its end after the cancel.
     */
    public boolean cancelled;

    public final StoryProgressTimer owner;

    public ProgressAnimatorListener(StoryProgressTimer storyProgressTimer) {
        this.owner = storyProgressTimer;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            return;
        }
        for (StoryHolder storyHolder : (ArrayList<StoryHolder>) this.owner.entries) {
            StoryEventType timeout = StoryEventType.TIMEOUT;
            storyHolder.controller.goNext(timeout);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.cancelled = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.TimeAnimator.TimeListener
    public void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        StoryProgressTimer storyProgressTimer = this.owner;
        // deltaTime is in milliseconds, so duration must use the same unit; dividing the long by a
        // float gives a float ratio.
        long elapsed = storyProgressTimer.elapsedTime + deltaTime;
        storyProgressTimer.elapsedTime = elapsed;
        float duration = storyProgressTimer.duration;
        // Example: duration 5000, elapsed 2500 gives 0.5, so on slide 2 the bar shows 2.5;
        // overshooting frames clamp to 1.0.
        float fraction = MathUtils.clamp(elapsed / duration, 0.0f, 1.0f);
        for (StoryHolder storyHolder : (ArrayList<StoryHolder>) storyProgressTimer.entries) {
            StoryController controller = storyHolder.controller;
            controller.progressBar.setProgress(controller.contentView.getCurrentSlide() + fraction);
        }
        // end() fires onAnimationEnd with cancelled false, which moves every registered story on.
        if (storyProgressTimer.elapsedTime >= duration) {
            storyProgressTimer.animator.end();
        }
    }
}
