/*
 * Provider that assembles a StoryRepository on each get. Nine values come from providers and two
 * from z9.d_2 holders read through their field a. Every value is cast to the type the
 * StoryRepository constructor takes and passed in a fixed order. Field names do not show the type:
 * configProvider must yield a ScreensComponent, storageProvider a CardParser and syncerProvider a
 * v8.d_2.
 */
package app.stories;

import app.callbacks.CardParser;
import app.callbacks.ImageComponents;
import app.core.ApiConfig;
import app.inject.CyclicErrorGuard;
import app.inject.ViewFilterState;

public final class StoriesComponentFactory implements javax.inject.Provider {
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider storageProvider;
    public final javax.inject.Provider syncerProvider;

    public final z9.d_2 dispatcher;
    public final javax.inject.Provider schedulerProvider;
    public final javax.inject.Provider eventProvider;

    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider trackerProvider;
    public final z9.d_2 apiHolder;

    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider logProvider;

    public StoriesComponentFactory(javax.inject.Provider configProvider, javax.inject.Provider storageProvider, javax.inject.Provider syncerProvider, z9.d_2 dispatcher, javax.inject.Provider schedulerProvider, javax.inject.Provider eventProvider, javax.inject.Provider cacheProvider, javax.inject.Provider trackerProvider, z9.d_2 apiHolder, javax.inject.Provider sessionProvider, javax.inject.Provider logProvider) {
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.syncerProvider = syncerProvider;

        this.dispatcher = dispatcher;
        this.schedulerProvider = schedulerProvider;
        this.eventProvider = eventProvider;

        this.cacheProvider = cacheProvider;
        this.trackerProvider = trackerProvider;
        this.apiHolder = apiHolder;

        this.sessionProvider = sessionProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked in field order, so any side effects they have run in that order; a
        // provider wired with the wrong type fails its cast with ClassCastException.
        ScreensComponent screens = (ScreensComponent) this.configProvider.get();
        CardParser cardParser = (CardParser) this.storageProvider.get();
        v8.d_2 cardsManager = (v8.d_2) this.syncerProvider.get();
        // dispatcher holds the CoroutineScope and apiHolder the ApiConfig. Neither is a provider,
        // so every repository built gets the same two held objects.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.dispatcher.a;
        // schedulerProvider yields ScreenVisibility, eventProvider ScreenPreferences,
        // cacheProvider CyclicErrorGuard and trackerProvider ImageComponents.
        ScreenVisibility visibility = (ScreenVisibility) this.schedulerProvider.get();
        ScreenPreferences preferences = (ScreenPreferences) this.eventProvider.get();
        CyclicErrorGuard errorGuard = (CyclicErrorGuard) this.cacheProvider.get();
        ImageComponents components = (ImageComponents) this.trackerProvider.get();
        ApiConfig apiConfig = (ApiConfig) this.apiHolder.a;
        // sessionProvider supplies the CoroutineDispatcher and logProvider the ViewFilterState.
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = (kotlinx.coroutines.CoroutineDispatcher) this.sessionProvider.get();
        ViewFilterState filterState = (ViewFilterState) this.logProvider.get();
        return new StoryRepository(screens, cardParser, cardsManager, scope, visibility, preferences, errorGuard, components, apiConfig, coroutineContext, filterState);
    }

}
