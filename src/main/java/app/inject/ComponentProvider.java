/*
 * Resolves screen and stories collaborators from up to five upstream providers, and the
 * constructor used sets the kind: 0 for CyclicErrorGuard, 1 for ScreenLoader, 2 for
 * DivImageActionHandler, 3 for ScreenDependencies and 4 for StoriesComponent. Each constructor
 * stores its arguments in different fields, so a field name says nothing fixed about its content
 * and get() reads the fields per kind. Each get() call asks again every upstream provider that its
 * branch resolves, so any caching is left to those providers.
 */
package app.inject;

import android.content.Context;

import app.callbacks.DivImageActionHandler;
import app.config.ProviderConfig;
import app.di2.ScreenLoader;
import app.network.NetworkClient;
import app.di5.SlidesContainer;
import app.di5.StoriesComponent;
import app.di5.StoriesDefaults;
import app.callbacks.ImageLoader;
import app.stories.ConfigHolder;
import app.stories.ScreenDependencies;
import app.stories.ScreenNetworkHolder;
import app.stories.ScreenPreferences;
import app.stories.ElementType;
import app.stories.StateBundle;
import app.story2.StoryRouter;
import app.story2.StoryViewModel;
import app.widget.refresh.ItemStore;
import v8.d_2;
import androidx.activity.ComponentActivity;
import screen.ScreenEnvironment;
import screen.ScreenHolder;

public final class ComponentProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider contextProvider;
    public final factory.DaggerProvider dependency;
    public final javax.inject.Provider providerD;
    public final javax.inject.Provider providerE;
    public final javax.inject.Provider dependencyC;

    /**
     * Kind 3 builds ScreenDependencies; get() casts the AppProvider's value to Context, and it
     * throws unless dependencyC supplies null.
     */
    public ComponentProvider(AppProvider componentProvider, factory.DaggerProvider daggerProvider, javax.inject.Provider provider2, javax.inject.Provider provider3, factory.DaggerProvider daggerProvider2) {
        this.kind = 3;
        this.contextProvider = componentProvider;
        this.dependency = daggerProvider;
        this.providerD = provider2;
        this.providerE = provider3;
        this.dependencyC = daggerProvider2;
    }

    /**
     * Kind 0 builds CyclicErrorGuard. dependencyC must be a factory.DaggerProvider, because get() reads its field
     * a directly.
     */
    public ComponentProvider(factory.DaggerProvider daggerProvider, javax.inject.Provider provider2, javax.inject.Provider provider3, factory.DaggerProvider daggerProvider2, javax.inject.Provider provider) {
        this.kind = 0;
        this.dependency = daggerProvider;
        this.providerD = provider2;
        this.providerE = provider3;
        this.dependencyC = daggerProvider2;
        this.contextProvider = provider;
    }

    /**
     * Kind 1 builds ScreenLoader. providerConfig is not stored, and providerE and contextProvider
     * are cast to factory.DaggerProvider in get().
     */
    public ComponentProvider(ProviderConfig providerConfig, factory.DaggerProvider daggerProvider, factory.DaggerProvider daggerProvider2, javax.inject.Provider provider2, factory.DaggerProvider daggerProvider3, factory.DaggerProvider daggerProvider4) {
        this.kind = 1;
        this.dependency = daggerProvider;
        this.dependencyC = daggerProvider2;
        this.providerD = provider2;
        this.providerE = daggerProvider3;
        this.contextProvider = daggerProvider4;
    }

    /**
     * Kind 2 builds DivImageActionHandler. The dagger.internal.DelegateFactory is handed over as is and never resolved
     * here.
     */
    public ComponentProvider(factory.DaggerProvider daggerProvider, factory.DaggerProvider daggerProvider2, javax.inject.Provider provider2, dagger.internal.DelegateFactory delegateFactory, javax.inject.Provider provider3) {
        this.kind = 2;
        this.dependency = daggerProvider;
        this.dependencyC = daggerProvider2;
        this.providerD = provider2;
        this.contextProvider = delegateFactory;
        this.providerE = provider3;
    }

    /**
     * Kind 4 builds StoriesComponent through the default branch; dependencyC must resolve to a
     * StoryViewModel (AppProvider's default kind) and providerE to a StoryRouter (AppProvider kind
     * 6), because get() casts their results to those types.
     */
    public ComponentProvider(factory.DaggerProvider daggerProvider, AppProvider componentProvider, AppProvider componentProvider2, javax.inject.Provider provider2, dagger.internal.DelegateFactory delegateFactory) {
        this.kind = 4;
        this.dependency = daggerProvider;
        this.dependencyC = componentProvider;
        this.providerE = componentProvider2;
        this.providerD = provider2;
        this.contextProvider = delegateFactory;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 to 3 reaches the default branch, which is the path for kind 4.
        switch (this.kind) {
            case 0:
                // dependencyC is cast back to factory.DaggerProvider before get(), so any other
                // Provider in that field fails here with ClassCastException.
                return new CyclicErrorGuard((kotlinx.coroutines.CoroutineScope) this.dependency.get(), (ScreenPreferences) this.providerD.get(), (d_2) this.providerE.get(), (ScreenEnvironment) ((factory.DaggerProvider) this.dependencyC).get(), (async.CoroutineErrorHandler) this.contextProvider.get());
            case 1:
                {
                    // These three upstreams are resolved before the absence check below, so they
                    // are requested even when that check throws.
                    ScreenEnvironment environment = (ScreenEnvironment) this.dependency.get();
                    ScreenHolder holder = (ScreenHolder) ((factory.DaggerProvider) this.dependencyC).get();
                    StateBundle bundle = (StateBundle) this.providerD.get();
                    // This dependency must be absent; any instance is rejected.
                    if (((factory.DaggerProvider) this.providerE).get() != null) {
                        throw new ClassCastException();
                    }
                    NetworkClient client = (NetworkClient) ((factory.DaggerProvider) this.contextProvider).get();
                    // The constructor takes the values in a different order from the one they were
                    // resolved in: bundle, holder, environment, client.
                    return new ScreenLoader(bundle, holder, environment, client);
                }
            case 2:
                // Because the factory itself is passed rather than its value,
                // DivImageActionHandler can resolve it once Dagger's DelegateFactory has been
                // given its delegate.
                return new DivImageActionHandler((ComponentActivity) this.dependency.get(), (screen.ScreenDependencies) ((factory.DaggerProvider) this.dependencyC).get(), (ConfigHolder) this.providerD.get(), (dagger.internal.DelegateFactory) this.contextProvider, (ItemStore) this.providerE.get());
            case 3:
                {
                    // contextProvider is cast to AppProvider here, which matches only the kind 3
                    // constructor, the one that stores an AppProvider in that field.
                    Context context = (Context) ((AppProvider) this.contextProvider).get();
                    ScreenEnvironment environment = (ScreenEnvironment) this.dependency.get();
                    ElementType session = (ElementType) this.providerD.get();
                    ScreenNetworkHolder networkHolder = (ScreenNetworkHolder) this.providerE.get();
                    // This dependency must be absent; any instance is rejected.
                    if (((factory.DaggerProvider) this.dependencyC).get() != null) {
                        throw new ClassCastException();
                    }
                    return new ScreenDependencies(context, environment, session, networkHolder);
                }
            default:
                // SlidesContainer comes from the shared StoriesDefaults.factory rather than from a
                // constructor argument, and the DelegateFactory is again passed unresolved.
                return new StoriesComponent((ComponentActivity) this.dependency.get(), (StoryViewModel) ((AppProvider) this.dependencyC).get(), (StoryRouter) ((AppProvider) this.providerE).get(), (SlidesContainer) StoriesDefaults.factory.get(), (ImageLoader) this.providerD.get(), (dagger.internal.DelegateFactory) this.contextProvider);
        }
    }
}
