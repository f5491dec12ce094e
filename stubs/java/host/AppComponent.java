// Stand-in: the maker's div-layout SDK's app-level component (the SDK is not served to us); plain: every provider gives nothing.
package host;

import javax.inject.Provider;

public class AppComponent {
    public final Provider hostStateProvider = () -> null;
    public final Provider contextProvider = () -> null;
    public final Provider configSourceProvider = () -> null;
    public final Provider resourceProvider = () -> null;
    public final Provider dispatcherProvider = () -> null;
    public final Provider settingsFactory = () -> null;
    public final factory.DaggerProvider moduleProvider = factory.DaggerProvider.create(new Object());
    public final Provider actionProvider = () -> null;
    public final Provider trackerProvider = () -> null;
    public final Provider statsProvider = () -> null;
    public final Provider queueProvider = () -> null;
    public final Provider callbackProvider = () -> null;
}
