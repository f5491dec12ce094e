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
            case 6:
                return new ToastPresenter(locator.application);
            case 11:
                return new ServiceHolder(locator.getTimeSource());
            default:
                throw new IllegalStateException("ComponentFactory kind " + this.kind + " is not built yet");
        }
    }
}
