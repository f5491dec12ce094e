/*
 * Turns swipe gestures on a story into slide and page moves and pauses or resumes its progress
 * timer. A drag end advances like a timeout, and a drag start steps back one slide, or one page
 * when already on the first slide. A drag cancel pauses the timer and a reset resumes it.
 */
package story;

import java.util.ArrayList;
import java.util.List;

import app.di6.PagerController;
import app.di6.SwipeCallback;
import app.settings.compat.LogHelper;
import app.settings.compat.SettingsUtils;
import screen.StoryEventType;

public final class StoryControlListener implements SwipeCallback {

    public final StoryController controller;

    public StoryControlListener(StoryController storyController) {
        this.controller = storyController;
    }

    @Override // app.di6.SwipeCallback
    public final void onDragCancel() {
        StoryController storyController = this.controller;
        long delay = 1500;
        // Cancelling stops progress without advancing, because the listener's cancelled flag
        // suppresses the slide change on end.
        storyController.timer.animator.cancel();
        // StoryTask mode 0 does nothing when run, so this only queues an empty task on the main
        // thread after 1.5 seconds.
        storyController.handler.postDelayed(new StoryTask(0), delay);
    }

    @Override // app.di6.SwipeCallback
    public final void onDragEnd() {
        StoryEventType dragEnd = StoryEventType.DRAG_END;
        this.controller.goNext(dragEnd);
    }

    @Override // app.di6.SwipeCallback
    public final void onDragReset() {
        StoryController storyController = this.controller;
        // Restarting keeps elapsedTime, so the bar resumes where it paused; it stays paused while
        // the pager runs a fake drag.
        if (!storyController.pager.getPager().isFakeDragging()) {
            storyController.timer.animator.start();
        }
    }

    @Override // app.di6.SwipeCallback
    public final void onDragStart() {
        StoryController storyController = this.controller;
        StoryContentView storyContentView = storyController.contentView;
        boolean isEmpty = ((List) storyContentView.slides).isEmpty();
        if (isEmpty) {
            ArrayList logListeners = LogHelper.listeners;
            if (SettingsUtils.isLoggable(1)) {
                LogHelper.logAndDispatch(6, "DivProStoryContentView", "StoryContentView is not initialized with content");
            }
        }
        if (!isEmpty) {
            int position = storyContentView.currentSlide;
            // Example: on slide 2 this shows slide 1, drops the old view at index 0 and restarts
            // progress from zero.
            if (position != 0) {
                int previousPosition = position - 1;
                storyContentView.currentSlide = previousPosition;
                storyContentView.showSlide(previousPosition);
                storyContentView.removeViewAt(0);
                storyController.startProgress();
                storyController.prepareSlide();
                return;
            }
        }
        PagerController pagerController = storyController.pagerHolder;
        // True only when the pager shows item 0; the story then restarts its current slide instead
        // of paging back.
        boolean isFirstPage = pagerController.pager.getCurrentItem() - 1 < 0;
        if (isFirstPage) {
            storyController.startProgress();
        } else if (!isFirstPage) {
            pagerController.swipeController.animateBy(-1.0f);
        }
    }
}
