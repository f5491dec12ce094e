/*
 * Builds screen-level objects from four upstream providers, and the constructor used sets the
 * kind: 0 yields ScreenState, 1 yields NetworkImageProvider and 2 yields ImageComponents. The same
 * four fields hold different dependencies per kind, so get() casts each field separately in each
 * branch. Each call resolves the upstream values again.
 */
package app.inject;

import okhttp3.OkHttpClient;

import app.callbacks.CardParser;
import app.callbacks.ImageComponents;
import app.callbacks.NetworkImageProvider;
import app.di2.ScreenLoader;
import app.di5.StoriesComponent;
import v8.d_2;
import app.callbacks.ImageLoader;
import app.stories.ScreenPreferences;
import dagger.internal.Preconditions;

public final class ScreenFactory implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    public ScreenFactory(javax.inject.Provider parserProvider, javax.inject.Provider dispatcherProvider, javax.inject.Provider componentProvider, javax.inject.Provider preferencesProvider) {
        this.kind = 2;
        this.firstProvider = parserProvider;
        this.secondProvider = dispatcherProvider;
        this.thirdProvider = componentProvider;
        this.fourthProvider = preferencesProvider;
    }

    /**
     * Kind 1 builds NetworkImageProvider. scopeFactory is cast to factory.DaggerProvider in get(), and its field a
     * is passed as a CoroutineScope.
     */
    public ScreenFactory(javax.inject.Provider clientProvider, factory.DaggerProvider scopeFactory, javax.inject.Provider parserProvider, javax.inject.Provider loaderProvider) {
        this.kind = 1;
        this.firstProvider = clientProvider;
        this.fourthProvider = scopeFactory;
        this.secondProvider = parserProvider;
        this.thirdProvider = loaderProvider;
    }

    /**
     * Kind 0 builds ScreenState; the DaggerProvider is only checked for a non-null value and is
     * never passed on.
     */
    public ScreenFactory(factory.DaggerProvider daggerProvider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.kind = 0;
        this.fourthProvider = daggerProvider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider4;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 or 1, here 2, goes to the default branch.
        switch (this.kind) {
            case 0:
                // A null upstream value stops construction here, before the three ScreenState
                // dependencies are resolved.
                Preconditions.checkNotNull(((factory.DaggerProvider) this.fourthProvider).get());
                return new ScreenState((StoriesComponent) this.firstProvider.get(), (ImageLoader) this.secondProvider.get(), (WindowInsetsHelper) this.thirdProvider.get());
            case 1:
                return new NetworkImageProvider((OkHttpClient) this.firstProvider.get(), (kotlinx.coroutines.CoroutineScope) ((factory.DaggerProvider) this.fourthProvider).get(), (CardParser) this.secondProvider.get(), (ScreenLoader) this.thirdProvider.get());
            default:
                // ImageComponents receives thirdProvider itself rather than its value, while the
                // other three are resolved now.
                return new ImageComponents((CardParser) this.firstProvider.get(), (d_2) this.secondProvider.get(), this.thirdProvider, (ScreenPreferences) this.fourthProvider.get());
        }
    }
}
