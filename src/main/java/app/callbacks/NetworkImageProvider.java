/*
 * Loads images by launching a PatchApplyCoroutine in the given scope for each URL. Each coroutine
 * gets the account-manager callback and this provider, which supplies the HTTP client, the cache,
 * the logger and the request builders. load returns at once with a cancellable handle wrapping the
 * launched Job.
 */
package app.callbacks;

import app.di2.EventLogger;
import app.imageloading.DataSource;
import app.provider.ImageProvider;
import app.refs.CancellableReference;

import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;

import text.layout2.AccountManager2;

public final class NetworkImageProvider implements ImageProvider {
    public final OkHttpClient httpClient;
    public final CoroutineScope scope;
    public final CardParser cache;
    public final EventLogger logger;
    /** Starts each patch request (PatchApplyCoroutine fills in the URL and builds it). */
    public final RequestFactory requestFactory = new RequestFactory();

    public NetworkImageProvider(OkHttpClient okHttpClient, CoroutineScope coroutineScope, CardParser cardParser, EventLogger eventLogger) {
        this.httpClient = okHttpClient;
        this.scope = coroutineScope;
        this.cache = cardParser;
        this.logger = eventLogger;
    }

    @Override
    public final DataSource load(String str, AccountManager2 accountManager2) {
        Job job = CoroutineLauncher.launch(this.scope, null, new PatchApplyCoroutine(accountManager2, this, str, null), 3);
        return new CancellableReference(2, job);
    }

    /** A fresh HTTP request builder for each request. */
    public static final class RequestFactory {
        /**
         * Builds a new instance on each call, so concurrent requests never share the state of one
         * builder.
         */
        public okhttp3.Request.Builder create() {
            return new okhttp3.Request.Builder();
        }
    }
}
