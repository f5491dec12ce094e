/*
 * Assembles a ScreenController from nine upstream providers, resolving each one again on every
 * get() call. get() casts each result to the type its slot expects, so a provider wired into the
 * wrong slot fails with ClassCastException only when get() runs.
 */
package app.inject;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.callbacks.ImageRequestListener;
import app.stories.ScreenPreferences;
import app.stories.StoryRepository;

public final class ControllerProvider implements javax.inject.Provider {
    public final javax.inject.Provider timerProvider;
    public final javax.inject.Provider stateProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider screenStateProvider;
    public final javax.inject.Provider loaderProvider;
    public final javax.inject.Provider listenersProvider;
    public final javax.inject.Provider routerProvider;
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider presenterDepsProvider;

    /**
     * Parameters are stored under different field names: errorGuard goes to stateProvider,
     * repository to navigatorProvider, screenLoader to loaderProvider, imageRouter to
     * routerProvider and presenterDeps to presenterDepsProvider.
     */
    public ControllerProvider(javax.inject.Provider showScreenTimer, javax.inject.Provider errorGuard, javax.inject.Provider repository, javax.inject.Provider screenState, javax.inject.Provider screenLoader, javax.inject.Provider sharedListeners, javax.inject.Provider imageRouter, javax.inject.Provider activityScope, javax.inject.Provider presenterDeps) {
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
        // The WindowInsetsHelper is only handed to the constructor, which registers the
        // controller's back callback on it.
        return new ScreenController((ShowScreenTimer) this.timerProvider.get(), (CyclicErrorGuard) this.stateProvider.get(), (StoryRepository) this.navigatorProvider.get(), (ScreenState) this.screenStateProvider.get(), (ScreenPreferences) this.loaderProvider.get(), (ListenerSet) this.listenersProvider.get(), (ImageRequestListener) this.routerProvider.get(), (LifecycleCoroutineScope) this.scopeProvider.get(), (WindowInsetsHelper) this.presenterDepsProvider.get());
    }
}
