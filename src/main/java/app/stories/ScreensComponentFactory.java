/*
 * Provider that builds one of two objects, chosen by kind, which is set by the constructor used.
 * Kind 0 builds a ScreensComponent and kind 1 an ItemStore, so each field holds a provider of a
 * different type depending on the kind, as the casts in get() show. The coroutine scope is always
 * read from the DaggerProvider's value field rather than through get(), and the constructors
 * differ only in where that DaggerProvider appears among their arguments.
 */
package app.stories;

import okhttp3.OkHttpClient;

import app.callbacks.CardParser;
import app.callbacks.ImageRequestListener;
import app.di2.DiComponent;
import app.inject.ShowScreenTimer;
import app.widget.refresh.ItemStore;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import factory.DaggerProvider;

public final class ScreensComponentFactory implements Provider {

    public final int kind;
    public final Provider configFactory;
    public final Provider prefsFactory;
    public final Provider clientFactory;
    public final Provider handlerFactory;
    public final DaggerProvider scope;

    /**
     * The DaggerProvider as third argument selects kind 0.
     */
    public ScreensComponentFactory(
            Provider delegate0,
            Provider delegate1,
            DaggerProvider delegate2,
            Provider delegate3,
            Provider delegate4
    ) {
        kind = 0;
        this.configFactory = delegate0;
        this.prefsFactory = delegate1;
        this.scope = delegate2;
        this.clientFactory = delegate3;
        this.handlerFactory = delegate4;
    }

    /**
     * The DaggerProvider as last argument selects kind 1.
     */
    public ScreensComponentFactory(
            Provider delegate0,
            Provider delegate1,
            Provider delegate2,
            Provider delegate3,
            DaggerProvider delegate4
    ) {
        kind = 1;
        this.configFactory = delegate0;
        this.prefsFactory = delegate1;
        this.clientFactory = delegate2;
        this.handlerFactory = delegate3;
        this.scope = delegate4;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // Every call asks each provider afresh and passes the results in the order the
                // ScreensComponent constructor expects: environment, HTTP client, scope, analytics
                // component, dependencies.
                CardParser env = (CardParser) configFactory.get();
                OkHttpClient http = (OkHttpClient) prefsFactory.get();
                CoroutineScope scope = (CoroutineScope) this.scope.value;
                DiComponent client = (DiComponent) clientFactory.get();
                ScreenDependencies deps = (ScreenDependencies) handlerFactory.get();
                return new ScreensComponent(env, http, scope, client, deps);
            }
            default: {
                // For kind 1 the providers hold, in order, the StoryRepository, ScreenPreferences,
                // ImageRequestListener and ShowScreenTimer, followed by the scope.
                return new ItemStore(
                        (StoryRepository) configFactory.get(),
                        (ScreenPreferences) prefsFactory.get(),
                        (ImageRequestListener) clientFactory.get(),
                        (ShowScreenTimer) handlerFactory.get(),
                        (CoroutineScope) scope.value);
            }
        }
    }
}
