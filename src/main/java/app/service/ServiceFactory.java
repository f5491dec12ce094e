package app.service;

import app.abt.FlagsRepository;
import app.di3.ServiceLocator;
import app.settings2.SettingsStore;
import jaldator.PromoStore;

/**
 * Builds one of the locator's lazy services; kind picks which. The locator wraps each instance in
 * a lazy, so each kind is built once per locator.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final ServiceLocator locator;
    public final int kind;

    public ServiceFactory(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 11:
                return new PromoStore(locator.getAnalytics(), locator.application, locator.lifecycleOwner, locator.createExecutor());
            case 12:
                // The settings store owns the flags repository: others reach it as its dataStore.
                return new SettingsStore(locator.lifecycleOwner, locator.networkClientConfig,
                        new FlagsRepository(locator.getAnalytics(), locator.application, locator.lifecycleOwner, locator.networkClientConfig, locator.createExecutor()));
            default:
                throw new IllegalStateException("ServiceFactory kind " + this.kind + " is not built yet");
        }
    }
}
