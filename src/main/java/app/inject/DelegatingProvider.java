/*
 * Builds a new object on every get() from the value of one delegate provider. The kind decides
 * both how that value is cast and what wraps it, so the delegate must supply the type its kind
 * expects or the cast fails with ClassCastException.
 */
package app.inject;

import javax.inject.Provider;
import app.callbacks.CardParser;
import app.template.ErrorLogger;
import app.stories.ScreenPreferences;
import app.stories.ScreenVisibility;

public final class DelegatingProvider implements Provider {

    public final int kind;
    public final Provider delegate;

    public DelegatingProvider(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 2 have their own cases; every other kind, negative ones included, falls to
        // default.
        switch (kind){
            case 0:{
                // Kind 0 needs a delegate yielding ScreenVisibility, the type kind 2 produces, so
                // a kind-2 provider can feed a kind-0 one.
                ScreenVisibility inAppMessageEventsTrigger = (ScreenVisibility) delegate.get();
                ViewFilterState viewFilterState = new ViewFilterState(inAppMessageEventsTrigger);
                return viewFilterState;
            }
            case 1:{
                ErrorLogger callbackCollector = (ErrorLogger) delegate.get();
                return new CardParser(callbackCollector);
            }
            case 2:{
                ScreenPreferences provider = (ScreenPreferences) delegate.get();
                return new ScreenVisibility(provider);
            }
            default:{
                com.yandex.passport.internal.provider.communication.g_2 accountSource = (com.yandex.passport.internal.provider.communication.g_2) delegate.get();
                return new com.yandex.passport.internal.provider.communication.i(accountSource);
            }
        }
    }
}
