package com.yandex.passport.internal.di.component;

import android.content.Context;

import app.di6.NetworkClientFactory;
import app.di6.ServiceFactory;
import app.di.single.ServiceProvider;
import com.yandex.passport.data.network.ApiClientFactory;
import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.data.network.RequestProviderFactory;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.ClockModule;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.SwitchProvider;

import io.appmetrica.analytics.IReporterYandex;

public final class DaggerPassportProcessGlobalComponent {

    /**
     * Implements PassportProcessGlobalComponent. The provider fields are not final and are filled
     * in during initialization, so any field read before its assignment yields null.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private D9.a_2 accountFilterRepositoryProvider;
        private D9.a_2 accountSynchronizerProvider;
        private D9.a_2 accountUpgradeReporterProvider;
        private D9.a_2 accountsSaverProvider;
        private D9.a_2 appBindReporterProvider;
        private D9.a_2 authByCookieUseCaseProvider;
        private D9.a_2 authByTrackReporterProvider;
        private D9.a_2 authorizationInTrackHelperProvider;
        private D9.a_2 authorizationReporterProvider;
        private D9.a_2 authorizeByCodeUseCaseProvider;
        private D9.a_2 authorizeByMasterTokenUseCaseProvider;
        private D9.a_2 authorizeByXTokenRequestProvider;
        private D9.a_2 autoLoginReporterProvider;
        private D9.a_2 autoLoginUseCaseProvider;
        private D9.a_2 badgesReporterProvider;
        private D9.a_2 badgesStorageProvider;
        private D9.a_2 bindApplicationDetailsProvider;
        private D9.a_2 checkLocationIdUseCaseProvider;
        private D9.a_2 clientTokenDroppingInteractorProvider;
        private D9.a_2 clientTokenDroppingWrapperProvider;
        private D9.a_2 commonBackendQueryProvider;
        private D9.a_2 completeStatusRequestProvider;
        private D9.a_2 configReporterProvider;
        private D9.a_2 configStatusStorageProvider;
        private D9.a_2 configStorageProvider;
        private D9.a_2 contextUtilsProvider;
        private D9.a_2 currentAccountAnalyticsHelperProvider;
        private D9.a_2 currentAccountManagerProvider;
        private D9.a_2 currentAccountStorageProvider;
        private D9.a_2 deviceAuthorizationCommitRequestProvider;
        private D9.a_2 deviceAuthorizationHelperProvider;
        private D9.a_2 deviceAuthorizationSubmitRequestProvider;
        private D9.a_2 diaryArgumentsRecorderProvider;
        private D9.a_2 diaryEntityRecorderProvider;
        private D9.a_2 diaryRecorderProvider;
        private D9.a_2 diaryReporterProvider;
        private D9.a_2 diaryUploadDaoWrapperProvider;
        private D9.a_2 diaryUploadUseCaseProvider;
        private D9.a_2 disableAutoLoginUseCaseProvider;
        private D9.a_2 domikStatefulReporterProvider;
        private D9.a_2 environmentDataMapperProvider;
        private D9.a_2 eventReporterProvider;
        private D9.a_2 experimentsOverridesProvider;
        private D9.a_2 experimentsUpdaterProvider;
        private D9.a_2 fetchAndSaveMasterAccountUseCaseProvider;
        private D9.a_2 fetchMasterAccountUseCaseProvider;
        private D9.a_2 findMasterAccountUseCaseProvider;
        private D9.a_2 flagRepositoryProvider;
        private D9.a_2 getAllowedBadgesUseCaseProvider;
        private D9.a_2 getAuthorizationUrlReporterProvider;
        private D9.a_2 getBadgesForAccountUseCaseProvider;
        private D9.a_2 getChallengeRequestProvider;
        private D9.a_2 getChallengeUseCaseProvider;
        private D9.a_2 getChildCodeByUidParentRequestProvider;
        private D9.a_2 getClientOrMasterTokenByMasterTokenRequestProvider;
        private D9.a_2 getClientTokenUseCaseProvider;
        private D9.a_2 getCodeByCookieRequestProvider;
        private D9.a_2 getCodeByMasterTokenRequestProvider;
        private D9.a_2 getConfigRequestProvider;
        private D9.a_2 getConfigUseCaseProvider;
        private D9.a_2 getCookieByTokenRequestProvider;
        private D9.a_2 getDeviceCodeRequestProvider;
        private D9.a_2 getMasterTokenByCodeRequestProvider;
        private D9.a_2 getMasterTokenByCookieRequestProvider;
        private D9.a_2 getMasterTokenByDeviceCodeRequestProvider;
        private D9.a_2 getMasterTokenByTrackIdRequestProvider;
        private D9.a_2 getQrLinkRequestProvider;
        private D9.a_2 getTrackFromMagicRequestProvider;
        private D9.a_2 getTrackPayloadRequestProvider;
        private D9.a_2 getUpgradeStatusUseCaseProvider;
        private D9.a_2 internalProviderHelperProvider;
        private D9.a_2 linkAuthReporterProvider;
        private D9.a_2 linkageCandidateFinderProvider;
        private D9.a_2 linkagePerformerProvider;
        private D9.a_2 logoutUseCaseProvider;
        private D9.a_2 masterCredentialsProvider;
        private D9.a_2 memberAccountRepositoryProvider;
        private D9.a_2 personProfileHelperProvider;
        private D9.a_2 preferenceStorageProvider;
        private D9.a_2 provideAccountsRetrieverProvider;
        private D9.a_2 provideAccountsUpdaterProvider;

        /**
         * Wires one slice of the component's providers, in dependency order. Each local is a
         * snapshot of a field taken when the local is read, and every provider keeps the snapshots
         * it was built from. A provider must therefore be assigned before any statement that reads
         * its field; an earlier read captures whatever the field held then, or null if it was
         * never set. Fields that are read here but not assigned in this method are taken as they
         * stand on entry.
         */
        private void initialize3(AppModule appModule, com.yandex.passport.internal.di.module.ContextModule contextModule, NetworkModule networkModule, AccountsModule accountsModule, Context context,
                IReporterYandex reporter, PassportProperties properties) {
            D9.a_2 provideExperimentsHolderProvider = this.provideExperimentsHolderProvider;
            D9.a_2 provideClockProvider = this.provideClockProvider;
            D9.a_2 providePermissionManagerProvider = this.providePermissionManagerProvider;
            D9.a_2 updateEnqueuePerformerProvider = this.updateEnqueuePerformerProvider;
            // Every argument in this method has the static type D9.a_2, so the compiler cannot
            // catch two of them being swapped. Only argument position decides which dependency
            // goes where. The four fields read for experimentsUpdaterProvider are not assigned in
            // this method, so they are used as they stand on entry.
            experimentsUpdaterProvider = z9.c_2.b(new ServiceFactory(provideExperimentsHolderProvider, provideClockProvider,
                    providePermissionManagerProvider, updateEnqueuePerformerProvider, 24));
            D9.a_2 provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            // Four reporters are built from the same analytics tracker wrapper with
            // ServiceProvider. Their trailing numbers are 9, 7, 10 and 8, and only that number
            // tells the calls apart.
            domikStatefulReporterProvider = z9.c_2.b(new ServiceProvider(provideAnalyticsTrackerWrapperProvider, 9));
            D9.a_2 setApplicationContextProvider = this.setApplicationContextProvider;
            D9.a_2 provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            D9.a_2 provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            D9.a_2 provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            // This re-reads the same field as provideExperimentsHolderProvider above. Nothing in
            // between assigns that field, so both locals hold the same object.
            D9.a_2 provideExperimentsHolderProvider1 = this.provideExperimentsHolderProvider;
            // provideDebugInfoUtilProvider is one of only two factories in this method that
            // receive accountsModule directly. internalProviderHelperProvider reads it further
            // down.
            this.provideDebugInfoUtilProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DebugInfoUtilFactory(accountsModule,
                    setApplicationContextProvider, provideAnalyticsHelperProvider,
                    provideAndroidAccountManagerHelperProvider, provideAccountsRetrieverProvider,
                    provideExperimentsHolderProvider1));
            D9.a_2 provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            D9.a_2 currentAccountStorageProvider = this.currentAccountStorageProvider;
            // The chained assignment puts one provider into both currentAccountManagerProvider and
            // the local accountManagerProvider. currentAccountAnalyticsHelperProvider receives the
            // local, so it and the field always refer to the same object.
            D9.a_2 accountManagerProvider = currentAccountManagerProvider = z9.c_2.b(new ApiClientFactory(provideAccountsRetrieverProvider1,
                    currentAccountStorageProvider, 14));
            D9.a_2 setApplicationContextProvider1 = this.setApplicationContextProvider;
            D9.a_2 preferenceStorageProvider = this.preferenceStorageProvider;
            D9.a_2 provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            D9.a_2 provideEventReporterProvider = this.provideEventReporterProvider;
            D9.a_2 setPropertiesProvider = this.setPropertiesProvider;
            D9.a_2 provideClockProvider1 = this.provideClockProvider;
            currentAccountAnalyticsHelperProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SwitchingProvider(setApplicationContextProvider1,
                    preferenceStorageProvider, accountManagerProvider, provideDatabaseHelperProvider, provideEventReporterProvider,
                    setPropertiesProvider, provideClockProvider1, 0));
            D9.a_2 requestCreatorProvider = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider = this.commonBackendQueryProvider;
            // A single object is stored in two places here. The field requestFactoryProvider11
            // keeps it, and the typed local clientFactory passes it to
            // authorizeByXTokenRequestProvider in the next statement.
            NetworkClientFactory clientFactory = (NetworkClientFactory) (requestFactoryProvider11 = new NetworkClientFactory(requestCreatorProvider,
                    commonBackendQueryProvider, 2));
            D9.a_2 provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider = this.provideBackendReporterWrapperProvider;
            D9.a_2 provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            // This provider is assigned without z9.c_2.b, so the field holds the
            // RequestProviderFactory itself. personProfileHelperProvider reads it below, so this
            // assignment has to come first.
            this.authorizeByXTokenRequestProvider = new RequestProviderFactory(provideCoroutineDispatchersProvider,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, clientFactory,
                    provideMasterTokenTombstoneManagerProvider, 0);
            D9.a_2 eventReporterProvider = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider = this.reportingFeatureProvider;
            // userInfoReporterProvider must be set before personProfileHelperProvider reads it
            // below.
            this.userInfoReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider,
                    reportingFeatureProvider, 28));
            D9.a_2 eventReporterProvider1 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider1 = this.reportingFeatureProvider;
            // The chained assignment stores the reporter in getAuthorizationUrlReporterProvider
            // and in a local. personProfileHelperProvider receives the local.
            D9.a_2 authorizationUrlReporterProvider = getAuthorizationUrlReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider1,
                    reportingFeatureProvider1, 14));
            D9.a_2 provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            D9.a_2 provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            D9.a_2 accountSynchronizerProvider = this.accountSynchronizerProvider;
            D9.a_2 preferenceStorageProvider1 = this.preferenceStorageProvider;
            D9.a_2 provideClockProvider2 = this.provideClockProvider;
            D9.a_2 contextUtilsProvider = this.contextUtilsProvider;
            D9.a_2 authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            D9.a_2 userInfoReporterProvider = this.userInfoReporterProvider;
            D9.a_2 authorizationReporterProvider = this.authorizationReporterProvider;
            D9.a_2 environmentDataMapperProvider = this.environmentDataMapperProvider;
            // personProfileHelperProvider takes eleven positional arguments, among them the
            // authorization-URL reporter local and authorizeByXTokenRequestProvider from above.
            // accountSynchronizerProvider, authorizationReporterProvider and
            // environmentDataMapperProvider are read as they stand on entry.
            this.personProfileHelperProvider = z9.c_2.b(new com.yandex.passport.internal.helper.SwitchingProvider(provideAccountsRetrieverProvider2,
                    provideBackendClientChooserProvider, accountSynchronizerProvider, preferenceStorageProvider1,
                    provideClockProvider2, contextUtilsProvider, authorizeByXTokenRequestProvider,
                    userInfoReporterProvider, authorizationUrlReporterProvider, authorizationReporterProvider, environmentDataMapperProvider, 0));
            D9.a_2 ssoApplicationsResolverProvider = this.ssoApplicationsResolverProvider;
            D9.a_2 ssoAccountsSyncHelperProvider = this.ssoAccountsSyncHelperProvider;
            D9.a_2 tokenActionReporterProvider = this.tokenActionReporterProvider;
            ssoContentProviderHelperProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(ssoApplicationsResolverProvider,
                    ssoAccountsSyncHelperProvider, tokenActionReporterProvider, 18));
            D9.a_2 provideAnalyticsTrackerWrapperProvider1 = this.provideAnalyticsTrackerWrapperProvider;
            appBindReporterProvider = z9.c_2.b(new ServiceProvider(provideAnalyticsTrackerWrapperProvider1, 7));
            D9.a_2 provideAnalyticsTrackerWrapperProvider2 = this.provideAnalyticsTrackerWrapperProvider;
            socialBrowserReporterProvider = z9.c_2.b(new ServiceProvider(provideAnalyticsTrackerWrapperProvider2, 10));
            D9.a_2 provideAnalyticsTrackerWrapperProvider3 = this.provideAnalyticsTrackerWrapperProvider;
            authByTrackReporterProvider = z9.c_2.b(new ServiceProvider(provideAnalyticsTrackerWrapperProvider3, 8));
            D9.a_2 requestCreatorProvider1 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            // Each request provider gets its own request factory, built from the same
            // requestCreatorProvider and commonBackendQueryProvider. Between these factories, the
            // trailing number is the only argument that differs, and within one factory class no
            // two of them repeat it.
            this.requestFactoryProvider12 = new NetworkClientFactory(requestCreatorProvider1, commonBackendQueryProvider1, 16);
            D9.a_2 provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider1 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider12 = this.requestFactoryProvider12;
            this.getConfigRequestProvider = z9.c_2.b(new ServiceFactory(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterWrapperProvider1,
                    requestFactoryProvider12, 8));
            D9.a_2 eventReporterProvider2 = this.eventReporterProvider;
            this.configReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider2, 5));
            // provideTimeProvider is read twice below, by configStatusStorageProvider and by
            // badgesStorageProvider, so it must be assigned ahead of both. It is built from
            // accountsModule.
            this.provideTimeProvider = z9.c_2.b(new ClockModule(accountsModule, 1));
            D9.a_2 tractorPrefsProvider = this.tractorPrefsProvider;
            D9.a_2 provideTimeProvider = this.provideTimeProvider;
            D9.a_2 bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // configStatusStorageProvider is stored without z9.c_2.b, as is
            // whiteListRegexConfigStorageProvider next. getConfigUseCaseProvider reads both of
            // them.
            this.configStatusStorageProvider = new com.yandex.passport.internal.badges.ComponentProvider(tractorPrefsProvider,
                    provideTimeProvider, bindApplicationDetailsProvider, 1);
            D9.a_2 setApplicationContextProvider2 = this.setApplicationContextProvider;
            this.whiteListRegexConfigStorageProvider = new ServiceProvider(setApplicationContextProvider2, 15);
            D9.a_2 provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            D9.a_2 configStorageProvider = this.configStorageProvider;
            D9.a_2 getConfigRequestProvider = this.getConfigRequestProvider;
            D9.a_2 configReporterProvider = this.configReporterProvider;
            D9.a_2 configStatusStorageProvider = this.configStatusStorageProvider;
            D9.a_2 environmentDataMapperProvider1 = this.environmentDataMapperProvider;
            D9.a_2 accountFilterRepositoryProvider = this.accountFilterRepositoryProvider;
            D9.a_2 urlTemplateRepositoryProvider = this.urlTemplateRepositoryProvider;
            D9.a_2 whiteListRegexConfigStorageProvider = this.whiteListRegexConfigStorageProvider;
            // getConfigUseCaseProvider reads the config request, config reporter, status storage
            // and white-list providers assigned just above, so it must come after them.
            // configStorageProvider, accountFilterRepositoryProvider,
            // urlTemplateRepositoryProvider and environmentDataMapperProvider are read as they
            // stand on entry.
            this.getConfigUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.config.DependencyFactory(provideCoroutineDispatchersProvider2,
                    configStorageProvider, getConfigRequestProvider, configReporterProvider,
                    configStatusStorageProvider, environmentDataMapperProvider1, accountFilterRepositoryProvider,
                    urlTemplateRepositoryProvider, whiteListRegexConfigStorageProvider, 0));
            D9.a_2 provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            D9.a_2 getConfigUseCaseProvider = this.getConfigUseCaseProvider;
            D9.a_2 configStorageProvider1 = this.configStorageProvider;
            // checkLocationIdUseCaseProvider is read later by both authByCookieUseCaseProvider and
            // authorizeByCodeUseCaseProvider, so it has to stay above them.
            this.checkLocationIdUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(provideCoroutineDispatchersProvider3,
                    getConfigUseCaseProvider, configStorageProvider1, 6));
            D9.a_2 requestCreatorProvider2 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider13 = new ApiClientFactory(requestCreatorProvider2, commonBackendQueryProvider2, 8);
            D9.a_2 provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider2 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider13 = this.requestFactoryProvider13;
            D9.a_2 provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            // authByCookieUseCaseProvider reads getMasterTokenByCookieRequestProvider in the next
            // block, so this assignment must come before it.
            this.getMasterTokenByCookieRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterWrapperProvider2,
                    requestFactoryProvider13, provideMasterTokenTombstoneManagerProvider1, 17));
            D9.a_2 provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            D9.a_2 checkLocationIdUseCaseProvider = this.checkLocationIdUseCaseProvider;
            D9.a_2 fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            D9.a_2 getMasterTokenByCookieRequestProvider = this.getMasterTokenByCookieRequestProvider;
            D9.a_2 tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            D9.a_2 masterCredentialsProvider = this.masterCredentialsProvider;
            D9.a_2 environmentDataMapperProvider2 = this.environmentDataMapperProvider;
            // The analytics SwitchingProvider builds several unrelated providers in this method,
            // each with its own trailing number: the current account analytics helper, cookie
            // auth, upgrade status and challenge. The argument lists differ in length of meaning
            // but not in type, so keep each list in its current order.
            authByCookieUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SwitchingProvider(provideCoroutineDispatchersProvider5,
                    checkLocationIdUseCaseProvider, fetchAndSaveMasterAccountUseCaseProvider,
                    getMasterTokenByCookieRequestProvider, tokenActionReporterProvider1, masterCredentialsProvider,
                    environmentDataMapperProvider2, 12));
            D9.a_2 eventReporterProvider3 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider2 = this.reportingFeatureProvider;
            socialReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider3,
                    reportingFeatureProvider2, 22));
            D9.a_2 provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            D9.a_2 provideClockProvider3 = this.provideClockProvider;
            // linkageCandidateFinderProvider, linkagePerformerProvider and
            // authorizationInTrackHelperProvider exist here only to be passed to
            // internalProviderHelperProvider below.
            this.linkageCandidateFinderProvider = z9.c_2.b(new ApiClientFactory(provideAccountsRetrieverProvider3,
                    provideClockProvider3, 19));
            D9.a_2 provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            D9.a_2 provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            D9.a_2 provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            this.linkagePerformerProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(provideAccountsRetrieverProvider4,
                    provideAccountsUpdaterProvider, provideBackendClientChooserProvider1, 4));
            D9.a_2 setApplicationContextProvider3 = this.setApplicationContextProvider;
            D9.a_2 provideBackendClientChooserProvider2 = this.provideBackendClientChooserProvider;
            D9.a_2 provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            this.authorizationInTrackHelperProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(setApplicationContextProvider3,
                    provideBackendClientChooserProvider2, provideAccountsRetrieverProvider5, 8));
            D9.a_2 preferenceStorageProvider2 = this.preferenceStorageProvider;
            D9.a_2 provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            D9.a_2 provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            D9.a_2 provideBackendClientChooserProvider3 = this.provideBackendClientChooserProvider;
            D9.a_2 provideEventReporterProvider1 = this.provideEventReporterProvider;
            D9.a_2 clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            D9.a_2 pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            D9.a_2 linkageCandidateFinderProvider = this.linkageCandidateFinderProvider;
            D9.a_2 linkagePerformerProvider = this.linkagePerformerProvider;
            D9.a_2 provideDebugInfoUtilProvider = this.provideDebugInfoUtilProvider;
            D9.a_2 personProfileHelperProvider = this.personProfileHelperProvider;
            D9.a_2 authorizationInTrackHelperProvider = this.authorizationInTrackHelperProvider;
            D9.a_2 experimentsOverridesProvider = this.experimentsOverridesProvider;
            // internalProviderHelperProvider takes thirteen providers. Five of them are assigned
            // earlier in this method and must already be set: provideDebugInfoUtilProvider,
            // personProfileHelperProvider and the linkage finder, linkage performer and track
            // helper built just above. clientTokenDroppingInteractorProvider,
            // pushSubscriptionSchedulerProvider and experimentsOverridesProvider are taken as they
            // stand on entry.
            internalProviderHelperProvider = z9.c_2.b(new com.yandex.passport.internal.provider.SwitchingProvider(preferenceStorageProvider2,
                    provideAccountsRetrieverProvider6, provideAccountsUpdaterProvider1,
                    provideBackendClientChooserProvider3, provideEventReporterProvider1,
                    clientTokenDroppingInteractorProvider, pushSubscriptionSchedulerProvider,
                    linkageCandidateFinderProvider, linkagePerformerProvider, provideDebugInfoUtilProvider,
                    personProfileHelperProvider, authorizationInTrackHelperProvider, experimentsOverridesProvider, 0));
            D9.a_2 setApplicationContextProvider4 = this.setApplicationContextProvider;
            // The database provider goes into both providePassportDatabaseProvider and a local.
            // The diary method DAO below uses the local, and the upload and auth cookie DAOs later
            // re-read the field. All three DAOs therefore get the same database provider, and this
            // assignment has to stay above all of them.
            D9.a_2 passportDatabaseProvider = this.providePassportDatabaseProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    setApplicationContextProvider4, 5));
            this.provideDiaryMethodDaoProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule, passportDatabaseProvider, 2));
            D9.a_2 eventReporterProvider4 = this.eventReporterProvider;
            // diaryReporterProvider is shared by diaryEntityRecorderProvider right below and,
            // later, by diaryUploadUseCaseProvider.
            this.diaryReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider4, 3));
            D9.a_2 provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideDiaryMethodDaoProvider = this.provideDiaryMethodDaoProvider;
            D9.a_2 diaryReporterProvider = this.diaryReporterProvider;
            // The diary chain runs method DAO, then entity recorder, then arguments recorder, then
            // diaryRecorderProvider. Each step reads the field assigned by the step before it, so
            // the order cannot change.
            this.diaryEntityRecorderProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(provideCoroutineDispatchersProvider6,
                    provideDiaryMethodDaoProvider, diaryReporterProvider, 13));
            D9.a_2 provideClockProvider4 = this.provideClockProvider;
            D9.a_2 diaryEntityRecorderProvider = this.diaryEntityRecorderProvider;
            // Here ReporterFactory takes a clock and a recorder rather than the event reporter and
            // reporting feature pair it gets elsewhere. Every ReporterFactory call in this method
            // passes a different trailing number.
            this.diaryArgumentsRecorderProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(provideClockProvider4,
                    diaryEntityRecorderProvider, 1));
            D9.a_2 flagRepositoryProvider = this.flagRepositoryProvider;
            D9.a_2 provideClockProvider5 = this.provideClockProvider;
            D9.a_2 diaryEntityRecorderProvider1 = this.diaryEntityRecorderProvider;
            D9.a_2 diaryArgumentsRecorderProvider = this.diaryArgumentsRecorderProvider;
            D9.a_2 provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            // diaryRecorderProvider also reads flagRepositoryProvider, which is not assigned in
            // this method.
            diaryRecorderProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(flagRepositoryProvider,
                    provideClockProvider5, diaryEntityRecorderProvider1, diaryArgumentsRecorderProvider,
                    provideCoroutineDispatchersProvider7, 24));
            D9.a_2 requestCreatorProvider3 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            this.requestFactoryProvider14 = new NetworkClientFactory(requestCreatorProvider3, commonBackendQueryProvider3, 4);
            D9.a_2 provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            // usingMasterTokenRequestUseCaseProvider2 goes only to completeStatusRequestProvider.
            // A later construction with identical arguments builds a separate
            // usingMasterTokenRequestUseCaseProvider3.
            this.usingMasterTokenRequestUseCaseProvider2 = z9.c_2.b(new ApiClientFactory(provideCoroutineDispatchersProvider8,
                    provideMasterTokenTombstoneManagerProvider2, 6));
            D9.a_2 provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider3 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider14 = this.requestFactoryProvider14;
            D9.a_2 usingMasterTokenRequestUseCaseProvider2 = this.usingMasterTokenRequestUseCaseProvider2;
            // completeStatusRequestProvider takes usingMasterTokenRequestUseCaseProvider2 in the
            // slot where the neighbouring request providers take
            // provideMasterTokenTombstoneManagerProvider directly.
            this.completeStatusRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider3, provideBackendReporterWrapperProvider3,
                    requestFactoryProvider14, usingMasterTokenRequestUseCaseProvider2, 1));
            D9.a_2 provideAccountsUpdaterProvider2 = this.provideAccountsUpdaterProvider;
            D9.a_2 provideClockProvider6 = this.provideClockProvider;
            this.upgradeStatusStashUpdaterProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(provideAccountsUpdaterProvider2,
                    provideClockProvider6, 8));
            D9.a_2 eventReporterProvider5 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider3 = this.reportingFeatureProvider;
            this.accountUpgradeReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider3, 4));
            D9.a_2 provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            D9.a_2 completeStatusRequestProvider = this.completeStatusRequestProvider;
            D9.a_2 contextUtilsProvider1 = this.contextUtilsProvider;
            D9.a_2 upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
            D9.a_2 accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
            D9.a_2 environmentDataMapperProvider3 = this.environmentDataMapperProvider;
            // getUpgradeStatusUseCaseProvider reads completeStatusRequestProvider,
            // upgradeStatusStashUpdaterProvider and accountUpgradeReporterProvider, all three
            // assigned just above.
            getUpgradeStatusUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SwitchingProvider(provideCoroutineDispatchersProvider10,
                    provideAccountsRetrieverProvider7, completeStatusRequestProvider, contextUtilsProvider1,
                    upgradeStatusStashUpdaterProvider, accountUpgradeReporterProvider, environmentDataMapperProvider3,
                    7));
            D9.a_2 requestCreatorProvider4 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            this.requestFactoryProvider15 = new NetworkClientFactory(requestCreatorProvider4, commonBackendQueryProvider4, 15);
            D9.a_2 provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider4 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider15 = this.requestFactoryProvider15;
            D9.a_2 provideMasterTokenTombstoneManagerProvider3 = this.provideMasterTokenTombstoneManagerProvider;
            getCodeByMasterTokenRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterWrapperProvider4,
                    requestFactoryProvider15, provideMasterTokenTombstoneManagerProvider3, 6));
            D9.a_2 requestCreatorProvider5 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            this.requestFactoryProvider16 = new NetworkClientFactory(requestCreatorProvider5, commonBackendQueryProvider5, 11);
            D9.a_2 provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider5 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider16 = this.requestFactoryProvider16;
            // getChallengeRequestProvider is stored without z9.c_2.b. getChallengeUseCaseProvider
            // reads it below.
            this.getChallengeRequestProvider = new ServiceFactory(provideCoroutineDispatchersProvider12,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterWrapperProvider5,
                    requestFactoryProvider16, 5);
            D9.a_2 provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            this.findMasterAccountUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(provideCoroutineDispatchersProvider13,
                    provideAccountsRetrieverProvider8, 10));
            D9.a_2 provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            // The client token DAO is built from provideDatabaseHelperProvider, not from the
            // passport database that the diary and auth cookie DAOs use.
            this.provideClientTokenDaoProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    provideDatabaseHelperProvider1, 1));
            D9.a_2 provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            D9.a_2 setPropertiesProvider1 = this.setPropertiesProvider;
            D9.a_2 provideClientTokenDaoProvider = this.provideClientTokenDaoProvider;
            D9.a_2 provideAccountsUpdaterProvider3 = this.provideAccountsUpdaterProvider;
            D9.a_2 getClientOrMasterTokenByMasterTokenRequestProvider = this.getClientOrMasterTokenByMasterTokenRequestProvider;
            D9.a_2 provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            D9.a_2 pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            D9.a_2 tokenActionReporterProvider2 = this.tokenActionReporterProvider;
            D9.a_2 pushSubscriberProvider = this.pushSubscriberProvider;
            D9.a_2 environmentDataMapperProvider4 = this.environmentDataMapperProvider;
            // getClientTokenUseCaseProvider is read by both getChallengeUseCaseProvider and
            // autoLoginUseCaseProvider, so it must stay above both.
            // getClientOrMasterTokenByMasterTokenRequestProvider and pushSubscriberProvider are
            // read as they stand on entry.
            this.getClientTokenUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.account.AccountUseCaseFactory(provideCoroutineDispatchersProvider14,
                    setPropertiesProvider1, provideClientTokenDaoProvider, provideAccountsUpdaterProvider3,
                    getClientOrMasterTokenByMasterTokenRequestProvider, provideDatabaseHelperProvider2,
                    pushSubscriptionSchedulerProvider1, tokenActionReporterProvider2, pushSubscriberProvider,
                    environmentDataMapperProvider4, 1));
            D9.a_2 provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            D9.a_2 getChallengeRequestProvider = this.getChallengeRequestProvider;
            D9.a_2 provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            D9.a_2 findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            D9.a_2 getClientTokenUseCaseProvider = this.getClientTokenUseCaseProvider;
            D9.a_2 bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            D9.a_2 environmentDataMapperProvider5 = this.environmentDataMapperProvider;
            // getChallengeUseCaseProvider combines the challenge request,
            // findMasterAccountUseCaseProvider and getClientTokenUseCaseProvider assigned above.
            // provideBaseUrlDispatcherProvider is taken as it stands on entry.
            getChallengeUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SwitchingProvider(provideCoroutineDispatchersProvider15,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider, findMasterAccountUseCaseProvider,
                    getClientTokenUseCaseProvider, bindApplicationDetailsProvider1, environmentDataMapperProvider5, 10));
            D9.a_2 provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            D9.a_2 preferenceStorageProvider3 = this.preferenceStorageProvider;
            this.disableAutoLoginUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(provideCoroutineDispatchersProvider16,
                    preferenceStorageProvider3, 9));
            D9.a_2 provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideAccountsRetrieverProvider9 = this.provideAccountsRetrieverProvider;
            D9.a_2 clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            D9.a_2 currentAccountStorageProvider1 = this.currentAccountStorageProvider;
            D9.a_2 provideEventReporterProvider2 = this.provideEventReporterProvider;
            D9.a_2 disableAutoLoginUseCaseProvider = this.disableAutoLoginUseCaseProvider;
            D9.a_2 memberAccountRepositoryProvider = this.memberAccountRepositoryProvider;
            D9.a_2 flagRepositoryProvider1 = this.flagRepositoryProvider;
            // logoutUseCaseProvider depends on disableAutoLoginUseCaseProvider, assigned just
            // above. memberAccountRepositoryProvider and flagRepositoryProvider are read as they
            // stand on entry.
            logoutUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.autologin.AutoLoginDependencyFactory(provideCoroutineDispatchersProvider17,
                    provideAccountsRetrieverProvider9, clientTokenDroppingInteractorProvider1,
                    currentAccountStorageProvider1, provideEventReporterProvider2, disableAutoLoginUseCaseProvider,
                    memberAccountRepositoryProvider, flagRepositoryProvider1, 7));
            D9.a_2 provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            D9.a_2 provideAccountsRetrieverProvider10 = this.provideAccountsRetrieverProvider;
            D9.a_2 clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            clientTokenDroppingWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(provideDatabaseHelperProvider3,
                    provideAccountsRetrieverProvider10, clientTokenDroppingInteractorProvider2, 5));
            D9.a_2 provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideAccountsRetrieverProvider11 = this.provideAccountsRetrieverProvider;
            D9.a_2 currentAccountStorageProvider2 = this.currentAccountStorageProvider;
            D9.a_2 provideEventReporterProvider3 = this.provideEventReporterProvider;
            setCurrentAccountUseCaseProvider = z9.c_2.b(new SwitchProvider(provideCoroutineDispatchersProvider18,
                    provideAccountsRetrieverProvider11, currentAccountStorageProvider2, provideEventReporterProvider3,
                    13));
            D9.a_2 requestCreatorProvider6 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider17 = new NetworkClientFactory(requestCreatorProvider6, commonBackendQueryProvider6, 29);
            D9.a_2 provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideMasterTokenTombstoneManagerProvider4 = this.provideMasterTokenTombstoneManagerProvider;
            // The factory class, the arguments and the trailing number all match
            // usingMasterTokenRequestUseCaseProvider2 above, but this is a new object.
            // sendAuthToTrackRequestProvider receives this one, while
            // completeStatusRequestProvider keeps the earlier one, so the two never share it.
            this.usingMasterTokenRequestUseCaseProvider3 = z9.c_2.b(new ApiClientFactory(provideCoroutineDispatchersProvider19,
                    provideMasterTokenTombstoneManagerProvider4, 6));
            D9.a_2 provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider6 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider17 = this.requestFactoryProvider17;
            D9.a_2 usingMasterTokenRequestUseCaseProvider3 = this.usingMasterTokenRequestUseCaseProvider3;
            this.sendAuthToTrackRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider20,
                    provideRetryingOkHttpUseCaseProvider6, provideBackendReporterWrapperProvider6,
                    requestFactoryProvider17, usingMasterTokenRequestUseCaseProvider3, 13));
            D9.a_2 requestCreatorProvider7 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider18 = new NetworkClientFactory(requestCreatorProvider7, commonBackendQueryProvider7, 18);
            D9.a_2 provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider7 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider18 = this.requestFactoryProvider18;
            this.getDeviceCodeRequestProvider = z9.c_2.b(new ServiceFactory(provideCoroutineDispatchersProvider21,
                    provideRetryingOkHttpUseCaseProvider7, provideBackendReporterWrapperProvider7,
                    requestFactoryProvider18, 9));
            D9.a_2 eventReporterProvider6 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider4 = this.reportingFeatureProvider;
            this.sendAuthToTrackReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider6,
                    reportingFeatureProvider4, 21));
            D9.a_2 provideBackendClientChooserProvider4 = this.provideBackendClientChooserProvider;
            D9.a_2 provideAccountsRetrieverProvider12 = this.provideAccountsRetrieverProvider;
            D9.a_2 sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
            D9.a_2 getDeviceCodeRequestProvider = this.getDeviceCodeRequestProvider;
            D9.a_2 sendAuthToTrackReporterProvider = this.sendAuthToTrackReporterProvider;
            D9.a_2 environmentDataMapperProvider6 = this.environmentDataMapperProvider;
            D9.a_2 provideAnalyticsTrackerWrapperProvider4 = this.provideAnalyticsTrackerWrapperProvider;
            D9.a_2 masterCredentialsProvider1 = this.masterCredentialsProvider;
            // deviceAuthorizationHelperProvider needs sendAuthToTrackRequestProvider,
            // getDeviceCodeRequestProvider and sendAuthToTrackReporterProvider, assigned in the
            // three statements before it.
            deviceAuthorizationHelperProvider = z9.c_2.b(new com.yandex.passport.internal.autologin.AutoLoginDependencyFactory(provideBackendClientChooserProvider4,
                    provideAccountsRetrieverProvider12, sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider,
                    sendAuthToTrackReporterProvider, environmentDataMapperProvider6,
                    provideAnalyticsTrackerWrapperProvider4, masterCredentialsProvider1, 3));
            D9.a_2 requestCreatorProvider8 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            this.requestFactoryProvider19 = new NetworkClientFactory(requestCreatorProvider8, commonBackendQueryProvider8, 14);
            D9.a_2 provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider8 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider19 = this.requestFactoryProvider19;
            getCodeByCookieRequestProvider = z9.c_2.b(new ServiceFactory(provideCoroutineDispatchersProvider22,
                    provideRetryingOkHttpUseCaseProvider8, provideBackendReporterWrapperProvider8,
                    requestFactoryProvider19, 7));
            D9.a_2 requestCreatorProvider9 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            this.requestFactoryProvider20 = new ApiClientFactory(requestCreatorProvider9, commonBackendQueryProvider9, 9);
            D9.a_2 provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider9 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider20 = this.requestFactoryProvider20;
            D9.a_2 provideMasterTokenTombstoneManagerProvider5 = this.provideMasterTokenTombstoneManagerProvider;
            getMasterTokenByDeviceCodeRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider23,
                    provideRetryingOkHttpUseCaseProvider9, provideBackendReporterWrapperProvider9,
                    requestFactoryProvider20, provideMasterTokenTombstoneManagerProvider5, 18));
            D9.a_2 requestCreatorProvider10 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            this.requestFactoryProvider21 = new ApiClientFactory(requestCreatorProvider10, commonBackendQueryProvider10, 7);
            D9.a_2 provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider10 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider21 = this.requestFactoryProvider21;
            D9.a_2 provideMasterTokenTombstoneManagerProvider6 = this.provideMasterTokenTombstoneManagerProvider;
            this.getMasterTokenByCodeRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider10, provideBackendReporterWrapperProvider10,
                    requestFactoryProvider21, provideMasterTokenTombstoneManagerProvider6, 16));
            D9.a_2 provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            D9.a_2 checkLocationIdUseCaseProvider1 = this.checkLocationIdUseCaseProvider;
            D9.a_2 fetchAndSaveMasterAccountUseCaseProvider1 = this.fetchAndSaveMasterAccountUseCaseProvider;
            D9.a_2 getMasterTokenByCodeRequestProvider = this.getMasterTokenByCodeRequestProvider;
            D9.a_2 masterCredentialsProvider2 = this.masterCredentialsProvider;
            D9.a_2 environmentDataMapperProvider7 = this.environmentDataMapperProvider;
            // authorizeByCodeUseCaseProvider reads getMasterTokenByCodeRequestProvider from just
            // above and checkLocationIdUseCaseProvider from earlier.
            // fetchAndSaveMasterAccountUseCaseProvider is taken as it stands on entry.
            authorizeByCodeUseCaseProvider = z9.c_2.b(new NetworkFactory(provideCoroutineDispatchersProvider25,
                    checkLocationIdUseCaseProvider1, fetchAndSaveMasterAccountUseCaseProvider1,
                    getMasterTokenByCodeRequestProvider, masterCredentialsProvider2, environmentDataMapperProvider7, 10));
            D9.a_2 requestCreatorProvider11 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            this.requestFactoryProvider22 = new ApiClientFactory(requestCreatorProvider11, commonBackendQueryProvider11, 4);
            D9.a_2 provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider11 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider22 = this.requestFactoryProvider22;
            D9.a_2 provideMasterTokenTombstoneManagerProvider7 = this.provideMasterTokenTombstoneManagerProvider;
            // updateAvatarRequestProvider is kept without z9.c_2.b. In this method only
            // updateAvatarUseCaseProvider reads it.
            this.updateAvatarRequestProvider = new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider26,
                    provideRetryingOkHttpUseCaseProvider11, provideBackendReporterWrapperProvider11,
                    requestFactoryProvider22, provideMasterTokenTombstoneManagerProvider7, 15);
            D9.a_2 setApplicationContextProvider5 = this.setApplicationContextProvider;
            D9.a_2 provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            D9.a_2 updateAvatarRequestProvider = this.updateAvatarRequestProvider;
            D9.a_2 provideAccountsRetrieverProvider13 = this.provideAccountsRetrieverProvider;
            D9.a_2 accountSynchronizerProvider1 = this.accountSynchronizerProvider;
            D9.a_2 environmentDataMapperProvider8 = this.environmentDataMapperProvider;
            updateAvatarUseCaseProvider = z9.c_2.b(new NetworkFactory(setApplicationContextProvider5,
                    provideCoroutineDispatchersProvider27, updateAvatarRequestProvider,
                    provideAccountsRetrieverProvider13, accountSynchronizerProvider1, environmentDataMapperProvider8, 9));
            D9.a_2 providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // This is the second DAO built on providePassportDatabaseProvider. The chained
            // assignment fills provideDiaryUploadDaoProvider and a local, and the wrapper below
            // receives the local.
            D9.a_2 diaryUploadDaoProvider = provideDiaryUploadDaoProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    providePassportDatabaseProvider, 3));
            D9.a_2 provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            this.diaryUploadDaoWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(diaryUploadDaoProvider,
                    provideCoroutineDispatchersProvider28, 2));
            D9.a_2 provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            D9.a_2 flagRepositoryProvider2 = this.flagRepositoryProvider;
            D9.a_2 diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            D9.a_2 provideClockProvider7 = this.provideClockProvider;
            D9.a_2 diaryReporterProvider1 = this.diaryReporterProvider;
            // diaryUploadUseCaseProvider reads the wrapper just built and diaryReporterProvider
            // from the diary block.
            diaryUploadUseCaseProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider29,
                    flagRepositoryProvider2, diaryUploadDaoWrapperProvider, provideClockProvider7,
                    diaryReporterProvider1, 25));
            D9.a_2 requestCreatorProvider12 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider12 = this.commonBackendQueryProvider;
            this.requestFactoryProvider23 = new NetworkClientFactory(requestCreatorProvider12, commonBackendQueryProvider12, 7);
            D9.a_2 provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider12 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider12 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider23 = this.requestFactoryProvider23;
            D9.a_2 provideMasterTokenTombstoneManagerProvider8 = this.provideMasterTokenTombstoneManagerProvider;
            deviceAuthorizationSubmitRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider30,
                    provideRetryingOkHttpUseCaseProvider12, provideBackendReporterWrapperProvider12,
                    requestFactoryProvider23, provideMasterTokenTombstoneManagerProvider8, 3));
            D9.a_2 requestCreatorProvider13 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider13 = this.commonBackendQueryProvider;
            this.requestFactoryProvider24 = new NetworkClientFactory(requestCreatorProvider13, commonBackendQueryProvider13, 6);
            D9.a_2 provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider13 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider13 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider24 = this.requestFactoryProvider24;
            D9.a_2 provideMasterTokenTombstoneManagerProvider9 = this.provideMasterTokenTombstoneManagerProvider;
            deviceAuthorizationCommitRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider13, provideBackendReporterWrapperProvider13,
                    requestFactoryProvider24, provideMasterTokenTombstoneManagerProvider9, 2));
            D9.a_2 provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            D9.a_2 fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            D9.a_2 accountsSaverProvider = this.accountsSaverProvider;
            // authorizeByMasterTokenUseCaseProvider is built only from providers not assigned in
            // this method, so its place in the order is free.
            authorizeByMasterTokenUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(provideCoroutineDispatchersProvider32,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 5));
            D9.a_2 requestCreatorProvider14 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider14 = this.commonBackendQueryProvider;
            this.requestFactoryProvider25 = new NetworkClientFactory(requestCreatorProvider14, commonBackendQueryProvider14, 12);
            D9.a_2 provideCoroutineDispatchersProvider33 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider14 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider14 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider25 = this.requestFactoryProvider25;
            getChildCodeByUidParentRequestProvider = z9.c_2.b(new ServiceFactory(provideCoroutineDispatchersProvider33,
                    provideRetryingOkHttpUseCaseProvider14, provideBackendReporterWrapperProvider14,
                    requestFactoryProvider25, 6));
            D9.a_2 eventReporterProvider7 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider5 = this.reportingFeatureProvider;
            this.autoLoginReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider7,
                    reportingFeatureProvider5, 8));
            D9.a_2 eventReporterProvider8 = this.eventReporterProvider;
            // The badge chain runs badgesReporterProvider, then badgesStorageProvider, then
            // getAllowedBadgesUseCaseProvider, and each reads the one before. The storage,
            // allowed-badges and per-account badge providers are stored without z9.c_2.b.
            this.badgesReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider8, 4));
            D9.a_2 setApplicationContextProvider6 = this.setApplicationContextProvider;
            D9.a_2 provideCoroutineDispatchersProvider34 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideTimeProvider1 = this.provideTimeProvider;
            D9.a_2 badgesReporterProvider = this.badgesReporterProvider;
            this.badgesStorageProvider = new ServiceFactory(setApplicationContextProvider6,
                    provideCoroutineDispatchersProvider34, provideTimeProvider1, badgesReporterProvider, 18);
            D9.a_2 provideCoroutineDispatchersProvider35 = this.provideCoroutineDispatchersProvider;
            D9.a_2 setApplicationContextProvider7 = this.setApplicationContextProvider;
            D9.a_2 badgesStorageProvider = this.badgesStorageProvider;
            this.getAllowedBadgesUseCaseProvider = new com.yandex.passport.internal.badges.ComponentProvider(provideCoroutineDispatchersProvider35,
                    setApplicationContextProvider7, badgesStorageProvider, 0);
            D9.a_2 provideCoroutineDispatchersProvider36 = this.provideCoroutineDispatchersProvider;
            // getBadgesForAccountUseCaseProvider takes only the dispatchers provider.
            this.getBadgesForAccountUseCaseProvider = new ServiceProvider(provideCoroutineDispatchersProvider36, 12);
            D9.a_2 provideCoroutineDispatchersProvider37 = this.provideCoroutineDispatchersProvider;
            D9.a_2 preferenceStorageProvider4 = this.preferenceStorageProvider;
            D9.a_2 setPropertiesProvider2 = this.setPropertiesProvider;
            D9.a_2 autoLoginReporterProvider = this.autoLoginReporterProvider;
            D9.a_2 provideAccountsRetrieverProvider14 = this.provideAccountsRetrieverProvider;
            D9.a_2 getAllowedBadgesUseCaseProvider = this.getAllowedBadgesUseCaseProvider;
            D9.a_2 getBadgesForAccountUseCaseProvider = this.getBadgesForAccountUseCaseProvider;
            D9.a_2 getClientTokenUseCaseProvider1 = this.getClientTokenUseCaseProvider;
            // autoLoginUseCaseProvider is the last reader of the badge providers,
            // autoLoginReporterProvider and getClientTokenUseCaseProvider, so it must follow all
            // of them.
            autoLoginUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.autologin.AutoLoginDependencyFactory(provideCoroutineDispatchersProvider37,
                    preferenceStorageProvider4, setPropertiesProvider2, autoLoginReporterProvider,
                    provideAccountsRetrieverProvider14, getAllowedBadgesUseCaseProvider,
                    getBadgesForAccountUseCaseProvider, getClientTokenUseCaseProvider1, 0));
            D9.a_2 requestCreatorProvider15 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider15 = this.commonBackendQueryProvider;
            this.requestFactoryProvider26 = new NetworkClientFactory(requestCreatorProvider15, commonBackendQueryProvider15, 23);
            D9.a_2 provideCoroutineDispatchersProvider38 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider15 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider15 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider26 = this.requestFactoryProvider26;
            D9.a_2 provideMasterTokenTombstoneManagerProvider10 = this.provideMasterTokenTombstoneManagerProvider;
            getTrackPayloadRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider38,
                    provideRetryingOkHttpUseCaseProvider15, provideBackendReporterWrapperProvider15,
                    requestFactoryProvider26, provideMasterTokenTombstoneManagerProvider10, 9));
            D9.a_2 requestCreatorProvider16 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider16 = this.commonBackendQueryProvider;
            this.requestFactoryProvider27 = new NetworkClientFactory(requestCreatorProvider16, commonBackendQueryProvider16, 21);
            D9.a_2 provideCoroutineDispatchersProvider39 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider16 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider16 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider27 = this.requestFactoryProvider27;
            getQrLinkRequestProvider = z9.c_2.b(new ServiceFactory(provideCoroutineDispatchersProvider39,
                    provideRetryingOkHttpUseCaseProvider16, provideBackendReporterWrapperProvider16,
                    requestFactoryProvider27, 10));
            D9.a_2 eventReporterProvider9 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider6 = this.reportingFeatureProvider;
            linkAuthReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider9,
                    reportingFeatureProvider6, 15));
            D9.a_2 requestCreatorProvider17 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider17 = this.commonBackendQueryProvider;
            this.requestFactoryProvider28 = new ApiClientFactory(requestCreatorProvider17, commonBackendQueryProvider17, 11);
            D9.a_2 provideCoroutineDispatchersProvider40 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider17 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider17 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider28 = this.requestFactoryProvider28;
            D9.a_2 provideMasterTokenTombstoneManagerProvider11 = this.provideMasterTokenTombstoneManagerProvider;
            getMasterTokenByTrackIdRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider40,
                    provideRetryingOkHttpUseCaseProvider17, provideBackendReporterWrapperProvider17,
                    requestFactoryProvider28, provideMasterTokenTombstoneManagerProvider11, 20));
            D9.a_2 requestCreatorProvider18 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider18 = this.commonBackendQueryProvider;
            this.requestFactoryProvider29 = new NetworkClientFactory(requestCreatorProvider18, commonBackendQueryProvider18, 22);
            D9.a_2 provideCoroutineDispatchersProvider41 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider18 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider18 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider29 = this.requestFactoryProvider29;
            getTrackFromMagicRequestProvider = z9.c_2.b(new ServiceFactory(provideCoroutineDispatchersProvider41,
                    provideRetryingOkHttpUseCaseProvider18, provideBackendReporterWrapperProvider18,
                    requestFactoryProvider29, 11));
            D9.a_2 requestCreatorProvider19 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider19 = this.commonBackendQueryProvider;
            this.requestFactoryProvider30 = new NetworkClientFactory(requestCreatorProvider19, commonBackendQueryProvider19, 17);
            D9.a_2 provideCoroutineDispatchersProvider42 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider19 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider19 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider30 = this.requestFactoryProvider30;
            D9.a_2 provideMasterTokenTombstoneManagerProvider12 = this.provideMasterTokenTombstoneManagerProvider;
            getCookieByTokenRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider42,
                    provideRetryingOkHttpUseCaseProvider19, provideBackendReporterWrapperProvider19,
                    requestFactoryProvider30, provideMasterTokenTombstoneManagerProvider12, 7));
            D9.a_2 providePassportDatabaseProvider1 = this.providePassportDatabaseProvider;
            // This is the third DAO built on providePassportDatabaseProvider. The local goes
            // straight to the cookie DAO wrapper in the next statement.
            D9.a_2 authCookieDaoProvider = provideAuthCookieDaoProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    providePassportDatabaseProvider1, 0));
            D9.a_2 provideCoroutineDispatchersProvider43 = this.provideCoroutineDispatchersProvider;
            // The wrapper receives contextModule together with the auth cookie DAO and the
            // dispatchers provider. The local from the previous statement is passed, not the
            // field.
            provideAuthCookieDaoWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AuthCookieDaoWrapperFactory(contextModule, authCookieDaoProvider,
                    provideCoroutineDispatchersProvider43, 0));
        }
    }
}
