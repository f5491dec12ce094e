/*
 * Builds one of five network or sign-in helpers on demand, choosing the branch from the variant
 * number given at construction. Every branch reads exactly two values, one from the primary and
 * one from the secondary provider, and checks the module is not null. Variant 0 merges two
 * integer-keyed client maps into an ApiClient keyed by Environment. Variants 1 and 2 build the
 * HTTP engine and a request executor over it. The remaining branches choose a real or no-op
 * handler depending on Google Play services being available.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.common.network.OkHttpEngine;
import com.yandex.passport.common.network.RequestExecutor;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.client.AuthClient;
import com.yandex.passport.internal.network.client.PassportClient;
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerHandler;
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerStub;
import com.yandex.passport.internal.sloth.webauthn.NoOpWebAuthnHandler;
import com.yandex.passport.internal.sloth.webauthn.WebAuthnHandler;

import io.appmetrica.analytics.IReporterYandex;

import java.util.Map;
import java.util.Set;

import androidx.collection.ArrayMap;
import okhttp3.OkHttpClient;
import app.settings.compat.SettingsUtils;

public final class NetworkSlothProvider implements javax.inject.Provider {
    public final int variant;
    public final NetworkModule module;
    public final javax.inject.Provider primaryProvider;
    public final javax.inject.Provider secondaryProvider;

    @Override
    public final Object get() {
        // Cases 0 to 3 are explicit; any other value, negative ones included, takes the WebAuthn
        // branch.
        switch (variant) {
            case 0:
                Map map = (Map) this.primaryProvider.get();
                Map map2 = (Map) this.secondaryProvider.get();
                this.module.getClass();
                // Both target maps start with capacity 0 and grow as entries are added.
                ArrayMap eventParams = new ArrayMap(0);
                ArrayMap eventParams2 = new ArrayMap(0);
                // Each Integer key is turned into an Environment via Environment.from; if two keys
                // give the same Environment, the one iterated later replaces the earlier entry.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // A value that is not a PassportClient, or a key that is not an Integer,
                    // throws ClassCastException here.
                    eventParams.put(Environment.from((Integer) key), (PassportClient) value);
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    Object key2 = entry2.getKey();
                    Object value2 = entry2.getValue();
                    eventParams2.put(Environment.from((Integer) key2), (AuthClient) value2);
                }
                // The ApiClient receives the PassportClient map first and the AuthClient map
                // second.
                return new ApiClient(eventParams, eventParams2);
            case 1:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.primaryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) this.secondaryProvider.get();
                this.module.getClass();
                return new OkHttpEngine(coroutineDispatchers, okHttpClient);
            case 2:
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.primaryProvider.get();
                OkHttpEngine okHttpEngine = (OkHttpEngine) this.secondaryProvider.get();
                this.module.getClass();
                // The dispatchers object is cast to CoroutineDispatchers2 to reach its
                // ioDispatcher field, so any other implementation fails with ClassCastException.
                RequestExecutor requestExecutor = new RequestExecutor(((CoroutineDispatchers2) coroutineDispatchers2).ioDispatcher, okHttpEngine);
                // The retry count is set on the executor after construction and before it is
                // returned.
                requestExecutor.retryCount = 3;
                return requestExecutor;
            case 3:
                IReporterYandex iReporterYandex = (IReporterYandex) this.primaryProvider.get();
                Context context = (Context) this.secondaryProvider.get();
                this.module.getClass();
                // With Play services present the handler reports through the reporter; otherwise a
                // stub is returned and the reporter is ignored.
                return SettingsUtils.isPlayServicesAvailable(context) ? new CredentialManagerHandler(iReporterYandex) : new CredentialManagerStub();
            default:
                Context context2 = (Context) this.primaryProvider.get();
                FlagRepository flagRepository = (FlagRepository) this.secondaryProvider.get();
                this.module.getClass();
                // Same availability check, picking between the flag-driven WebAuthn handler and a
                // no-op one.
                return SettingsUtils.isPlayServicesAvailable(context2) ? new WebAuthnHandler(flagRepository) : new NoOpWebAuthnHandler();
        }
    }

    public NetworkSlothProvider(NetworkModule elementConfig, javax.inject.Provider primaryProvider, javax.inject.Provider secondaryProvider, int variant) {
        this.variant = variant;
        this.module = elementConfig;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
