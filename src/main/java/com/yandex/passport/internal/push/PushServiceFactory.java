package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.data.network.GetPush2faCodeRequest;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.mappers.PayloadMapper;
import com.yandex.passport.internal.report.reporters.AccountDetailsReporter;
import com.yandex.passport.internal.report.reporters.ErrorReporter;

import providers.Provider2;

/**
 * Builds a new PushService on every get(); nothing is cached, so each call fetches all seventeen
 * dependencies again.
 */
public final class PushServiceFactory implements Provider2 {

    public final Provider2 contextProvider;
    public final Provider2 accountsDataProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 accountDetailsReporterProvider;
    public final Provider2 errorReporterProvider;
    public final Provider2 analyticsHelperProvider;
    public final Provider2 appInfoProvider;
    public final Provider2 accountsUpdaterBuilderProvider;
    public final Provider2 push2faCodeRequestProvider;
    public final Provider2 pushSupportProvider;
    public final Provider2 coroutineDispatchersProvider;
    public final Provider2 flagRepositoryProvider;
    public final Provider2 payloadMapperProvider;
    public final Provider2 pushPayloadFactoryProvider;
    public final Provider2 pushPayloadStorageProvider;
    public final Provider2 actionPerformerProvider;
    public final Provider2 storiesContentProvider;

    /**
     * Field and parameter order matches the PushService constructor arguments in get(). All are
     * untyped Provider2, so a swapped pair compiles and fails only as ClassCastException when
     * get() runs.
     */
    public PushServiceFactory(Provider2 contextProvider, Provider2 accountsDataProvider, Provider2 analyticsTrackerProvider, Provider2 accountDetailsReporterProvider, Provider2 errorReporterProvider, Provider2 analyticsHelperProvider, Provider2 appInfoProvider, Provider2 accountsUpdaterBuilderProvider, Provider2 push2faCodeRequestProvider, Provider2 pushSupportProvider, Provider2 coroutineDispatchersProvider, Provider2 flagRepositoryProvider, Provider2 payloadMapperProvider, Provider2 pushPayloadFactoryProvider, Provider2 pushPayloadStorageProvider, Provider2 actionPerformerProvider, Provider2 storiesContentProvider) {
        this.contextProvider = contextProvider;
        this.accountsDataProvider = accountsDataProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.accountDetailsReporterProvider = accountDetailsReporterProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.appInfoProvider = appInfoProvider;
        this.accountsUpdaterBuilderProvider = accountsUpdaterBuilderProvider;
        this.push2faCodeRequestProvider = push2faCodeRequestProvider;
        this.pushSupportProvider = pushSupportProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.flagRepositoryProvider = flagRepositoryProvider;
        this.payloadMapperProvider = payloadMapperProvider;
        this.pushPayloadFactoryProvider = pushPayloadFactoryProvider;
        this.pushPayloadStorageProvider = pushPayloadStorageProvider;
        this.actionPerformerProvider = actionPerformerProvider;
        this.storiesContentProvider = storiesContentProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried left to right in argument order; if one throws, construction stops
        // and no PushService is returned.
        return new PushService((Context) this.contextProvider.get(), (AccountsDataProvider) this.accountsDataProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (AccountDetailsReporter) this.accountDetailsReporterProvider.get(), (ErrorReporter) this.errorReporterProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get(), (AppInfoProvider) this.appInfoProvider.get(), (AccountsUpdaterBuilder) this.accountsUpdaterBuilderProvider.get(), (GetPush2faCodeRequest) this.push2faCodeRequestProvider.get(), (PushSupport) this.pushSupportProvider.get(), (CoroutineDispatchers) this.coroutineDispatchersProvider.get(), (FlagRepository) this.flagRepositoryProvider.get(), (PayloadMapper) this.payloadMapperProvider.get(), (PushPayloadFactory) this.pushPayloadFactoryProvider.get(), (PushPayloadStorage) this.pushPayloadStorageProvider.get(), (PushActionPerformer) this.actionPerformerProvider.get(), (StoriesContent) this.storiesContentProvider.get());
    }
}
