/*
 * Drives one story page: it links the screen's content view and progress bar to the slides, the
 * shared timer and the pager. The constructor builds the slide views, sizes the progress bar,
 * shows the starting slide and registers with the timer through a StoryHolder. goNext moves within
 * the story or to the next page, and startProgress restarts the timer for the current slide.
 * release removes this controller's callbacks from the shared lists and stops the timer.
 */
package story;

import De.SwitchingFunctionAdapter;

import app.collections.ListsKt;

import app.compose.screens.ClickCallbackAdapter;
import app.di5.SlidesContainer;
import app.di5.StoriesSlide;
import app.di6.ContentViewFactory;
import app.di6.PagerController;
import app.di6.SwipeAnimationController;
import app.di6.TouchViewPager;

import android.os.Handler;
import android.os.Looper;

import ime.keyboard.SwitchCallback;
import app.progress.SausageProgressBar;
import screen.StoryEvent;

import java.util.ArrayList;
import java.util.List;

public final class StoryController {

    public final SlidesContainer dataHolder;
    /**
     * Bound to the main looper, so tasks posted from drag callbacks run on the UI thread.
     */
    public final Handler handler;

    public final PagerController pagerHolder;

    public final SwipeAnimationController pager;

    public final SwitchCallback gestureTask;

    public final StoryProgressTimer timer;

    public final TouchViewPager navigator;

    public final SausageProgressBar progressBar;

    public final ClickCallbackAdapter clickListener;

    public final List slideList;

    public final StoryContentView contentView;

    public final StoryControlListener actions;

    /**
     * storyScreen.getView() is called only when its views are still null, since those views are
     * created with the screen view.
     */
    public StoryController(SlothPageState slothPageState, StoryScreen storyScreen, SwipeAnimationController swipeAnimationController, ContentViewFactory contentViewFactory, StoryProgressTimer storyProgressTimer, PagerController pagerController, SlidesContainer slidesContainer) {
        this.pager = swipeAnimationController;
        this.timer = storyProgressTimer;
        this.pagerHolder = pagerController;
        this.dataHolder = slidesContainer;
        TouchViewPager touchViewPager = (TouchViewPager) contentViewFactory.getView();
        this.navigator = touchViewPager;
        SausageProgressBar sausageProgressBar = storyScreen.progressView;
        if (sausageProgressBar == null) {
            storyScreen.getView();
            sausageProgressBar = storyScreen.progressView;
        }
        this.progressBar = sausageProgressBar;
        this.handler = new Handler(Looper.getMainLooper());
        StoryContentView storyContentView = storyScreen.storyView;
        if (storyContentView == null) {
            storyScreen.getView();
            storyContentView = storyScreen.storyView;
        }
        this.contentView = storyContentView;
        List<StoriesSlide> list = slothPageState.slides;
        this.slideList = list;
        this.actions = new StoryControlListener(this);
        this.gestureTask = new SwitchCallback(27);
        this.clickListener = new ClickCallbackAdapter(1, this);
        List<StoriesSlide> list2 = list;
        // One view creator per slide, in slide order, so content indices match slideList indices.
        ArrayList arrayList = new ArrayList(ListsKt.collectionSizeOrDefault(list2, 10));
        for (StoriesSlide storiesSlide : list2) {
            arrayList.add(storiesSlide.viewCreator);
        }
        sausageProgressBar.setSausageCount(this.slideList.size());
        storyContentView.showSlides(arrayList, slothPageState.position);
        // Uses the clamped index from the content view rather than the raw requested position.
        sausageProgressBar.setProgress(storyContentView.getCurrentSlide() + 0.0f);
        // Registering here makes the timer's listener call goNext on this controller on timeout.
        timer.entries.add(new StoryHolder(this));
    }

    public final void goNext(StoryEvent storyEvent) {
        if (this.contentView.nextSlide()) {
            startProgress();
            prepareSlide();
            return;
        }
        PagerController pagerController = this.pagerHolder;
        // Example: with 3 pages, item 2 is the last page; there the event goes to the
        // subscription, if one is set, instead of to the pager.
        if (pagerController.pager.getCurrentItem() >= pagerController.adapter.pages.size() - 1) {
            SwitchingFunctionAdapter subscription = this.pagerHolder.subscription;
            if (subscription != null) {
                subscription.invoke(storyEvent);
                return;
            }
            return;
        }
        this.pagerHolder.swipeController.animateBy(1.0f);
    }

    public final void prepareSlide() {
        // Looks up the slide for the current index; get throws if slideList is shorter than the
        // content's slide list.
        StoriesSlide storiesSlide = (StoriesSlide) this.slideList.get(this.contentView.getCurrentSlide());
        storiesSlide.getClass();
    }

    public final void startProgress() {
        this.progressBar.setProgress(this.contentView.getCurrentSlide() + 0.0f);
        StoryProgressTimer storyProgressTimer = this.timer;
        // Resetting elapsedTime before start makes the new slide run its full duration from zero.
        storyProgressTimer.elapsedTime = 0L;
        storyProgressTimer.animator.start();
    }

    /**
     * Stops the timer and sets the bar back to the start of the current slide, so a later start
     * runs from zero.
     */
    public final void release() {
        this.dataHolder.slides.remove(this.gestureTask);
        this.pager.endCallbacks.remove(this.clickListener);
        this.navigator.getListeners().remove(this.actions);
        this.timer.elapsedTime = 0L;
        this.timer.animator.cancel();
        this.progressBar.setProgress(this.contentView.getCurrentSlide() + 0.0f);
    }
}
