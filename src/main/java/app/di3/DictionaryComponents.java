/*
 * Holds the context, preferences, audio session and environment, and creates five lazy values when
 * constructed. Four of them wrap a DependencyFactory that holds this object, so the builders read
 * these same fields when they run. profileRepository maps to id 0, lazyHttpClient to id 1 (the
 * metrics reporter), lazyCache to id 2 (the consent controller) and lazyPersonalization to id 3
 * (the SyncService).
 */
package app.di3;

import android.content.Context;
import android.os.Build;

import analytics.appmetrica.DelegatingMetricsReporter;
import app.jallezo.ConfigHolder;
import app.settings2.ValueFactory;
import audio.AudioSession;
import core.ConfigLazy;
import text.ListHashUtils;

public final class DictionaryComponents {
    public final AppEnvironment environment;
    public final Context context;
    public final ConfigHolder preferences;
    public final AudioSession httpClient;
    public final ConfigLazy profileRepository;
    public final ConfigLazy lazyCache;
    public final ConfigLazy lazyDefault;
    public final ConfigLazy lazyHttpClient;
    public final ConfigLazy lazyPersonalization;

    /**
     * The plain fields are set before the factories are created, and the factories only read them
     * when invoked, after construction has finished.
     */
    public DictionaryComponents(Context context, ConfigHolder preferenceHolder, AudioSession audioSessionFactory, AppEnvironment appEnvironment) {
        this.context = context;
        this.preferences = preferenceHolder;
        this.httpClient = audioSessionFactory;
        this.environment = appEnvironment;
        this.profileRepository = new ConfigLazy(new DependencyFactory(this, 0));
        this.lazyHttpClient = new ConfigLazy(new DependencyFactory(this, 1));
        this.lazyCache = new ConfigLazy(new DependencyFactory(this, 2));
        this.lazyPersonalization = new ConfigLazy(new DependencyFactory(this, 3));
        this.lazyDefault = new ConfigLazy(new ValueFactory(1));
    }

    /**
     * Takes the value of the id-1 lazy, cast to the metrics reporter type that factory builds.
     */
    public final DelegatingMetricsReporter getHttpClient() {
        return (DelegatingMetricsReporter) this.lazyHttpClient.getValue();
    }


    public final String userAgent() {
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        // Gives the app id and version followed by manufacturer, model and Android release in
        // parentheses; with manufacturer X, model Y and release 13, and concat appending its two
        // strings to the builder in order, the result is com.example.inputmethod/102.9.31020900 (X
        // Y; Android 13).
        return ListHashUtils.concat(Build.VERSION.RELEASE, ")", new StringBuilder("com.example.inputmethod/102.9.31020900 (").append(str).append(" ").append(str2).append("; Android "));
    }
}
