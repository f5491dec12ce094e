/*
 * Supplies one of two application services on get. Kind 0 returns the paint object obtained
 * through PaintUtils for the application. Every other kind returns the internal component's
 * SessionIdProvider and forces its lazy value on first use. ComponentFactory passes kind 0 for the
 * ServiceLocator and kind 1 for DictionaryComponents.
 */
package app.di3;

import app.jallezo.SessionIdProvider;
import inject.ValueSupplier;
import paint.PaintUtils;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

public final class ServiceSupplier implements AppEnvironment {
    public final YandexKeyboardApplication application;
    public final int kind;

    @Override // app.di3.AppEnvironment
    public final Object get() {
        YandexKeyboardApplication application = this.application;
        switch (this.kind) {
            case 0: {
                int flags = YandexKeyboardApplication.DEFAULT_FLAGS;
                // Looked up again on every call; nothing is kept in this supplier.
                return PaintUtils.fromApplication(application).getPaint();
            }
            default: {
                int flags = YandexKeyboardApplication.DEFAULT_FLAGS;
                return (SessionIdProvider) application.getInternalComponent().sessionIdProviderLazy.getValue();
            }
        }
    }

    public ServiceSupplier(YandexKeyboardApplication application, int i) {
        this.kind = i;
        this.application = application;
    }
}
