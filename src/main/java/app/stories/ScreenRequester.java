package app.stories;

import android.os.Handler;
import android.os.Looper;

import coroutines2.CoroutineLauncher;
import lambdas.IndexedLambda;
import screen.ScreenConfig;
import screen.ScreenRequest;

public final class ScreenRequester {

    public boolean started;

    public final ScreenConfig config;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final StoryRepository repository;

    /** How often a started requester asks again (TaskRunnable kind 7 reads intervalSeconds): its config. */
    public final ScreenConfig settings;

    /** Every request made so far, asked again on each periodic refresh (request). */
    public final java.util.LinkedHashSet<ScreenRequest> requested = new java.util.LinkedHashSet<>();

    /** Why the screens were last asked for (events.RequestReasons). */
    public String lastReason;

    public ScreenRequester(ScreenConfig config, StoryRepository repository) {
        this.config = config;
        this.repository = repository;
        this.settings = config;
    }

    /**
     * Asks again for every screen requested so far, so that a periodic refresh (TaskRunnable kind 7,
     * reason RequestReasons.scheduled) hands the callers the screens as they now stand.
     */
    public void request(String reason) {
        lastReason = reason;
        for (ScreenRequest request : new java.util.ArrayList<>(requested)) {
            requestScreen(request);
        }
    }

    /**
     * The task is launched in the component's coroutine scope, so it runs under that scope and not
     * the caller's; the callback captures the repository and the request.
     */
    public void requestScreen(ScreenRequest request) {
        requested.add(request);
        StoryRepository repository = this.repository;
        IndexedLambda callback = new IndexedLambda(18, repository, request);
        ScreensComponent component = repository.component;
        ScreenRequestTask task = new ScreenRequestTask(callback, component, null);
        CoroutineLauncher.launch(component.scope, null, task, 3);
    }
}
