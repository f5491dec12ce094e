/*
 * Builds PushService instances from seventeen injected providers. Each get() resolves every
 * provider once, casts the result to the matching constructor parameter type, and returns a newly
 * constructed service. The factory itself holds no state apart from these providers.
 */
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

import javax.inject.Provider;

public final class PushServiceFactory implements Provider {

    /**
     * Must yield a Context. The other fields likewise must yield the type named in the matching
     * cast in get().
     */
    public final Provider contextProvider;
    public final Provider accountsDataProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider accountDetailsReporterProvider;
    public final Provider errorReporterProvider;
    public final Provider analyticsHelperProvider;
    public final Provider appInfoProvider;
    /**
     * Must yield an AccountsUpdaterBuilder. PushDependencyProvider variant 0 asks for the same
     * type.
     */
    public final Provider accountsUpdaterBuilderProvider;
    public final Provider push2faCodeRequestProvider;
    public final Provider pushSupportProvider;
    public final Provider coroutineDispatchersProvider;
    public final Provider flagRepositoryProvider;
    public final Provider payloadMapperProvider;
    /**
     * The following four providers yield the parts the service uses to handle pushes. They are a
     * PushPayloadFactory, a PushPayloadStorage, a PushActionPerformer and a StoriesContent.
     */
    public final Provider pushPayloadFactoryProvider;
    public final Provider pushPayloadStorageProvider;
    public final Provider actionPerformerProvider;
    public final Provider storiesContentProvider;

    /**
     * Field and parameter order matches the PushService constructor arguments in get(). All are
     * untyped Provider, so a swapped pair compiles and fails only as ClassCastException when
     * get() runs.
     */
    public PushServiceFactory(Provider contextProvider, Provider accountsDataProvider, Provider analyticsTrackerProvider, Provider accountDetailsReporterProvider, Provider errorReporterProvider, Provider analyticsHelperProvider, Provider appInfoProvider, Provider accountsUpdaterBuilderProvider, Provider push2faCodeRequestProvider, Provider pushSupportProvider, Provider coroutineDispatchersProvider, Provider flagRepositoryProvider, Provider payloadMapperProvider, Provider pushPayloadFactoryProvider, Provider pushPayloadStorageProvider, Provider actionPerformerProvider, Provider storiesContentProvider) {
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
        // Providers are queried left to right as the arguments are evaluated. If one throws, none
        // of the later ones is asked and no service is built.
        return new PushService((Context) this.contextProvider.get(), (AccountsDataProvider) this.accountsDataProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (AccountDetailsReporter) this.accountDetailsReporterProvider.get(), (ErrorReporter) this.errorReporterProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get(), (AppInfoProvider) this.appInfoProvider.get(), (AccountsUpdaterBuilder) this.accountsUpdaterBuilderProvider.get(), (GetPush2faCodeRequest) this.push2faCodeRequestProvider.get(), (PushSupport) this.pushSupportProvider.get(), (CoroutineDispatchers) this.coroutineDispatchersProvider.get(), (FlagRepository) this.flagRepositoryProvider.get(), (PayloadMapper) this.payloadMapperProvider.get(), (PushPayloadFactory) this.pushPayloadFactoryProvider.get(), (PushPayloadStorage) this.pushPayloadStorageProvider.get(), (PushActionPerformer) this.actionPerformerProvider.get(), (StoriesContent) this.storiesContentProvider.get());
    }
}
