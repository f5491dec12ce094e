/*
 * Coordinates showing and hiding full-screen content by launching coroutines on the activity's
 * lifecycle scope. show launches a hide through HideScreenContinuation and then a
 * ShowScreenContinuation. dismiss and showScreen launch their own coroutines, and notifyResult
 * advances the current story page. The shared ScreenState holds the shown data, view and stories
 * coordinator that these coroutines read and clear.
 */
package app.inject;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.callbacks.ImageRequestListener;
import app.di5.StoriesHolder;
import app.di6.SlothPagerAdapter;
import app.screendata.ScreenData;
import app.stories.ScreenPreferences;
import app.stories.StoryRepository;
import app.ui.TaggedLambda;
import app.events.TriggerEvent;
import screen.ResultHandler;
import screen.ScreenContent;
import screen.ScreenResult;
import screen.StoryEvent;
import screen.StoryEventType;
import story.StoryController;

public final class ScreenController {
    public final ShowScreenTimer timer;
    public final CyclicErrorGuard stateHolder;
    public final StoryRepository navigator;
    public final ScreenState screenState;
    public final ScreenPreferences loader;
    public final ListenerSet listeners;
    public final ImageRequestListener router;
    public final LifecycleCoroutineScope scope;

    public ScreenController(ShowScreenTimer showScreenTimer, CyclicErrorGuard errorGuard, StoryRepository repository, ScreenState screenState, ScreenPreferences screenLoader, ListenerSet listenerSet, ImageRequestListener imageRouter, LifecycleCoroutineScope activityScope, WindowInsetsHelper screenStateHolder) {
        this.timer = showScreenTimer;
        this.stateHolder = errorGuard;
        this.navigator = repository;
        this.screenState = screenState;
        this.loader = screenLoader;
        this.listeners = listenerSet;
        this.router = imageRouter;
        this.scope = activityScope;
        // Installs a tagged callback on the insets helper as its back handler, so the helper can
        // call back into this controller; a second controller built with the same helper replaces
        // it.
        TaggedLambda callback = new TaggedLambda(2, this);
        screenStateHolder.backCallback = callback;
    }

    public static void launchCoroutine(ScreenController presenter, StoryEvent storyEvent) {
        // getClass here only forces a NullPointerException when presenter is null.
        presenter.getClass();
        HideScreenContinuation hideScreenContinuation = new HideScreenContinuation(presenter, storyEvent, null);
        // The hide runs asynchronously on the scope, so this method returns before any view is
        // removed.
        coroutines2.CoroutineLauncher.launch(presenter.scope, null, hideScreenContinuation, 3);
    }

    public final void notifyResult(StoryEventType eventType) {
        StoryController storyController;
        // Only the page selected in the current stories pager is advanced; with no slideState, or
        // no controller at that position, nothing happens.
        StoriesHolder slideState = this.screenState.coordinator.slideState;
        if (slideState != null) {
            SlothPagerAdapter adapter = slideState.presenter;
            storyController = (StoryController) adapter.views.get(adapter.currentPosition);
        } else {
            storyController = null;
        }
        if (storyController != null) {
            storyController.goNext(eventType);
        }
    }

    public final void showScreen(TriggerEvent screenContent, String value, boolean z) {
        FetchResponseCoroutine fetchResponseCoroutine = new FetchResponseCoroutine(this, value, z, screenContent, null);
        coroutines2.CoroutineLauncher.launch(this.scope, null, fetchResponseCoroutine, 3);
    }

    public final void show(ScreenData screenData, TriggerEvent callback, ResultHandler resultCallback) {
        // With no data, listeners are notified and the result NONE is reported at once, without
        // launching any coroutine.
        if (screenData == null) {
            ScreenResult result = ScreenResult.NONE;
            this.listeners.notifyListeners();
            resultCallback.onResult(result);
            return;
        }
        // The hide coroutine is launched before the show, so a screen still held in ScreenState
        // gets taken down.
        launchCoroutine(this, StoryEventType.SHOW);
        ShowScreenContinuation showScreenCoroutine = new ShowScreenContinuation(this, screenData, callback, resultCallback, null);
        coroutines2.CoroutineLauncher.launch(this.scope, null, showScreenCoroutine, 3);
    }

    public final void dismiss(TriggerEvent callback, ResultHandler resultCallback) {
        ShowScreenCoroutine showScreenCoroutine = new ShowScreenCoroutine(this, callback, resultCallback, null);
        coroutines2.CoroutineLauncher.launch(this.scope, null, showScreenCoroutine, 3);
    }
}
