/*
 * Builds a PassportClient on demand for one environment chosen by the variant number given at
 * construction. Each branch reads the same eight providers in the same order, checks the module is
 * not null, then builds the client with a ResultCallback and credentials both tied to that
 * environment. The five branches differ only in which Environment constant they use.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AuthAnalyticsHelper;
import com.yandex.passport.internal.credentials.AbstractValueDecoder;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.NetworkSettings;
import com.yandex.passport.internal.network.client.PassportClient;

import app.sync.ResultCallback;
import okhttp3.OkHttpClient;

/**
 * All branches read every provider on each call, so each provider must be wired no matter the
 * variant.
 */
public final class PassportClientProvider implements javax.inject.Provider {
    public final javax.inject.Provider authConfigProvider;
    public final javax.inject.Provider analyticsHelperProvider;
    public final int variant;
    public final javax.inject.Provider commonConfigProvider;
    public final javax.inject.Provider credentialsProvider;
    public final javax.inject.Provider httpClientProvider;
    public final javax.inject.Provider clientSettingsProvider;
    public final NetworkModule module;
    public final javax.inject.Provider trackerProvider;
    public final javax.inject.Provider networkConfigProvider;

    @Override
    public final Object get() {
        // Variant to environment: 0 PRODUCTION, 1 RC, 2 TEAM_PRODUCTION, 3 TEAM_TESTING; any other
        // value, negative ones included, falls to TESTING.
        switch (variant) {
            case 0:
                // Providers are read in a fixed order: HTTP client, network config, network
                // settings, analytics helper, tracker, client environment, app info and
                // credentials; a failing provider stops the ones after it from being read.
                OkHttpClient okHttpClient = (OkHttpClient) this.httpClientProvider.get();
                NetworkConfig networkConfig = (NetworkConfig) this.networkConfigProvider.get();
                NetworkSettings authConfig = (NetworkSettings) this.authConfigProvider.get();
                AuthAnalyticsHelper analyticsHelper = (AuthAnalyticsHelper) this.analyticsHelperProvider.get();
                AnalyticsBridge trackerManager = (AnalyticsBridge) this.trackerProvider.get();
                ClientEnvironment clientSettings = (ClientEnvironment) this.clientSettingsProvider.get();
                AppInfoProvider commonConfig = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider = (CredentialsProvider) this.credentialsProvider.get();
                // Calling getClass on the module throws NullPointerException when it is null, and
                // this happens after all eight values are read.
                this.module.getClass();
                // The environment is used twice, for the ResultCallback and for picking
                // credentials, so the two always agree inside one client.
                Environment environment = Environment.PRODUCTION;
                // The network config reaches the client only through the ResultCallback, and
                // credentials are resolved from the shared CredentialsProvider config; the
                // remaining values are passed in read order after them.
                return new PassportClient(okHttpClient, new ResultCallback(environment, networkConfig), AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider.config, environment), authConfig, analyticsHelper, trackerManager, clientSettings, commonConfig);
            case 1:
                OkHttpClient okHttpClient2 = (OkHttpClient) this.httpClientProvider.get();
                NetworkConfig networkConfig2 = (NetworkConfig) this.networkConfigProvider.get();
                NetworkSettings authConfig2 = (NetworkSettings) this.authConfigProvider.get();
                AuthAnalyticsHelper analyticsHelper2 = (AuthAnalyticsHelper) this.analyticsHelperProvider.get();
                AnalyticsBridge trackerManager2 = (AnalyticsBridge) this.trackerProvider.get();
                ClientEnvironment clientSettings2 = (ClientEnvironment) this.clientSettingsProvider.get();
                AppInfoProvider commonConfig2 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider2 = (CredentialsProvider) this.credentialsProvider.get();
                this.module.getClass();
                // Same steps as variant 0, with the RC environment.
                Environment environment2 = Environment.RC;
                return new PassportClient(okHttpClient2, new ResultCallback(environment2, networkConfig2), AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider2.config, environment2), authConfig2, analyticsHelper2, trackerManager2, clientSettings2, commonConfig2);
            case 2:
                OkHttpClient okHttpClient3 = (OkHttpClient) this.httpClientProvider.get();
                NetworkConfig networkConfig3 = (NetworkConfig) this.networkConfigProvider.get();
                NetworkSettings authConfig3 = (NetworkSettings) this.authConfigProvider.get();
                AuthAnalyticsHelper analyticsHelper3 = (AuthAnalyticsHelper) this.analyticsHelperProvider.get();
                AnalyticsBridge trackerManager3 = (AnalyticsBridge) this.trackerProvider.get();
                ClientEnvironment clientSettings3 = (ClientEnvironment) this.clientSettingsProvider.get();
                AppInfoProvider commonConfig3 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider3 = (CredentialsProvider) this.credentialsProvider.get();
                this.module.getClass();
                // Same steps as variant 0, with the TEAM_PRODUCTION environment.
                Environment environment3 = Environment.TEAM_PRODUCTION;
                return new PassportClient(okHttpClient3, new ResultCallback(environment3, networkConfig3), AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider3.config, environment3), authConfig3, analyticsHelper3, trackerManager3, clientSettings3, commonConfig3);
            case 3:
                OkHttpClient okHttpClient4 = (OkHttpClient) this.httpClientProvider.get();
                NetworkConfig networkConfig4 = (NetworkConfig) this.networkConfigProvider.get();
                NetworkSettings authConfig4 = (NetworkSettings) this.authConfigProvider.get();
                AuthAnalyticsHelper analyticsHelper4 = (AuthAnalyticsHelper) this.analyticsHelperProvider.get();
                AnalyticsBridge trackerManager4 = (AnalyticsBridge) this.trackerProvider.get();
                ClientEnvironment clientSettings4 = (ClientEnvironment) this.clientSettingsProvider.get();
                AppInfoProvider commonConfig4 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider4 = (CredentialsProvider) this.credentialsProvider.get();
                this.module.getClass();
                // Same steps as variant 0, with the TEAM_TESTING environment.
                Environment environment4 = Environment.TEAM_TESTING;
                return new PassportClient(okHttpClient4, new ResultCallback(environment4, networkConfig4), AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider4.config, environment4), authConfig4, analyticsHelper4, trackerManager4, clientSettings4, commonConfig4);
            // Reached by variant 4 and by any value not matched above, so an out-of-range variant
            // quietly yields a TESTING client rather than failing.
            default:
                OkHttpClient okHttpClient5 = (OkHttpClient) this.httpClientProvider.get();
                NetworkConfig networkConfig5 = (NetworkConfig) this.networkConfigProvider.get();
                NetworkSettings authConfig5 = (NetworkSettings) this.authConfigProvider.get();
                AuthAnalyticsHelper analyticsHelper5 = (AuthAnalyticsHelper) this.analyticsHelperProvider.get();
                AnalyticsBridge trackerManager5 = (AnalyticsBridge) this.trackerProvider.get();
                ClientEnvironment clientSettings5 = (ClientEnvironment) this.clientSettingsProvider.get();
                AppInfoProvider commonConfig5 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider5 = (CredentialsProvider) this.credentialsProvider.get();
                this.module.getClass();
                // The TESTING environment drives both the callback and the credential lookup in
                // this branch.
                Environment environment5 = Environment.TESTING;
                return new PassportClient(okHttpClient5, new ResultCallback(environment5, networkConfig5), AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider5.config, environment5), authConfig5, analyticsHelper5, trackerManager5, clientSettings5, commonConfig5);
        }
    }

    /**
     * Parameters are stored as given with no checks; a null provider or module surfaces only when
     * get runs.
     */
    public PassportClientProvider(NetworkModule elementConfig, javax.inject.Provider httpClientProvider, javax.inject.Provider networkConfigProvider, javax.inject.Provider authConfigProvider, javax.inject.Provider analyticsHelperProvider, javax.inject.Provider trackerProvider, javax.inject.Provider clientSettingsProvider, javax.inject.Provider commonConfigProvider, javax.inject.Provider credentialsProvider, int variant) {
        this.variant = variant;
        this.module = elementConfig;
        this.httpClientProvider = httpClientProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.authConfigProvider = authConfigProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.trackerProvider = trackerProvider;
        this.clientSettingsProvider = clientSettingsProvider;
        this.commonConfigProvider = commonConfigProvider;
        this.credentialsProvider = credentialsProvider;
    }
}
