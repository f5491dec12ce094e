/*
 * Builds one of three analytics or sync objects on each get(), chosen by the caseIndex given at
 * construction: 0 gives an AnalyticsLogger, 1 an AnalyticsBridge, and any other value a
 * SyncAdapterHelper. The three generic providers carry different types in each case, so each
 * branch casts them to the types it needs. The bridge branch takes an AnalyticsLogger, the type
 * that case 0 produces, from its second provider. The sync branch needs a CommonConfig and a
 * FlagRepository in addition to the Context.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.PassportResources;
import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.common.analytics.AnalyticsLogger;
import com.yandex.passport.common.coroutine.CoroutineDispatcherProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.time.TimeUtils;
import com.yandex.passport.internal.core.sync.SyncAdapterHelper;
import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;


public final class ContextModuleProvider implements javax.inject.Provider {
    public final int caseIndex;
    public final AccountsModule module;

    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public ContextModuleProvider(
            AccountsModule module,
            javax.inject.Provider contextProvider,
            javax.inject.Provider secondProvider,
            javax.inject.Provider thirdProvider,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // caseIndex selects which binding this provider creates
        switch (caseIndex) {
            case 0:
                Context context = (Context) contextProvider.get();
                Object coroutineScopes = secondProvider.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) thirdProvider.get();

                // This is only a null check on the module, and it runs after all three providers
                // have already been called.
                module.getClass();

                return new AnalyticsLogger(
                        context,
                        coroutineDispatchers
                );
            case 1:
                Context context1 = (Context) contextProvider.get();
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) secondProvider.get();
                PassportProperties passportProperties = (PassportProperties) thirdProvider.get();

                module.getClass();
                // The key and secret are read from the PassportProperties fields at the moment
                // get() runs.
                return new AnalyticsBridge(
                        context1,
                        analyticsLogger,
                        passportProperties.analyticsApiKey,
                        passportProperties.analyticsSecretKey
                );
            default:
                Context context2 = (Context) contextProvider.get();
                CommonConfig commonConfig = (CommonConfig) secondProvider.get();
                FlagRepository flagRepository = (FlagRepository) thirdProvider.get();

                module.getClass();
                // The authority string comes from app resources. The sync-interval flag is read as
                // a Number and truncated by intValue(), so a stored 2.7 becomes 2, and it is then
                // passed to TimeUtils.toMillis together with the fixed arguments 0, 0 and 14.
                return new SyncAdapterHelper(
                        context2,
                        context2.getString(PassportResources.string.passport_sync_adapter_content_authority),
                        TimeUtils.toMillis(((Number) flagRepository.getValue(FlagKeys.SYNC_INTERVAL)).intValue(),
                                0, 0, 14),
                        commonConfig
                );
        }
    }
}
