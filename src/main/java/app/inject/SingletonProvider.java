/*
 * Supplies objects that need no upstream dependencies: kind 0 gives a new ListenerSet on each
 * call, kind 1 the shared ErrorLogger.DEFAULT, and any other kind the result of an external
 * factory call.
 */
package app.inject;

import app.config.ProviderConfig;
import app.template.ErrorLogger;

public final class SingletonProvider implements javax.inject.Provider {
    public final int kind;

    public SingletonProvider(int i) {
        this.kind = i;
    }

    public SingletonProvider(ProviderConfig providerConfig) {
        this.kind = 1;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ListenerSet();
            case 1:
                return ErrorLogger.DEFAULT;
            default:
                return com.yandex.passport.internal.provider.communication.q.b();
        }
    }
}
