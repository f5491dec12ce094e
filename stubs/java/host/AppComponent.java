// Stand-in: the maker's div-layout SDK's app-level component (the SDK is not served to us); plain: every provider gives nothing.
package host;

import javax.inject.Provider;

public class AppComponent {
    public final Provider hostStateProvider = () -> null;
    /** The context's provider as the project's div config provider takes it (none here). */
    public final app.inject.AppProvider contextProvider = null;
    public final Provider configSourceProvider = () -> null;
    public final Provider resourceProvider = () -> null;
    public final Provider dispatcherProvider = () -> null;
    /** The set of the div view controllers (empty here). */
    public final dagger.internal.SetFactory settingsFactory = dagger.internal.SetFactory.builder(0, 0).build();
    public final factory.DaggerProvider moduleProvider = factory.DaggerProvider.create(new Object());
    public final Provider actionProvider = () -> null;
    public final Provider trackerProvider = () -> null;
    public final Provider statsProvider = () -> null;
    public final Provider queueProvider = () -> null;
    public final Provider callbackProvider = () -> null;
}
