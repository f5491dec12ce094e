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

    public ScreenRequester(ScreenConfig config, StoryRepository repository) {
        this.config = config;
        this.repository = repository;
    }

    /**
     * The task is launched in the component's coroutine scope, so it runs under that scope and not
     * the caller's; the callback captures the repository and the request.
     */
    public void requestScreen(ScreenRequest request) {
        StoryRepository repository = this.repository;
        IndexedLambda callback = new IndexedLambda(18, repository, request);
        ScreensComponent component = repository.component;
        ScreenRequestTask task = new ScreenRequestTask(callback, component, null);
        CoroutineLauncher.launch(component.scope, null, task, 3);
    }
}
