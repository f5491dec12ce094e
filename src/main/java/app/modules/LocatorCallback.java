package app.modules;

import app.di3.ServiceLocator;

/**
 * A holder of the container and a kind, under the name ServiceFactory gives it. Kind 1 is the usage
 * tracker the dictionary component (app.dictionary2.DictionaryComponent) is built with, kind 0 the
 * settings source ThemeStateHolder keeps; neither reads anything from it.
 */
public final class LocatorCallback implements tracking.UsageTracker {
    public final ServiceLocator locator;
    public final int kind;

    public LocatorCallback(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }
}
