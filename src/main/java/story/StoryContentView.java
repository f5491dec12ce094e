/*
 * Shows one slide of a story at a time, each as a fresh Div2View filling the frame. showSlides
 * replaces the slide list and clamps the requested index into range, and nextSlide steps forward
 * by one. The slide list is shared with StoryControlListener, which steps backward with the same
 * add-then-remove pattern.
 */
package story;

import common.EmptyList;

import android.content.Context;
import android.widget.FrameLayout;

import divview.Div2View;
import tags.DataTag;
import app.settings.compat.LogHelper;
import app.settings.compat.SettingsUtils;
import app.di5.ViewCreatorEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class StoryContentView extends FrameLayout {

    /**
     * Index into slides; it is kept within 0..last index once a non-empty list is shown.
     */
    public int currentSlide;

    /**
     * Starts as an empty list so nextSlide and the back gesture see no content before showSlides
     * runs.
     */
    public Object slides;

    public StoryContentView(Context context) {
        super(context);
        this.slides = EmptyList.INSTANCE;
    }

    private final int getLastSlidePosition() {
        return kotlin.collections.CollectionsKt.getLastIndex((List) this.slides);
    }

    public final void showSlide(int slidePosition) {
        ViewCreatorEntry viewCreatorEntry = (ViewCreatorEntry) ((List) this.slides).get(slidePosition);
        // Each display builds a new view and gives it a new random tag, so a revisited slide is
        // rendered afresh.
        Div2View slideView = new Div2View(viewCreatorEntry.viewCreator, null, 0, 6, null);
        slideView.setData(viewCreatorEntry.slideData, new DataTag(UUID.randomUUID().toString()));
        addView(slideView, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void showSlides(ArrayList slideList, int slidePosition) {
        // An empty list is logged and ignored, leaving the previous slides and views in place.
        if (slideList.isEmpty()) {
            ArrayList logListeners = LogHelper.listeners;
            if (SettingsUtils.isLoggable(1)) {
                LogHelper.logAndDispatch(6, "DivProStoryContentView", "No content to show in story");
            }
            return;
        }
        removeAllViews();
        this.slides = slideList;
        this.currentSlide = slidePosition;
        // Example with 5 slides: position -1 becomes 0 and position 7 becomes 4, each with an
        // error log.
        if (slidePosition < 0) {
            ArrayList logListeners = LogHelper.listeners;
            if (SettingsUtils.isLoggable(1)) {
                LogHelper.logAndDispatch(6, "DivProStoryContentView", "Trying to show slide which doesn't exist");
            }
            this.currentSlide = 0;
        }
        if (this.currentSlide > getLastSlidePosition()) {
            ArrayList logListeners = LogHelper.listeners;
            if (SettingsUtils.isLoggable(1)) {
                LogHelper.logAndDispatch(6, "DivProStoryContentView", "Trying to show slide which doesn't exist");
            }
            this.currentSlide = getLastSlidePosition();
        }
        showSlide(this.currentSlide);
    }

    public final boolean nextSlide() {
        boolean isEmpty = ((List) this.slides).isEmpty();
        if (isEmpty) {
            ArrayList logListeners = LogHelper.listeners;
            if (SettingsUtils.isLoggable(1)) {
                LogHelper.logAndDispatch(6, "DivProStoryContentView", "StoryContentView is not initialized with content");
            }
        }
        // Returns false at the last slide so the caller can switch to the next page instead.
        if (isEmpty || this.currentSlide == getLastSlidePosition()) {
            return false;
        }
        int nextPosition = this.currentSlide + 1;
        this.currentSlide = nextPosition;
        showSlide(nextPosition);
        // The new view is added at the end before index 0, the old slide, is removed, so the frame
        // is never blank.
        removeViewAt(0);
        return true;
    }

    public final int getCurrentSlide() {
        return this.currentSlide;
    }
}
