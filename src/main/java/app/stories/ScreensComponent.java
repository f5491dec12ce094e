/*
 * Bundles what screen fetching and parsing use: the parser environment with its error reporter,
 * the OkHttp client, the coroutine scope, the analytics component that supplies request builders,
 * and the ScreenDependencies. FetchScreenContent reads the client, analytics component and
 * dependencies, and ParseScreensConfig reads the environment.
 */
package app.stories;

import okhttp3.OkHttpClient;

import app.callbacks.CardParser;
import app.di2.DiComponent;
import kotlinx.coroutines.CoroutineScope;

public final class ScreensComponent {

    public final CardParser environment;
    public final OkHttpClient httpClient;     // HTTP client
    public final CoroutineScope scope;           // coroutine scope
    public final DiComponent analytics;
    public final ScreenDependencies components;

    public ScreensComponent(
            CardParser environment,
            OkHttpClient httpClient,
            CoroutineScope scope,
            DiComponent analytics,
            ScreenDependencies components
    ) {
        this.environment = environment;
        this.httpClient = httpClient;
        this.scope = scope;
        this.analytics = analytics;
        this.components = components;
    }
}
