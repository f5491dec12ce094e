package app.context;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient that the app's web requests are built on (HttpClientRequest copies it per
 * request), made on first use so that every request shares its connection pool.
 */
public final class ContextProvider {
    public static final ContextProvider INSTANCE = new ContextProvider();

    private OkHttpClient client;

    private ContextProvider() {
    }

    public synchronized OkHttpClient getContext() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
