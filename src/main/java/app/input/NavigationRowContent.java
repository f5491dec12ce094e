package app.input;

import app.common.CachedValue;

/** The connectivity receiver's network monitor: the connectivity manager (made on first use) and the listener it tells. */
public final class NavigationRowContent {
    public final CachedValue connectivityManager;
    public final CardPayload listener;

    public NavigationRowContent(CachedValue connectivityManager, CardPayload listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
    }
}
