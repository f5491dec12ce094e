package app.di3;

import app.dictionary2.AppContext;

/**
 * Builds one of the locator's lazy stores; kind picks which. The locator wraps each instance in a
 * lazy, so each kind is built once per locator.
 */
public final class LocatorFactory implements kotlin.jvm.functions.Function0 {
    public final ServiceLocator locator;
    public final int kind;

    public LocatorFactory(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 15:
                // The theme holder's background image store (ThemeStateHolder.backgroundImageStore, ServiceFactory 26's
                // themeStorage): the locator's one store of the themes' background images, not a second one.
                return locator.backgroundImageStore.getValue();
            case 9:
                // The locator's feature gate: starts not ready; the gated getters read it on every call.
                return new app.di7.AppEnvironment(locator.application, locator.getScheduler());
            case 25:
                return new AppContext(locator.application);
            default:
                throw new IllegalStateException("LocatorFactory kind " + this.kind + " is not built yet");
        }
    }
}
