/*
 * Builds a new HttpClientRequest on each call from the context that ContextProvider.INSTANCE
 * returns and the given name.
 */
package voice.prefs.items;

import app.context.ContextProvider;
import app.di.Context2;
import app.di.HttpClientRequest;

public final class PreferenceItemFactory implements Context2 {
    public HttpClientRequest createPreference(String name) {
        return new HttpClientRequest(ContextProvider.INSTANCE.getContext(), name);
    }
}
