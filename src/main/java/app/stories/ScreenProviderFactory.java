/*
 * Provider whose kind picks what get() builds: 0 gives a ScreenNetworkHolder, any other value an
 * ElementType, each made from the context that contextProvider returns. Each call makes a new
 * instance.
 */
package app.stories;

import android.content.Context;

import app.inject.AppProvider;
import javax.inject.Provider;

public final class ScreenProviderFactory implements Provider {

    public final int kind;
    public final AppProvider contextProvider;

    public ScreenProviderFactory(AppProvider contextProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return new ScreenNetworkHolder((Context) contextProvider.get());
            }
            default: {
                return new ElementType((Context) contextProvider.get());
            }
        }
    }
}
