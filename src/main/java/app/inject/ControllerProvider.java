package app.inject;

import androidx.lifecycle.y_2;

import app.callbacks.ImageRequestListener;
import app.stories.ScreenPreferences;
import app.stories.StoryRepository;

/**
 * Resolves all nine providers on each get() and builds a new ScreenController. The argument order
 * must match the ScreenController constructor.
 */
public final class ControllerProvider implements D9.a_2 {
    public final D9.a_2 timerProvider;
    public final D9.a_2 stateProvider;
    public final D9.a_2 navigatorProvider;
    public final D9.a_2 screenStateProvider;
    public final D9.a_2 loaderProvider;
    public final D9.a_2 listenersProvider;
    public final D9.a_2 routerProvider;
    public final D9.a_2 scopeProvider;
    public final D9.a_2 presenterDepsProvider;

    public ControllerProvider(D9.a_2 showScreenTimer, D9.a_2 errorGuard, D9.a_2 repository, D9.a_2 screenState, D9.a_2 screenLoader, D9.a_2 sharedListeners, D9.a_2 imageRouter, D9.a_2 activityScope, D9.a_2 presenterDeps) {
        this.timerProvider = showScreenTimer;
        this.stateProvider = errorGuard;
        this.navigatorProvider = repository;
        this.screenStateProvider = screenState;
        this.loaderProvider = screenLoader;
        this.listenersProvider = sharedListeners;
        this.routerProvider = imageRouter;
        this.scopeProvider = activityScope;
        this.presenterDepsProvider = presenterDeps;
    }

    @Override
    public final Object get() {
        // presenterDepsProvider must yield a WindowInsetsHelper, because the controller installs
        // its back callback on it during construction.
        return new ScreenController((ShowScreenTimer) this.timerProvider.get(), (CyclicErrorGuard) this.stateProvider.get(), (StoryRepository) this.navigatorProvider.get(), (ScreenState) this.screenStateProvider.get(), (ScreenPreferences) this.loaderProvider.get(), (ListenerSet) this.listenersProvider.get(), (ImageRequestListener) this.routerProvider.get(), (y_2) this.scopeProvider.get(), (WindowInsetsHelper) this.presenterDepsProvider.get());
    }
}
