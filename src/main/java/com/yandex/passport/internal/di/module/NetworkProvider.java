package com.yandex.passport.internal.di.module;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.AuthAnalyticsHelper;
import com.yandex.passport.internal.properties.PassportProperties;

import okhttp3.OkHttpClient;

/**
 * The network module's bindings (NetworkModule has no members of its own: like the other module
 * factories of this package, this one only null-checks it). kind picks the binding; most bind an
 * implementation the component built to its interface and hand it back as it is.
 */
public final class NetworkProvider implements javax.inject.Provider {
    public final NetworkModule module;
    public final javax.inject.Provider provider;
    public final int kind;

    public NetworkProvider(NetworkModule module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                // the backend reporter, on the analytics tracker
                AnalyticsTrackerWrapper tracker = (AnalyticsTrackerWrapper) provider.get();
                module.getClass();
                return new AuthAnalyticsHelper(tracker);
            }
            case 8: {
                // the SDK's http client; the properties give it no settings of its own
                PassportProperties properties = (PassportProperties) provider.get();
                module.getClass();
                return new OkHttpClient.Builder().build();
            }
            case 2: // the backend reporter wrapper
            case 3: // the backend URL dispatcher
            case 4: // the base URL dispatcher
            case 5: // the common backend parameters
            case 7: // the master token tombstone manager
            default: {
                Object implementation = provider.get();
                module.getClass();
                return implementation;
            }
        }
    }
}
