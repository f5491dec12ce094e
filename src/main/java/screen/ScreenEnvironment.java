package screen;

import app.runtime.RuntimeComponents;

/**
 * The screens' configuration together with the app's runtime components that the screens report
 * through (ShowScreenTimer's time-to-show): what the screens' DI graph hands to the loader, the
 * timer and the error guard.
 */
public final class ScreenEnvironment extends ScreenConfig {
    public final RuntimeComponents runtime;

    public ScreenEnvironment(String id, String url, String appVersion, boolean testMode, KeyValue localeOverride,
                             int maxAttempts, RuntimeComponents runtime) {
        super(id, url, appVersion, testMode, localeOverride, maxAttempts);
        this.runtime = runtime;
    }
}
