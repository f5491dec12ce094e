package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.internal.autologin.AutoLoginController;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase;

import inject.Provider2;

/**
 * Outer holder for the process-wide component implementation. It declares no members besides the
 * nested class.
 */
public final class DaggerPassportProcessGlobalComponent {
    /**
     * Implements every accessor of PassportProcessGlobalComponent. Most getters call get() on one
     * field, so the provider decides whether a caller receives a shared or a new object. A few
     * getters build a new object on every call instead; those are marked where they occur. Method
     * names follow the interface and do not always match the returned type.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * Every provider field is typed with the raw Provider2, so each getter casts the result of
         * get(). A provider wired to the wrong type fails only at that cast, with a
         * ClassCastException, on the first call that reaches it. The fields are not final, so any
         * getter invoked while its field is still null throws a NullPointerException.
         */
        private Provider2 flagRepositoryProvider;

        private Provider2 provideCoroutineDispatchersProvider;

        private Provider2 provideAccountsRetrieverProvider;

        private Provider2 upgradeStatusStashUpdaterProvider;

        private Provider2 accountUpgradeReporterProvider;

        private Provider2 provideEventReporterProvider;

        private Provider2 hashEncoderProvider;

        private Provider2 localeHelperProvider;

        private Provider2 localUidReporterProvider;

        private Provider2 accountsSaverProvider;

        private Provider2 announcementReporterProvider;

        private Provider2 announcingHelperProvider;

        private Provider2 bindApplicationDetailsProvider;

        private Provider2 commonParamsProvider;

        private Provider2 authSdkReporterProvider;

        private Provider2 provideSmartLockInterfaceProvider;

        private Provider2 authSdkProviderHelperProvider;

        private Provider2 provideClockProvider;

        private Provider2 provideBackendReporterProvider;

        private Provider2 limitedPassportInitReportUseCaseProvider;

        private Provider2 provideBackendClientChooserProvider;

        private Provider2 appBindReporterProvider;

        private Provider2 bouncerReporterProvider;

        private Provider2 contextUtilsProvider;

        private Provider2 provideCoroutineScopesProvider;

        private Provider2 provideAnalyticsHelperProvider;

        private Provider2 diaryRecorderProvider;

        private Provider2 filterRulesStorageProvider;

        private Provider2 accountsChangesAnnouncerProvider;

        private Provider2 provideImageLoadingClientProvider;

        private Provider2 provideMasterTokenTombstoneManagerProvider;

        private Provider2 currentAccountManagerProvider;

        private Provider2 diaryUploadUseCaseProvider;

        private Provider2 getAuthorizationUrlUseCaseProvider;

        private Provider2 getLocationIdUseCaseProvider;

        private Provider2 checkLocationIdUseCaseProvider;

        private Provider2 environmentDataMapperProvider;

        private Provider2 tokenActionReporterProvider;

        private Provider2 getMasterTokenForwardByTrackRequestProvider;

        private Provider2 accountSynchronizerProvider;

        private Provider2 accountTrackerProvider;

        private Provider2 provideAccountsUpdaterProvider;

        private Provider2 accountsBackuperProvider;

        private Provider2 provideAnalyticsTrackerWrapperProvider;

        private Provider2 provideAndroidAccountManagerHelperProvider;

        private Provider2 experimentsFetcherProvider;

        private Provider2 experimentsOverridesProvider;

        private Provider2 experimentsUpdaterProvider;

        private Provider2 masterCredentialsProvider;

        private Provider2 currentAccountAnalyticsHelperProvider;

        private Provider2 authByCookieUseCaseProvider;

        private Provider2 authorizeByCodeUseCaseProvider;

        private Provider2 authByTrackReporterProvider;

        private Provider2 loginControllerProvider;

        private Provider2 masterTokenEncrypterProvider;

        private Provider2 memberAccountRepositoryProvider;

        private Provider2 authorizeByMailOAuthTaskIdUseCaseProvider;

        private Provider2 autoLoginUseCaseProvider;

        private Provider2 provideBackendParserProvider;

        private Provider2 provideDebugInfoUtilProvider;

        private Provider2 eventReporterProvider;

        private Provider2 linkHandlingReporterProvider;

        private Provider2 reportingFeatureProvider;

        private Provider2 managingPlusDevicesReporterProvider;

        private Provider2 loadAccountsUseCaseProvider;

        private Provider2 authenticatorProvider;

        private Provider2 provideDatabaseHelperProvider;

        private Provider2 provideExperimentsHolderProvider;

        /**
         * getApplicationContext() returns this directly, with no provider and no cast. It is
         * final, so it stays the same for the life of the instance.
         */
        private final Context setApplicationContext;

        /**
         * Only null-checked, in getAmVersion() and getAccountFilterRepository(). None of its own
         * methods are called here.
         */
        private final AppModule commonModule;

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsOverrides getExperimentsOverrides() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsOverrides) experimentsOverridesProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsUpdater getExperimentsUpdater() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsUpdater) experimentsUpdaterProvider.get();
        }

        /**
         * Builds a new AccountUpgradeRefuseUseCase on every call. Its four dependencies still come
         * from providers, so only the use case object itself is new. Arguments follow the
         * constructor order: dispatchers, accounts retriever, stash updater, reporter.
         */
        @Override
        public com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase getAccountUpgradeRefuseUseCase() {
            return new com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
                    (com.yandex.passport.internal.core.accounts.AccountsDataProvider) provideAccountsRetrieverProvider.get(),
                    (com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater) upgradeStatusStashUpdaterProvider.get(),
                    (com.yandex.passport.internal.report.reporters.AccountUpgradeReporter) accountUpgradeReporterProvider.get());
        }

        /**
         * Built per call like the refuse use case, but with three dependencies. Here the accounts
         * retriever comes last rather than second, matching this constructor's order.
         */
        @Override
        public com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase getAccountUpgradeSuccessUseCase() {
            return new com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
                    (com.yandex.passport.internal.upgrader.UpgradeStatusStashUpdater) upgradeStatusStashUpdaterProvider.get(),
                    (com.yandex.passport.internal.core.accounts.AccountsDataProvider) provideAccountsRetrieverProvider.get());
        }

        @Override
        public com.yandex.passport.internal.database.AccountsDatabase getDatabaseHelper() {
            return (com.yandex.passport.internal.database.AccountsDatabase) provideDatabaseHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AuthSdkReporter getAuthSdkReporter() {
            return (com.yandex.passport.internal.report.reporters.AuthSdkReporter) authSdkReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.authsdk.AuthSdkProviderHelper getLoginSdkProviderHelper() {
            return (com.yandex.passport.internal.authsdk.AuthSdkProviderHelper) authSdkProviderHelperProvider.get();
        }

        @Override
        public com.yandex.passport.common.Clock getClock() {
            return (com.yandex.passport.common.Clock) provideClockProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.FlagRepository getFlagRepository() {
            return (com.yandex.passport.internal.flags.FlagRepository) flagRepositoryProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AuthAnalyticsHelper getBackendReporter() {
            return (com.yandex.passport.internal.analytics.AuthAnalyticsHelper) provideBackendReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ClientEnvironment getContextUtils() {
            return (com.yandex.passport.internal.ClientEnvironment) contextUtilsProvider.get();
        }

        @Override
        public com.yandex.passport.internal.util.HashEncoder getHashEncoder() {
            return (com.yandex.passport.internal.util.HashEncoder) hashEncoderProvider.get();
        }

        @Override
        public com.yandex.passport.internal.helper.LocaleHelper getLocaleHelper() {
            return (com.yandex.passport.internal.helper.LocaleHelper) localeHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.LocalUidReporter getLocalUidReporter() {
            return (com.yandex.passport.internal.report.reporters.LocalUidReporter) localUidReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsSaver getAccountsSaver() {
            return (com.yandex.passport.internal.core.accounts.AccountsSaver) accountsSaverProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AnnouncementReporter getAnnouncementReporter() {
            return (com.yandex.passport.internal.report.reporters.AnnouncementReporter) announcementReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.announcing.AnnouncingHelper getAnnouncingHelper() {
            return (com.yandex.passport.internal.core.announcing.AnnouncingHelper) announcingHelperProvider.get();
        }

        @Override
        public com.yandex.passport.common.common.AppInfoProvider getApplicationDetailsProvider() {
            return (com.yandex.passport.common.common.AppInfoProvider) bindApplicationDetailsProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.SessionUseCase getGetAuthorizationUrlUseCase() {
            return (com.yandex.passport.internal.usecase.SessionUseCase) getAuthorizationUrlUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.GetLocationIdUseCase getGetLocationIdUseCase() {
            return (com.yandex.passport.internal.usecase.GetLocationIdUseCase) getLocationIdUseCaseProvider.get();
        }

        /**
         * Builds a new AuthorizeByForwardTrackUseCase on every call. The third argument comes from
         * fetchAndSaveMasterAccountUseCase() rather than from a provider field, so that method is
         * also invoked on every call. The forward track request and the auth reporter are read
         * from fields whose names differ from their types; the casts decide what is passed.
         */
        @Override
        public AuthorizeByForwardTrackUseCase getAuthorizeByForwardTrackUseCase() {
            return new AuthorizeByForwardTrackUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
                    (com.yandex.passport.internal.usecase.CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(),
                    fetchAndSaveMasterAccountUseCase(),
                    (com.yandex.passport.data.network.token.ForwardTrackRequest) getMasterTokenForwardByTrackRequestProvider.get(),
                    (AuthReporter) tokenActionReporterProvider.get(),
                    (CredentialsProvider) masterCredentialsProvider.get(),
                    (com.yandex.passport.internal.network.mappers.EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountSynchronizer getAccountSynchronizer() {
            return (com.yandex.passport.internal.core.accounts.AccountSynchronizer) accountSynchronizerProvider.get();
        }

        @Override
        public com.yandex.passport.legacy.analytics.AccountTracker getAccountTracker() {
            return (com.yandex.passport.legacy.analytics.AccountTracker) accountTrackerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsBackuper getAccountsBackuper() {
            return (com.yandex.passport.internal.core.accounts.AccountsBackuper) accountsBackuperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper getAnalyticsTrackerWrapper() {
            return (com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper) provideAnalyticsTrackerWrapperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper getAndroidAccountManagerHelper() {
            return (com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper) provideAndroidAccountManagerHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsFetcher getExperimentsFetcher() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsFetcher) experimentsFetcherProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper() {
            return (com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper) currentAccountAnalyticsHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.util.DebugInfoUtil getDebugInfoUtil() {
            return (com.yandex.passport.internal.util.DebugInfoUtil) provideDebugInfoUtilProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AnalyticsReporter getEventReporter() {
            return (com.yandex.passport.internal.analytics.AnalyticsReporter) provideEventReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase getAuthByCodeUseCase() {
            return (com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase) authorizeByCodeUseCaseProvider.get();
        }

        @Override
        public AutoLoginController getAutoLoginUseCase() {
            return (AutoLoginController) autoLoginUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.BackendParser getBackendParser() {
            return (com.yandex.passport.internal.network.BackendParser) provideBackendParserProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.client.ApiClient getClientChooser() {
            return (com.yandex.passport.internal.network.client.ApiClient) provideBackendClientChooserProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AppBindReporter getAppBindReporter() {
            return (com.yandex.passport.internal.analytics.AppBindReporter) appBindReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.BouncerReporter getBouncerReporter() {
            return (com.yandex.passport.internal.report.reporters.BouncerReporter) bouncerReporterProvider.get();
        }

        @Override
        public com.yandex.passport.common.analytics.AnalyticsBridge getAnalyticsHelper() {
            return (com.yandex.passport.common.analytics.AnalyticsBridge) provideAnalyticsHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerApi getCredentialManagerInterface() {
            return (com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerApi) provideSmartLockInterfaceProvider.get();
        }

        @Override
        public com.yandex.passport.data.network.core.ErrorMapper getMasterTokenTombstoneManager() {
            return (com.yandex.passport.data.network.core.ErrorMapper) provideMasterTokenTombstoneManagerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.diary.DiaryReporterDependencies getDiaryRecorder() {
            return (com.yandex.passport.internal.report.diary.DiaryReporterDependencies) diaryRecorderProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.diary.DiaryQueries getDiaryUploadUseCase() {
            return (com.yandex.passport.internal.report.diary.DiaryQueries) diaryUploadUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase getAuthByCookieUseCase() {
            return (com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase) authByCookieUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.AuthByTrackAnalytics getAuthByTrackReporter() {
            return (com.yandex.passport.internal.analytics.AuthByTrackAnalytics) authByTrackReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.ui.AuthorizeByMailOAuthTaskIdUseCase getAuthorizeByMailOAuthTaskIdUseCase() {
            return (com.yandex.passport.internal.usecase.ui.AuthorizeByMailOAuthTaskIdUseCase) authorizeByMailOAuthTaskIdUseCaseProvider.get();
        }

        /**
         * A new view model on every call. Its two arguments come from the same providers that
         * getAuthByCookieUseCase() and getEventReporter() read.
         */
        @Override
        public com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel getAuthInWebViewViewModel() {
            return new com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel((com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase) authByCookieUseCaseProvider.get(),
                    (com.yandex.passport.internal.analytics.AnalyticsReporter) provideEventReporterProvider.get());
        }

        /**
         * Returns a fixed string and never reads a provider. The module is only null-checked.
         */
        @Override
        public String getAmVersion() {
            String amVersion;
            // getClass() on a null reference throws a NullPointerException, so this fails fast if
            // commonModule is null. The returned Class is discarded; the call exists only for that
            // check.
            commonModule.getClass();
            // The same literal is passed to AccountFilterRepository in
            // getAccountFilterRepository(). Changing one without the other makes the repository
            // see a different value from the one this method reports.
            amVersion = "7.47.0";
            return amVersion;
        }

        /**
         * Builds a new AccountFilterRepository and a new ExternalActionIntents on every call. Only
         * the filter storage and the app info come from providers.
         */
        @Override
        public com.yandex.passport.internal.filter.AccountFilterRepository getAccountFilterRepository() {
            com.yandex.passport.internal.filter.FilterRulesStorage filterRulesStorage = (com.yandex.passport.internal.filter.FilterRulesStorage) filterRulesStorageProvider.get();
            com.yandex.passport.common.common.AppInfoProvider appInfoProvider = (com.yandex.passport.common.common.AppInfoProvider) bindApplicationDetailsProvider.get();
            // Same null check as in getAmVersion(). It runs after both providers are read, so a
            // null provider field fails before a null module does.
            commonModule.getClass();
            com.yandex.passport.data.network.token.ExternalActionIntents externalActionIntents = new com.yandex.passport.data.network.token.ExternalActionIntents(7);
            // Keep this literal equal to the one in getAmVersion(), so the repository receives the
            // same value that method returns.
            return new com.yandex.passport.internal.filter.AccountFilterRepository(filterRulesStorage, appInfoProvider, "7.47.0", externalActionIntents);
        }

        @Override
        public com.yandex.passport.internal.usecase.LoadAccountsUseCase getLoadAccountsUseCase() {
            return (com.yandex.passport.internal.usecase.LoadAccountsUseCase) loadAccountsUseCaseProvider.get();
        }

        /**
         * Builds a new ExitReasonReporter on every call. It reads eventReporterProvider, a
         * separate field from the provideEventReporterProvider used by getEventReporter(), and the
         * two are cast to different types.
         */
        @Override
        public com.yandex.passport.internal.report.reporters.ExitReasonReporter getExitReasonReporter() {
            return new com.yandex.passport.internal.report.reporters.ExitReasonReporter((com.yandex.passport.internal.report.EventReporter) eventReporterProvider.get(),
                    (com.yandex.passport.internal.features.FeatureFlags) reportingFeatureProvider.get());
        }

        @Override
        public com.yandex.passport.internal.report.reporters.LinkHandlingReporter getLinkHandlingReporter() {
            return (com.yandex.passport.internal.report.reporters.LinkHandlingReporter) linkHandlingReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.announcing.AccountsChangesAnnouncer getAccountsChangesAnnouncer() {
            return (com.yandex.passport.internal.core.announcing.AccountsChangesAnnouncer) accountsChangesAnnouncerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsDataProvider getAccountsRetriever() {
            return (com.yandex.passport.internal.core.accounts.AccountsDataProvider) provideAccountsRetrieverProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.AccountsUpdater getAccountsUpdater() {
            return (com.yandex.passport.internal.core.accounts.AccountsUpdater) provideAccountsUpdaterProvider.get();
        }

        @Override
        public Context getApplicationContext() {
            return setApplicationContext;
        }

        @Override
        public com.yandex.passport.internal.core.auth.Authenticator getAuthenticator() {
            return (com.yandex.passport.internal.core.auth.Authenticator) authenticatorProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.ReportBuilder getCommonParamsProvider() {
            return (com.yandex.passport.internal.report.ReportBuilder) commonParamsProvider.get();
        }

        @Override
        public com.yandex.passport.common.coroutine.CoroutineDispatchers getCoroutineDispatchers() {
            return (com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get();
        }

        @Override
        public com.yandex.passport.common.coroutine.CoroutineScopes getCoroutineScopes() {
            return (com.yandex.passport.common.coroutine.CoroutineScopes) provideCoroutineScopesProvider.get();
        }

        @Override
        public com.yandex.passport.internal.account.CurrentAccountManager getCurrentAccountManager() {
            return (com.yandex.passport.internal.account.CurrentAccountManager) currentAccountManagerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.flags.experiments.ExperimentsHolder getExperimentsHolder() {
            return (com.yandex.passport.internal.flags.experiments.ExperimentsHolder) provideExperimentsHolderProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.requester.ImageLoadingClient getImageLoadingClient() {
            return (com.yandex.passport.internal.network.requester.ImageLoadingClient) provideImageLoadingClientProvider.get();
        }

        @Override
        public com.yandex.passport.internal.usecase.LimitedPassportInitReportUseCase getLimitedPassportInitReportUseCase() {
            return (com.yandex.passport.internal.usecase.LimitedPassportInitReportUseCase) limitedPassportInitReportUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.account.LoginController getLoginController() {
            return (com.yandex.passport.internal.account.LoginController) loginControllerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.ManagingPlusDevicesReporter getManagingPlusDevicesReporter() {
            return (com.yandex.passport.internal.report.reporters.ManagingPlusDevicesReporter) managingPlusDevicesReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.MasterTokenEncrypter getMasterTokenEncrypter() {
            return (com.yandex.passport.internal.core.accounts.MasterTokenEncrypter) masterTokenEncrypterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.accounts.MemberAccountRepository getMemberAccountRepository() {
            return (com.yandex.passport.internal.core.accounts.MemberAccountRepository) memberAccountRepositoryProvider.get();
        }
    }
}
