/*
 * Builds one of two component objects for the application when invoked. Kind 0 yields a
 * ServiceLocator backed by a kind 0 ServiceSupplier. Every other kind yields DictionaryComponents,
 * built from the internal component's config holder and environment with a kind 1 ServiceSupplier.
 */
package app.di3;

import app.function.Callback;
import app.jallezo.ConfigHolder;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

public final class ComponentFactory implements Callback {
    public final YandexKeyboardApplication application;
    public final int kind;

    @Override // app.function.Callback
    public final Object invoke() {
        YandexKeyboardApplication application = this.application;
        switch (this.kind) {
            case 0:
                // Fails at once with a NullPointerException if the application is null.
                application.getClass();
                return new ServiceLocator(application, new ServiceSupplier(application, 0));
            default:
                // Reading configHolderLazy here forces that lazy value when this factory is first
                // invoked, not when it is constructed.
                return new DictionaryComponents(application, (ConfigHolder) application.getInternalComponent().configHolderLazy.getValue(), application.getInternalComponent().environment, new ServiceSupplier(application, 1));
        }
    }

    public ComponentFactory(YandexKeyboardApplication application, int i) {
        this.kind = i;
        this.application = application;
    }
}
