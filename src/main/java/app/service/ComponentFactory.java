package app.service;

import app.di3.ServiceLocator;
import app.keyboard.startup.ServiceHolder;
import app.toast.ToastPresenter;

/**
 * Builds one of the locator's lazy components; kind picks which. The locator wraps each instance
 * in a lazy, so each kind is built once per locator.
 */
public final class ComponentFactory implements kotlin.jvm.functions.Function0 {
    public final ServiceLocator locator;
    public final int kind;

    public ComponentFactory(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 4:
                // The theme id store (ThemeStateHolder's themeIdSetter; the settings screen reads it as ThemeIdSetter).
                // Its provider parameter is not read by the repository: it gets the locator's own provider.
                return new app.themes2.ThemeSettingsRepository(locator.application, locator.lifecycleOwner, locator.createExecutor(),
                        locator.getAnalytics(), locator.connectivityMonitor, locator.networkClientConfig);
            case 6:
                return new ToastPresenter(locator.application);
            case 11:
                return new ServiceHolder(locator.getTimeSource());
            case 14:
                // ThemeStateHolder's backgroundImageSource (ServiceFactory 26's backgroundImageLoader): the theme
                // background images, the locator's one store (its source is a BitmapLoader).
                return locator.backgroundImageStore.getValue();
            default:
                throw new IllegalStateException("ComponentFactory kind " + this.kind + " is not built yet");
        }
    }
}
