package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.data.network.ApiClientFactory;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.di.module.ContextModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.AccountsUpdaterModule;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushMessageHandler;
import com.yandex.passport.internal.report.SwitchProvider;
import com.yandex.passport.internal.report.reporters.NetworkStatusReporter;

import io.appmetrica.analytics.IReporterYandex;

/**
 * Holds the object graph for the Passport process. The nested component builds its providers
 * inside initialize2, in an order where each factory is constructed only after the providers it
 * takes.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Keeps one field per binding. Most factories are passed through z9.c_2.b before being stored,
     * and a few are stored as built. That choice is made binding by binding below, so a binding
     * that is moved or split must keep its own wrapping.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * Some of these fields are assigned in initialize2, such as accountsBackuperProvider and
         * loginControllerProvider. Others are only read there, such as the clock, flag repository,
         * database helper, event reporter and coroutine dispatchers. Each read copies the field's
         * current reference into a local that the factory keeps, so the read-only fields have to
         * hold their final providers before initialize2 runs. Assigning them afterwards does not
         * reach factories that are already built.
         */
        private D9.a_2 accountFilterRepositoryProvider;
        private D9.a_2 accountLastActionHelperProvider;
        private D9.a_2 accountSynchronizerProvider;
        private D9.a_2 accountTrackerProvider;
        private D9.a_2 accountsBackuperProvider;
        private D9.a_2 accountsChangesAnnouncerProvider;
        private D9.a_2 accountsChangesSelfAnnouncerProvider;
        private D9.a_2 accountsSaverProvider;
        private D9.a_2 announcementReporterProvider;
        private D9.a_2 announcingHelperProvider;
        private D9.a_2 authSdkProviderHelperProvider;
        private D9.a_2 authenticatorProvider;
        private D9.a_2 authorizationReporterProvider;
        private D9.a_2 authorizationResultDataMapperProvider;
        private D9.a_2 authorizeByPasswordRequestProvider;
        private D9.a_2 authorizeByPasswordUseCaseProvider;
        private D9.a_2 bindApplicationDetailsProvider;
        private D9.a_2 bindUiLanguageProvider;
        private D9.a_2 bootstrapHelperProvider;
        private D9.a_2 checkLinkageRequestProvider;
        private D9.a_2 clientTokenDroppingInteractorProvider;
        private D9.a_2 commonBackendQueryProvider;
        private D9.a_2 corruptedAccountRepairerProvider;
        private D9.a_2 currentAccountStorageProvider;
        private D9.a_2 environmentDataMapperProvider;
        private D9.a_2 eventReporterProvider;
        private D9.a_2 experimentReporterProvider;
        private D9.a_2 experimentsFetcherProvider;
        private D9.a_2 experimentsParserProvider;
        private D9.a_2 experimentsRequestProvider;
        private D9.a_2 fetchAndSaveMasterAccountUseCaseProvider;
        private D9.a_2 fetchMasterAccountUseCaseProvider;
        private D9.a_2 filterRulesStorageProvider;
        private D9.a_2 flagRepositoryProvider;
        private D9.a_2 getAllUserInfoUseCaseProvider;
        private D9.a_2 getClientOrMasterTokenByMasterTokenRequestProvider;
        private D9.a_2 getMasterTokenByMasterTokenUseCaseProvider;
        private D9.a_2 getPush2faCodeRequestProvider;
        private D9.a_2 getUserInfoRequestProvider;
        private D9.a_2 greatAgainPushSubscriptionManagerProvider;
        private D9.a_2 hashEncoderProvider;
        private D9.a_2 iPCImplProvider;
        private D9.a_2 iPCPropertiesHolderProvider;
        private D9.a_2 immediateAccountsRetrieverProvider;
        private D9.a_2 linkageRefresherProvider;
        private D9.a_2 linkageUpdaterProvider;
        private D9.a_2 loadAccountsUseCaseProvider;
        private D9.a_2 localUidReporterProvider;
        private D9.a_2 loginControllerProvider;
        private D9.a_2 masterCredentialsProvider;
        private D9.a_2 masterTokenRotationReporterProvider;
        private D9.a_2 masterTokenRotationUseCaseProvider;
        private D9.a_2 memberAccountRepositoryProvider;
        private D9.a_2 notificationHelperProvider;
        private D9.a_2 notificationPictureBuilderProvider;
        private D9.a_2 passportPushRegistrationUseCaseProvider;
        private D9.a_2 passportRequestsMapperProvider;
        private D9.a_2 passportRequestsProcessorProvider;
        private D9.a_2 pictureIdToBitmapMapperProvider;
        private D9.a_2 preferenceStorageProvider;
        private D9.a_2 processAuthorizationResultUseCaseProvider;
        private D9.a_2 provideAccountsRetrieverProvider;
        private D9.a_2 provideAccountsUpdaterProvider;
        private D9.a_2 provideAmVersionProvider;
        private D9.a_2 provideAnalyticalIdentifiersProvider;
        private D9.a_2 provideAnalyticsTrackerWrapperProvider;
        private D9.a_2 provideAndroidAccountManagerHelperProvider;
        private D9.a_2 provideAuthorizationReporterWrapperProvider;
        private D9.a_2 provideBackendClientChooserProvider;
        private D9.a_2 provideBackendParserProvider;
        private D9.a_2 provideBackendReporterWrapperProvider;
        private D9.a_2 provideBaseUrlDispatcherProvider;
        private D9.a_2 provideClockProvider;
        private D9.a_2 provideCoroutineDispatchersProvider;
        private D9.a_2 provideCoroutineScopesProvider;
        private D9.a_2 provideDatabaseHelperProvider;
        private D9.a_2 provideEventReporterProvider;
        private D9.a_2 provideExperimentsHolderProvider;
        private D9.a_2 provideGcmSubscriptionsDaoProvider;
        private D9.a_2 provideIPCApiProvider;
        private D9.a_2 provideImageLoadingClientProvider;
        private D9.a_2 provideMasterTokenTombstoneManagerProvider;

        // Wires the providers for accounts, SSO, push, master tokens, authorization and experiments.
        private void initialize2(AppModule appModule, ContextModule contextModule,
                NetworkModule networkModule, AccountsModule accountsModule, Context context,
                IReporterYandex yandex, PassportProperties properties) {
            // Every dependency is copied from its field into a local and then passed to a factory
            // constructor. The numbered locals (setApplicationContextProvider1, 2, ...) are
            // separate reads of the same field. They stay equal only because nothing in this
            // method assigns that field.
            D9.a_2 setApplicationContextProvider = this.setApplicationContextProvider;
            D9.a_2 provideClockProvider = this.provideClockProvider;
            D9.a_2 flagRepositoryProvider = this.flagRepositoryProvider;
            // Built first because the accounts backuper binding further down reads
            // provideSyncHelperProvider from the field.
            this.provideSyncHelperProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ThreeProviderModuleFactory(accountsModule,
                    setApplicationContextProvider, provideClockProvider, flagRepositoryProvider, 2));
            D9.a_2 eventReporterProvider = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider = this.reportingFeatureProvider;
            // This chained assignment gives the local and the field announcementReporterProvider
            // the same object, so the announcing helper below shares the instance the field
            // exposes.
            D9.a_2 announcementReporter = announcementReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider,
                    reportingFeatureProvider, 5));
            D9.a_2 setApplicationContextProvider1 = this.setApplicationContextProvider;
            D9.a_2 provideClockProvider1 = this.provideClockProvider;
            D9.a_2 provideAnalyticalIdentifiersProvider = this.provideAnalyticalIdentifiersProvider;
            this.announcingHelperProvider = z9.c_2.b(new app.di6.ServiceFactory(setApplicationContextProvider1, provideClockProvider1,
                    announcementReporter, provideAnalyticalIdentifiersProvider, 20));
            // Both are created as new z9.b_2 instances before anything that takes them. They are
            // handed to the accounts-changes announcer before z9.b_2.a is called with them and
            // their own factories. The scheduler is also handed to the notification DND manager
            // and the client token dropping interactor. The backuper's factory takes the
            // announcer, and the scheduler's factory reaches the DND manager through the push
            // registration chain. Neither side could therefore be fully constructed first.
            this.accountsBackuperProvider = new z9.b_2();
            this.pushSubscriptionSchedulerProvider = new z9.b_2();
            D9.a_2 setApplicationContextProvider2 = this.setApplicationContextProvider;
            this.accountsChangesSelfAnnouncerProvider = z9.c_2.b(new app.di.single.ServiceProvider(setApplicationContextProvider2, 17));
            D9.a_2 setApplicationContextProvider3 = this.setApplicationContextProvider;
            D9.a_2 provideEventReporterProvider = this.provideEventReporterProvider;
            this.ssoApplicationsResolverProvider = z9.c_2.b(new NetworkStatusReporter(setApplicationContextProvider3,
                    provideEventReporterProvider, 14));
            D9.a_2 setPropertiesProvider = this.setPropertiesProvider;
            D9.a_2 flagRepositoryProvider1 = this.flagRepositoryProvider;
            // The SSO disabler, like the applications resolver above, has to exist before the SSO
            // content provider client, the SSO accounts sync helper and the SSO announcer, which
            // all take it.
            this.ssoDisablerProvider = z9.c_2.b(new NetworkStatusReporter(setPropertiesProvider, flagRepositoryProvider1, 15));
            D9.a_2 setApplicationContextProvider4 = this.setApplicationContextProvider;
            D9.a_2 provideEventReporterProvider1 = this.provideEventReporterProvider;
            D9.a_2 ssoApplicationsResolverProvider = this.ssoApplicationsResolverProvider;
            this.ssoContentProviderClientProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider4,
                    provideEventReporterProvider1, ssoApplicationsResolverProvider, 17));
            // Two more z9.b_2 instances, both taken by the accounts updater below. The announcer's
            // factory needs the SSO announcer, which goes through the SSO sync helper and the
            // accounts saver back to the accounts updater. The revoke-master-token factory needs
            // the client token dropping interactor, which takes the push subscription scheduler.
            // Neither field may be reassigned before z9.b_2.a is called with it, because the
            // updater keeps the object read here.
            this.accountsChangesAnnouncerProvider = new z9.b_2();
            this.revokeMasterTokenUseCaseProvider = new z9.b_2();
            D9.a_2 preferenceStorageProvider = this.preferenceStorageProvider;
            // The chained assignment gives the local and the field currentAccountStorageProvider
            // one object. The accounts updater receives it as its last argument.
            D9.a_2 currentAccountStorage = currentAccountStorageProvider = z9.c_2.b(new app.di.single.ServiceProvider(preferenceStorageProvider, 6));
            D9.a_2 provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            D9.a_2 accountsChangesAnnouncerProvider = this.accountsChangesAnnouncerProvider;
            D9.a_2 provideEventReporterProvider2 = this.provideEventReporterProvider;
            D9.a_2 revokeMasterTokenUseCaseProvider = this.revokeMasterTokenUseCaseProvider;
            D9.a_2 stashReporterProvider = this.stashReporterProvider;
            D9.a_2 tokenActionReporterProvider = this.tokenActionReporterProvider;
            D9.a_2 setPropertiesProvider1 = this.setPropertiesProvider;
            D9.a_2 provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            D9.a_2 localUidReporterProvider = this.localUidReporterProvider;
            // Every argument after accountsModule is a D9.a_2 local, and each position already
            // accepts one, so swapping two of them still compiles. Only the order guards which
            // provider lands where. The same holds for every multi-argument factory in this
            // method.
            D9.a_2 accountsUpdater = this.provideAccountsUpdaterProvider = z9.c_2.b(new AccountsUpdaterModule(accountsModule,
                    provideAndroidAccountManagerHelperProvider, accountsChangesAnnouncerProvider,
                    provideEventReporterProvider2, revokeMasterTokenUseCaseProvider, stashReporterProvider,
                    tokenActionReporterProvider, setPropertiesProvider1, provideDatabaseHelperProvider,
                    localUidReporterProvider, currentAccountStorage));
            // The cast holds because the right-hand side is a new z9.b_2. The accounts saver
            // receives this instance long before z9.b_2.a is called with it. That happens only
            // after the backuper is handled, because the retriever's own factory takes the
            // backuper.
            z9.b_2 immediateAccountsRetriever = (z9.b_2) (this.immediateAccountsRetrieverProvider = new z9.b_2());
            D9.a_2 provideEventReporterProvider3 = this.provideEventReporterProvider;
            D9.a_2 flagRepositoryProvider2 = this.flagRepositoryProvider;
            this.accountsSaverProvider = z9.c_2.b(new app.di5.ComponentFactory(accountsUpdater, immediateAccountsRetriever, provideEventReporterProvider3,
                    flagRepositoryProvider2, 2, false));
            D9.a_2 memberAccountRepository = this.memberAccountRepositoryProvider = z9.c_2.b(com.yandex.passport.internal.core.accounts.MemberAccountRepositoryFactory.INSTANCE);
            // Re-reads the field that the chained assignment above set, so this is the same object
            // as the local accountsUpdater.
            D9.a_2 provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            D9.a_2 immediateAccountsRetrieverProvider = this.immediateAccountsRetrieverProvider;
            D9.a_2 flagRepositoryProvider3 = this.flagRepositoryProvider;
            // Stored as built, without z9.c_2.b, unlike the bindings around it.
            this.removeAccountUseCaseProvider = new app.di6.ServiceFactory(provideAccountsUpdaterProvider, memberAccountRepository,
                    immediateAccountsRetrieverProvider, flagRepositoryProvider3, 19);
            D9.a_2 provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            D9.a_2 provideClockProvider2 = this.provideClockProvider;
            // The local is passed to the SSO accounts sync helper. The announcer's factory later
            // reads the same object again through the field.
            D9.a_2 accountLastActionHelper = this.accountLastActionHelperProvider = z9.c_2.b(new ApiClientFactory(provideDatabaseHelperProvider1,
                    provideClockProvider2, 24));
            D9.a_2 accountsSaverProvider = this.accountsSaverProvider;
            D9.a_2 removeAccountUseCaseProvider = this.removeAccountUseCaseProvider;
            D9.a_2 immediateAccountsRetrieverProvider1 = this.immediateAccountsRetrieverProvider;
            D9.a_2 ssoContentProviderClientProvider = this.ssoContentProviderClientProvider;
            D9.a_2 ssoDisablerProvider = this.ssoDisablerProvider;
            D9.a_2 provideEventReporterProvider4 = this.provideEventReporterProvider;
            // Takes the accounts saver and the remove-account binding, so the SSO accounts sync
            // helper can exist only after both. The SSO announcer and the SSO bootstrap helper
            // both take it.
            this.ssoAccountsSyncHelperProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SevenProviderFactory(accountsSaverProvider,
                    removeAccountUseCaseProvider, immediateAccountsRetrieverProvider1, accountLastActionHelper,
                    ssoContentProviderClientProvider, ssoDisablerProvider, provideEventReporterProvider4, 4));
            D9.a_2 setApplicationContextProvider5 = this.setApplicationContextProvider;
            D9.a_2 ssoApplicationsResolverProvider1 = this.ssoApplicationsResolverProvider;
            D9.a_2 ssoDisablerProvider1 = this.ssoDisablerProvider;
            D9.a_2 provideEventReporterProvider5 = this.provideEventReporterProvider;
            D9.a_2 ssoContentProviderClientProvider1 = this.ssoContentProviderClientProvider;
            D9.a_2 ssoAccountsSyncHelperProvider = this.ssoAccountsSyncHelperProvider;
            // The SSO announcer has to exist before the announcer's z9.b_2 is handled below,
            // because that factory takes it.
            this.ssoAnnouncerProvider = z9.c_2.b(new NetworkFactory(setApplicationContextProvider5,
                    ssoApplicationsResolverProvider1, ssoDisablerProvider1, provideEventReporterProvider5,
                    ssoContentProviderClientProvider1, ssoAccountsSyncHelperProvider, 4));
            // Reads the field set to a new z9.b_2 earlier. This is still the object the accounts
            // updater captured, because nothing in between reassigns the field.
            D9.a_2 accountsChangesAnnouncerProvider1 = this.accountsChangesAnnouncerProvider;
            D9.a_2 announcingHelperProvider = this.announcingHelperProvider;
            D9.a_2 accountsBackuperProvider = this.accountsBackuperProvider;
            D9.a_2 pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            D9.a_2 accountsChangesSelfAnnouncerProvider = this.accountsChangesSelfAnnouncerProvider;
            D9.a_2 ssoAnnouncerProvider = this.ssoAnnouncerProvider;
            D9.a_2 accountLastActionHelperProvider = this.accountLastActionHelperProvider;
            D9.a_2 provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            D9.a_2 flagRepositoryProvider4 = this.flagRepositoryProvider;
            // Called with the announcer's instance and its factory. The factory takes the backuper
            // and the push scheduler, and z9.b_2.a has not yet been called for either of them.
            z9.b_2.a(accountsChangesAnnouncerProvider1,
                    z9.c_2.b(new com.yandex.passport.internal.autologin.EightProviderFactory(announcingHelperProvider,
                    accountsBackuperProvider, pushSubscriptionSchedulerProvider, accountsChangesSelfAnnouncerProvider,
                    ssoAnnouncerProvider, accountLastActionHelperProvider, provideDatabaseHelperProvider2,
                    flagRepositoryProvider4, 2)));
            // Read after the announcer is handled, so the backuper's factory receives the same
            // announcer object that the updater and the SSO chain hold.
            D9.a_2 accountsBackuperProvider1 = this.accountsBackuperProvider;
            D9.a_2 provideAndroidAccountManagerHelperProvider1 = this.provideAndroidAccountManagerHelperProvider;
            D9.a_2 provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            D9.a_2 provideSyncHelperProvider = this.provideSyncHelperProvider;
            D9.a_2 accountsChangesAnnouncerProvider2 = this.accountsChangesAnnouncerProvider;
            D9.a_2 preferenceStorageProvider1 = this.preferenceStorageProvider;
            D9.a_2 provideEventReporterProvider6 = this.provideEventReporterProvider;
            D9.a_2 setPropertiesProvider2 = this.setPropertiesProvider;
            D9.a_2 flagRepositoryProvider5 = this.flagRepositoryProvider;
            // Called with the backuper's instance and its factory. The factory takes
            // provideSyncHelperProvider, built at the top of the method, which is why that binding
            // comes first.
            z9.b_2.a(accountsBackuperProvider1,
                    z9.c_2.b(new com.yandex.passport.internal.autologin.EightProviderFactory(provideAndroidAccountManagerHelperProvider1,
                    provideDatabaseHelperProvider3, provideSyncHelperProvider, accountsChangesAnnouncerProvider2,
                    preferenceStorageProvider1, provideEventReporterProvider6, setPropertiesProvider2,
                    flagRepositoryProvider5, 1)));
            D9.a_2 provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            D9.a_2 provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            D9.a_2 provideEventReporterProvider7 = this.provideEventReporterProvider;
            // The corrupted account repairer takes the accounts updater. It has to exist before
            // the immediate accounts retriever's factory below and before the account
            // synchronizer, which both take it.
            this.corruptedAccountRepairerProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ThreeProviderFactory(provideAccountsUpdaterProvider1,
                    provideBackendClientChooserProvider, provideEventReporterProvider7, 2));
            D9.a_2 immediateAccountsRetrieverProvider2 = this.immediateAccountsRetrieverProvider;
            D9.a_2 provideAndroidAccountManagerHelperProvider2 = this.provideAndroidAccountManagerHelperProvider;
            D9.a_2 provideDatabaseHelperProvider4 = this.provideDatabaseHelperProvider;
            D9.a_2 accountsBackuperProvider2 = this.accountsBackuperProvider;
            D9.a_2 corruptedAccountRepairerProvider = this.corruptedAccountRepairerProvider;
            D9.a_2 provideEventReporterProvider8 = this.provideEventReporterProvider;
            D9.a_2 provideClockProvider3 = this.provideClockProvider;
            // Called with the immediate accounts retriever's instance, which the accounts saver,
            // the remove-account use case and the SSO sync helper already hold. Its factory takes
            // the backuper, handled just before.
            z9.b_2.a(immediateAccountsRetrieverProvider2,
                    z9.c_2.b(new NetworkFactory(provideAndroidAccountManagerHelperProvider2, provideDatabaseHelperProvider4,
                    accountsBackuperProvider2, corruptedAccountRepairerProvider, provideEventReporterProvider8,
                    provideClockProvider3, 1)));
            D9.a_2 ssoApplicationsResolverProvider2 = this.ssoApplicationsResolverProvider;
            D9.a_2 ssoAnnouncerProvider1 = this.ssoAnnouncerProvider;
            D9.a_2 ssoAccountsSyncHelperProvider1 = this.ssoAccountsSyncHelperProvider;
            // The SSO bootstrap helper takes the applications resolver, the SSO announcer and the
            // SSO sync helper, so it comes after all three.
            this.ssoBootstrapHelperProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ThreeProviderFactory(ssoApplicationsResolverProvider2,
                    ssoAnnouncerProvider1, ssoAccountsSyncHelperProvider1, 16));
            D9.a_2 setApplicationContextProvider6 = this.setApplicationContextProvider;
            D9.a_2 preferenceStorageProvider2 = this.preferenceStorageProvider;
            D9.a_2 ssoBootstrapHelperProvider = this.ssoBootstrapHelperProvider;
            D9.a_2 ssoDisablerProvider2 = this.ssoDisablerProvider;
            this.bootstrapHelperProvider = z9.c_2.b(new app.di6.ServiceFactory(setApplicationContextProvider6,
                    preferenceStorageProvider2, ssoBootstrapHelperProvider, ssoDisablerProvider2, 25));
            D9.a_2 immediateAccountsRetrieverProvider3 = this.immediateAccountsRetrieverProvider;
            D9.a_2 bootstrapHelperProvider = this.bootstrapHelperProvider;
            // The accounts retriever combines the immediate retriever and the bootstrap helper.
            // Everything that reads provideAccountsRetrieverProvider must therefore come after
            // this line: the push subscription manager, the user info use case, the synchronizer,
            // account loading, the auth SDK helper and the notification helper.
            this.provideAccountsRetrieverProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.TwoProviderModuleFactory(accountsModule,
                    immediateAccountsRetrieverProvider3, bootstrapHelperProvider, 0));
            D9.a_2 setApplicationContextProvider7 = this.setApplicationContextProvider;
            this.pushAvailabilityDetectorProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider7,
                    0));
            // Built from a shared constant factory, with no dependencies read from this component.
            this.passportRequestsMapperProvider = z9.c_2.b(com.yandex.passport.internal.provider.communication.CommunicationFactories.PASSPORT_REQUESTS_MAPPER);
            D9.a_2 setApplicationContextProvider8 = this.setApplicationContextProvider;
            D9.a_2 passportRequestsMapperProvider = this.passportRequestsMapperProvider;
            this.passportRequestsProcessorProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider8,
                    passportRequestsMapperProvider, 27));
            this.iPCPropertiesHolderProvider = z9.c_2.b(com.yandex.passport.internal.provider.communication.CommunicationFactories.IPC_PROPERTIES_HOLDER);
            D9.a_2 passportRequestsProcessorProvider = this.passportRequestsProcessorProvider;
            D9.a_2 iPCPropertiesHolderProvider = this.iPCPropertiesHolderProvider;
            // The IPC implementation takes the requests processor and the properties holder built
            // just above. The IPC API binding wraps it through accountsModule.
            this.iPCImplProvider = z9.c_2.b(new ApiClientFactory(passportRequestsProcessorProvider, iPCPropertiesHolderProvider, 26));
            D9.a_2 iPCImplProvider = this.iPCImplProvider;
            this.provideIPCApiProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.SingleProviderModuleFactory(accountsModule, iPCImplProvider, 5));
            D9.a_2 pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            D9.a_2 setApplicationContextProvider9 = this.setApplicationContextProvider;
            // Receives the push subscription scheduler's z9.b_2, for which z9.b_2.a is called only
            // later. The scheduler's factory reaches back to this manager through the push
            // subscription manager, the registration use case and the enqueue performer.
            this.provideNotificationDndManagerProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.TwoProviderModuleFactory(accountsModule,
                    pushSubscriptionSchedulerProvider1, setApplicationContextProvider9, 1));
            D9.a_2 setPropertiesProvider3 = this.setPropertiesProvider;
            D9.a_2 pushSubscriberProvider = this.pushSubscriberProvider;
            D9.a_2 provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            D9.a_2 provideGcmSubscriptionsDaoProvider = this.provideGcmSubscriptionsDaoProvider;
            D9.a_2 hashEncoderProvider = this.hashEncoderProvider;
            D9.a_2 pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            D9.a_2 pushReporterProvider = this.pushReporterProvider;
            D9.a_2 provideDatabaseHelperProvider5 = this.provideDatabaseHelperProvider;
            D9.a_2 flagRepositoryProvider6 = this.flagRepositoryProvider;
            D9.a_2 provideIPCApiProvider = this.provideIPCApiProvider;
            D9.a_2 provideNotificationDndManagerProvider = this.provideNotificationDndManagerProvider;
            D9.a_2 iPCPropertiesHolderProvider1 = this.iPCPropertiesHolderProvider;
            // Takes twelve providers, among them the accounts retriever, the IPC API and the DND
            // manager built above. The push subscriber, GCM subscriptions DAO, hash encoder and
            // push reporter are read but not assigned in this method.
            this.greatAgainPushSubscriptionManagerProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushSubscriptionManagerFactory(setPropertiesProvider3,
                    pushSubscriberProvider, provideAccountsRetrieverProvider, provideGcmSubscriptionsDaoProvider,
                    hashEncoderProvider, pushAvailabilityDetectorProvider, pushReporterProvider,
                    provideDatabaseHelperProvider5, flagRepositoryProvider6, provideIPCApiProvider,
                    provideNotificationDndManagerProvider, iPCPropertiesHolderProvider1, 0));
            D9.a_2 provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            D9.a_2 preferenceStorageProvider3 = this.preferenceStorageProvider;
            D9.a_2 greatAgainPushSubscriptionManagerProvider = this.greatAgainPushSubscriptionManagerProvider;
            this.passportPushRegistrationUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ThreeProviderFactory(provideCoroutineDispatchersProvider,
                    preferenceStorageProvider3, greatAgainPushSubscriptionManagerProvider, 11));
            D9.a_2 setApplicationContextProvider10 = this.setApplicationContextProvider;
            D9.a_2 provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            D9.a_2 provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            D9.a_2 passportPushRegistrationUseCaseProvider = this.passportPushRegistrationUseCaseProvider;
            this.subscriptionEnqueuePerformerProvider = z9.c_2.b(new app.di6.ServiceFactory(setApplicationContextProvider10,
                    provideCoroutineScopesProvider, provideCoroutineDispatchersProvider1,
                    passportPushRegistrationUseCaseProvider, 29));
            D9.a_2 pushSubscriptionSchedulerProvider2 = this.pushSubscriptionSchedulerProvider;
            D9.a_2 setApplicationContextProvider11 = this.setApplicationContextProvider;
            D9.a_2 setPropertiesProvider4 = this.setPropertiesProvider;
            D9.a_2 providePermissionManagerProvider = this.providePermissionManagerProvider;
            D9.a_2 flagRepositoryProvider7 = this.flagRepositoryProvider;
            D9.a_2 subscriptionEnqueuePerformerProvider = this.subscriptionEnqueuePerformerProvider;
            // Called with the scheduler's instance and its factory once the subscription enqueue
            // performer exists. Before this call the DND manager and the announcer already hold
            // the instance.
            z9.b_2.a(pushSubscriptionSchedulerProvider2,
                    z9.c_2.b(new com.yandex.passport.data.network.FiveProviderFactory(setApplicationContextProvider11,
                    setPropertiesProvider4, providePermissionManagerProvider, flagRepositoryProvider7,
                    subscriptionEnqueuePerformerProvider, 23)));
            D9.a_2 provideDatabaseHelperProvider6 = this.provideDatabaseHelperProvider;
            D9.a_2 provideEventReporterProvider9 = this.provideEventReporterProvider;
            D9.a_2 pushSubscriberProvider1 = this.pushSubscriberProvider;
            D9.a_2 pushSubscriptionSchedulerProvider3 = this.pushSubscriptionSchedulerProvider;
            // Takes the scheduler after its z9.b_2.a call. The revoke-master-token factory below
            // takes this interactor, so it has to exist before that call.
            this.clientTokenDroppingInteractorProvider = z9.c_2.b(new app.di6.ServiceFactory(provideDatabaseHelperProvider6,
                    provideEventReporterProvider9, pushSubscriberProvider1, pushSubscriptionSchedulerProvider3, 22));
            D9.a_2 revokeMasterTokenUseCaseProvider1 = this.revokeMasterTokenUseCaseProvider;
            D9.a_2 provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            D9.a_2 revokeMasterTokenRequestProvider = this.revokeMasterTokenRequestProvider;
            D9.a_2 tryGetMasterCredentialsByAccountProvider = this.tryGetMasterCredentialsByAccountProvider;
            D9.a_2 masterCredentialsProvider = this.masterCredentialsProvider;
            D9.a_2 tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            D9.a_2 environmentDataMapperProvider = this.environmentDataMapperProvider;
            D9.a_2 clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            // Called with the revoke-master-token instance that the accounts updater captured. The
            // revoke request and the credentials-by-account lookup are read but not assigned in
            // this method.
            z9.b_2.a(revokeMasterTokenUseCaseProvider1,
                    z9.c_2.b(new com.yandex.passport.internal.analytics.SevenProviderFactory(provideCoroutineDispatchersProvider2,
                    revokeMasterTokenRequestProvider, tryGetMasterCredentialsByAccountProvider,
                    masterCredentialsProvider, tokenActionReporterProvider1, environmentDataMapperProvider,
                    clientTokenDroppingInteractorProvider, 11)));
            D9.a_2 revokeMasterTokenUseCaseProvider2 = this.revokeMasterTokenUseCaseProvider;
            // The revoke wrapper takes the revoke binding. The authenticator takes the wrapper, so
            // both come after the revoke call.
            this.revokeMasterTokenWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory(revokeMasterTokenUseCaseProvider2,
                    28));
            D9.a_2 setApplicationContextProvider12 = this.setApplicationContextProvider;
            D9.a_2 revokeMasterTokenWrapperProvider = this.revokeMasterTokenWrapperProvider;
            D9.a_2 provideDatabaseHelperProvider7 = this.provideDatabaseHelperProvider;
            // Assigned without this, which writes the same field as the other lines.
            authenticatorProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider12,
                    revokeMasterTokenWrapperProvider, provideDatabaseHelperProvider7, 3));
            D9.a_2 provideClockProvider4 = this.provideClockProvider;
            // The response transformer and the request factory are stored as built and feed only
            // the user info request.
            this.responseTransformerProvider = new app.di.single.ServiceProvider(provideClockProvider4, 3);
            D9.a_2 requestCreatorProvider = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider = this.commonBackendQueryProvider;
            // Each request binding gets its own request factory over the same
            // requestCreatorProvider and commonBackendQueryProvider. The request factories differ
            // only in their trailing integer, so a copied line must keep the integer of the
            // request it belongs to.
            this.requestFactoryProvider4 = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 24);
            D9.a_2 provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            // Takes the master token tombstone manager, which is read but not assigned in this
            // method. The user info request takes this use case.
            this.usingMasterTokenRequestUseCaseProvider = z9.c_2.b(new ApiClientFactory(provideCoroutineDispatchersProvider3,
                    provideMasterTokenTombstoneManagerProvider, 6));
            D9.a_2 provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider = this.provideBackendReporterWrapperProvider;
            D9.a_2 responseTransformerProvider = this.responseTransformerProvider;
            D9.a_2 requestFactoryProvider4 = this.requestFactoryProvider4;
            D9.a_2 usingMasterTokenRequestUseCaseProvider = this.usingMasterTokenRequestUseCaseProvider;
            this.getUserInfoRequestProvider = z9.c_2.b(new NetworkFactory(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider,
                    responseTransformerProvider, requestFactoryProvider4, usingMasterTokenRequestUseCaseProvider, 0));
            D9.a_2 requestCreatorProvider1 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            this.requestFactoryProvider5 = new app.di6.NetworkClientFactory(requestCreatorProvider1, commonBackendQueryProvider1, 13);
            D9.a_2 provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider1 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider5 = this.requestFactoryProvider5;
            D9.a_2 provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            // The master-token-by-master-token request reuses the retrying HTTP use case and the
            // backend reporter wrapper that every request here shares.
            this.getClientOrMasterTokenByMasterTokenRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.FiveProviderFactory(provideCoroutineDispatchersProvider5,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterWrapperProvider1,
                    requestFactoryProvider5, provideMasterTokenTombstoneManagerProvider1, 5));
            D9.a_2 provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            D9.a_2 setPropertiesProvider5 = this.setPropertiesProvider;
            D9.a_2 getClientOrMasterTokenByMasterTokenRequestProvider = this.getClientOrMasterTokenByMasterTokenRequestProvider;
            D9.a_2 environmentDataMapperProvider1 = this.environmentDataMapperProvider;
            this.getMasterTokenByMasterTokenUseCaseProvider = z9.c_2.b(new SwitchProvider(provideCoroutineDispatchersProvider6,
                    setPropertiesProvider5, getClientOrMasterTokenByMasterTokenRequestProvider,
                    environmentDataMapperProvider1, 10));
            D9.a_2 eventReporterProvider1 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider1 = this.reportingFeatureProvider;
            this.masterTokenRotationReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider1,
                    reportingFeatureProvider1, 18));
            D9.a_2 setApplicationContextProvider13 = this.setApplicationContextProvider;
            D9.a_2 masterTokenRotationReporterProvider = this.masterTokenRotationReporterProvider;
            // The quarantine storage is stored as built. Only the rotation use case takes it.
            this.quarantineMasterTokenStorageProvider = new NetworkStatusReporter(setApplicationContextProvider13,
                    masterTokenRotationReporterProvider, 2);
            D9.a_2 provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            D9.a_2 getMasterTokenByMasterTokenUseCaseProvider = this.getMasterTokenByMasterTokenUseCaseProvider;
            D9.a_2 revokeMasterTokenUseCaseProvider3 = this.revokeMasterTokenUseCaseProvider;
            D9.a_2 masterTokenRotationReporterProvider1 = this.masterTokenRotationReporterProvider;
            D9.a_2 quarantineMasterTokenStorageProvider = this.quarantineMasterTokenStorageProvider;
            D9.a_2 masterCredentialsProvider1 = this.masterCredentialsProvider;
            // The rotation use case takes the revoke binding after its z9.b_2.a call, the exchange
            // use case and the quarantine storage. The user info use case below takes the rotation
            // use case.
            this.masterTokenRotationUseCaseProvider = z9.c_2.b(new NetworkFactory(provideCoroutineDispatchersProvider7,
                    getMasterTokenByMasterTokenUseCaseProvider, revokeMasterTokenUseCaseProvider3,
                    masterTokenRotationReporterProvider1, quarantineMasterTokenStorageProvider,
                    masterCredentialsProvider1, 3));
            this.userInfoDataMapperProvider = z9.c_2.b(com.yandex.passport.internal.network.mappers.MapperFactories.USER_INFO_DATA_MAPPER);
            D9.a_2 provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            D9.a_2 getUserInfoRequestProvider = this.getUserInfoRequestProvider;
            D9.a_2 provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            D9.a_2 flagRepositoryProvider8 = this.flagRepositoryProvider;
            D9.a_2 masterTokenRotationUseCaseProvider = this.masterTokenRotationUseCaseProvider;
            D9.a_2 environmentDataMapperProvider2 = this.environmentDataMapperProvider;
            D9.a_2 userInfoDataMapperProvider = this.userInfoDataMapperProvider;
            // Needs the accounts retriever and the rotation use case, so it comes after both. The
            // modern account refresher and the fetch-master-account use case take it.
            this.getAllUserInfoUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SevenProviderFactory(provideCoroutineDispatchersProvider8,
                    getUserInfoRequestProvider, provideAccountsRetrieverProvider1, flagRepositoryProvider8,
                    masterTokenRotationUseCaseProvider, environmentDataMapperProvider2, userInfoDataMapperProvider, 8));
            D9.a_2 provideAccountsUpdaterProvider2 = this.provideAccountsUpdaterProvider;
            D9.a_2 provideClockProvider5 = this.provideClockProvider;
            D9.a_2 getAllUserInfoUseCaseProvider = this.getAllUserInfoUseCaseProvider;
            D9.a_2 provideDatabaseHelperProvider8 = this.provideDatabaseHelperProvider;
            D9.a_2 bindUiLanguageProvider = this.bindUiLanguageProvider;
            D9.a_2 flagRepositoryProvider9 = this.flagRepositoryProvider;
            D9.a_2 memberAccountRepositoryProvider = this.memberAccountRepositoryProvider;
            // The modern account refresher also takes the member account repository, built near
            // the top from its INSTANCE factory.
            this.provideModernAccountRefresherProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.SevenProviderModuleFactory(accountsModule,
                    provideAccountsUpdaterProvider2, provideClockProvider5, getAllUserInfoUseCaseProvider,
                    provideDatabaseHelperProvider8, bindUiLanguageProvider, flagRepositoryProvider9,
                    memberAccountRepositoryProvider, 5));
            D9.a_2 provideAccountsUpdaterProvider3 = this.provideAccountsUpdaterProvider;
            this.linkageUpdaterProvider = z9.c_2.b(new app.di.single.ServiceProvider(provideAccountsUpdaterProvider3, 18));
            D9.a_2 requestCreatorProvider2 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider6 = new app.di6.NetworkClientFactory(requestCreatorProvider2, commonBackendQueryProvider2, 3);
            D9.a_2 provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider2 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider6 = this.requestFactoryProvider6;
            this.checkLinkageRequestProvider = z9.c_2.b(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterWrapperProvider2,
                    requestFactoryProvider6, 1));
            D9.a_2 linkageUpdaterProvider = this.linkageUpdaterProvider;
            D9.a_2 checkLinkageRequestProvider = this.checkLinkageRequestProvider;
            D9.a_2 masterCredentialsProvider2 = this.masterCredentialsProvider;
            D9.a_2 environmentDataMapperProvider3 = this.environmentDataMapperProvider;
            // The linkage refresher combines the linkage updater, the check-linkage request,
            // master credentials and the environment mapper. The account synchronizer takes it.
            this.linkageRefresherProvider = z9.c_2.b(new app.di6.ServiceFactory(linkageUpdaterProvider, checkLinkageRequestProvider,
                    masterCredentialsProvider2, environmentDataMapperProvider3, 21));
            D9.a_2 provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            this.syncReporterProvider = z9.c_2.b(new app.di.single.ServiceProvider(provideAnalyticsTrackerWrapperProvider, 11));
            D9.a_2 setApplicationContextProvider14 = this.setApplicationContextProvider;
            D9.a_2 provideAndroidAccountManagerHelperProvider3 = this.provideAndroidAccountManagerHelperProvider;
            D9.a_2 provideModernAccountRefresherProvider = this.provideModernAccountRefresherProvider;
            D9.a_2 corruptedAccountRepairerProvider1 = this.corruptedAccountRepairerProvider;
            D9.a_2 linkageRefresherProvider = this.linkageRefresherProvider;
            D9.a_2 provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            D9.a_2 syncReporterProvider = this.syncReporterProvider;
            // The account synchronizer gathers the refresher, the corrupted account repairer, the
            // linkage refresher, the accounts retriever and the sync reporter, so it is built
            // after all of them. The sync adapter takes it.
            this.accountSynchronizerProvider = z9.c_2.b(new com.yandex.passport.internal.analytics.SevenProviderFactory(setApplicationContextProvider14,
                    provideAndroidAccountManagerHelperProvider3, provideModernAccountRefresherProvider,
                    corruptedAccountRepairerProvider1, linkageRefresherProvider, provideAccountsRetrieverProvider2,
                    syncReporterProvider, 1));
            D9.a_2 setApplicationContextProvider15 = this.setApplicationContextProvider;
            D9.a_2 accountSynchronizerProvider = this.accountSynchronizerProvider;
            // Assigned without this, which writes the same field.
            syncAdapterProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider15, accountSynchronizerProvider, 20));
            D9.a_2 provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            D9.a_2 accountsSaverProvider1 = this.accountsSaverProvider;
            D9.a_2 provideDatabaseHelperProvider9 = this.provideDatabaseHelperProvider;
            D9.a_2 tokenActionReporterProvider2 = this.tokenActionReporterProvider;
            // Stored as built, without z9.c_2.b. The password authorization use case takes it.
            this.processAuthorizationResultUseCaseProvider = new SwitchProvider(provideCoroutineDispatchersProvider10,
                    accountsSaverProvider1, provideDatabaseHelperProvider9, tokenActionReporterProvider2, 12);
            D9.a_2 eventReporterProvider2 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider2 = this.reportingFeatureProvider;
            // The chained assignment makes the local and the field authorizationReporterProvider
            // one object. The reporter wrapper gets the local, and the password use case reads the
            // field.
            D9.a_2 authorizationReporter = this.authorizationReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider2,
                    reportingFeatureProvider2, 7));
            D9.a_2 provideAuthorizationReporterWrapper = provideAuthorizationReporterWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkModuleFactory(networkModule,
                    authorizationReporter, 0));
            // The result transformer takes the wrapper built through networkModule just above, so
            // the wrapper has to come first.
            this.resultTransformerProvider = new app.di.single.ServiceProvider(provideAuthorizationReporterWrapper, 2);
            D9.a_2 requestCreatorProvider3 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            this.requestFactoryProvider7 = new app.di6.NetworkClientFactory(requestCreatorProvider3, commonBackendQueryProvider3, 1);
            D9.a_2 provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider3 = this.provideBackendReporterWrapperProvider;
            D9.a_2 resultTransformerProvider = this.resultTransformerProvider;
            D9.a_2 requestFactoryProvider7 = this.requestFactoryProvider7;
            // The password authorization request is stored as built, like the use case that takes
            // it below.
            this.authorizeByPasswordRequestProvider = new com.yandex.passport.data.network.FiveProviderFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider3, provideBackendReporterWrapperProvider3,
                    resultTransformerProvider, requestFactoryProvider7, 0);
            D9.a_2 userInfoDataMapperProvider1 = this.userInfoDataMapperProvider;
            this.authorizationResultDataMapperProvider = z9.c_2.b(new app.di.single.ServiceProvider(userInfoDataMapperProvider1, 28));
            D9.a_2 provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            D9.a_2 processAuthorizationResultUseCaseProvider = this.processAuthorizationResultUseCaseProvider;
            D9.a_2 authorizeByPasswordRequestProvider = this.authorizeByPasswordRequestProvider;
            D9.a_2 authorizationReporterProvider = this.authorizationReporterProvider;
            D9.a_2 setPropertiesProvider6 = this.setPropertiesProvider;
            D9.a_2 environmentDataMapperProvider4 = this.environmentDataMapperProvider;
            D9.a_2 authorizationResultDataMapperProvider = this.authorizationResultDataMapperProvider;
            this.authorizeByPasswordUseCaseProvider = new com.yandex.passport.internal.analytics.SevenProviderFactory(provideCoroutineDispatchersProvider12,
                    processAuthorizationResultUseCaseProvider, authorizeByPasswordRequestProvider,
                    authorizationReporterProvider, setPropertiesProvider6, environmentDataMapperProvider4,
                    authorizationResultDataMapperProvider, 13);
            D9.a_2 provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            D9.a_2 getAllUserInfoUseCaseProvider1 = this.getAllUserInfoUseCaseProvider;
            D9.a_2 tokenActionReporterProvider3 = this.tokenActionReporterProvider;
            D9.a_2 provideDatabaseHelperProvider10 = this.provideDatabaseHelperProvider;
            D9.a_2 bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            // Stored as built. Both the login controller and the fetch-and-save use case read it.
            this.fetchMasterAccountUseCaseProvider = new com.yandex.passport.internal.ui.challenge.delete.FiveProviderUseCaseFactory(provideCoroutineDispatchersProvider13,
                    getAllUserInfoUseCaseProvider1, tokenActionReporterProvider3, provideDatabaseHelperProvider10,
                    bindUiLanguageProvider1, 2);
            D9.a_2 requestCreatorProvider4 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            // Unlike the other request factories, this one is an ApiClientFactory over the same
            // two providers.
            this.requestFactoryProvider8 = new ApiClientFactory(requestCreatorProvider4, commonBackendQueryProvider4, 2);
            D9.a_2 provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider4 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider8 = this.requestFactoryProvider8;
            this.suggestedLanguageRequestProvider = z9.c_2.b(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider14,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterWrapperProvider4,
                    requestFactoryProvider8, 15));
            D9.a_2 eventReporterProvider3 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider3 = this.reportingFeatureProvider;
            this.suggestedLanguageReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider3,
                    reportingFeatureProvider3, 25));
            D9.a_2 provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            D9.a_2 bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            D9.a_2 suggestedLanguageRequestProvider = this.suggestedLanguageRequestProvider;
            D9.a_2 suggestedLanguageReporterProvider = this.suggestedLanguageReporterProvider;
            D9.a_2 environmentDataMapperProvider5 = this.environmentDataMapperProvider;
            // The suggested language use case takes its request and reporter built just above. The
            // login controller takes it.
            this.suggestedLanguageUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.challenge.delete.FiveProviderUseCaseFactory(provideCoroutineDispatchersProvider15,
                    bindUiLanguageProvider2, suggestedLanguageRequestProvider, suggestedLanguageReporterProvider,
                    environmentDataMapperProvider5, 3));
            D9.a_2 provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            D9.a_2 fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            D9.a_2 accountsSaverProvider2 = this.accountsSaverProvider;
            this.fetchAndSaveMasterAccountUseCaseProvider = new com.yandex.passport.internal.ui.common.web.ThreeProviderUseCaseFactory(provideCoroutineDispatchersProvider16,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider2, 9);
            D9.a_2 provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            D9.a_2 accountsSaverProvider3 = this.accountsSaverProvider;
            D9.a_2 setPropertiesProvider7 = this.setPropertiesProvider;
            D9.a_2 provideDatabaseHelperProvider11 = this.provideDatabaseHelperProvider;
            D9.a_2 tokenActionReporterProvider4 = this.tokenActionReporterProvider;
            D9.a_2 provideBackendParserProvider = this.provideBackendParserProvider;
            D9.a_2 authorizeByPasswordUseCaseProvider = this.authorizeByPasswordUseCaseProvider;
            D9.a_2 fetchMasterAccountUseCaseProvider1 = this.fetchMasterAccountUseCaseProvider;
            D9.a_2 suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            D9.a_2 fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            // The login controller takes ten providers, including the password, fetch, suggested
            // language and fetch-and-save use cases. It therefore comes last among the
            // authorization bindings.
            loginControllerProvider = z9.c_2.b(new com.yandex.passport.internal.account.LoginControllerFactory(provideBackendClientChooserProvider1,
                    accountsSaverProvider3, setPropertiesProvider7, provideDatabaseHelperProvider11,
                    tokenActionReporterProvider4, provideBackendParserProvider, authorizeByPasswordUseCaseProvider,
                    fetchMasterAccountUseCaseProvider1, suggestedLanguageUseCaseProvider,
                    fetchAndSaveMasterAccountUseCaseProvider, 0));
            D9.a_2 setApplicationContextProvider16 = this.setApplicationContextProvider;
            D9.a_2 storageReporterProvider = this.storageReporterProvider;
            this.filterRulesStorageProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider16,
                    storageReporterProvider, 22));
            // This is the only binding built from appModule here. The account filter repository
            // takes it.
            this.provideAmVersionProvider = new bindings.ModuleProvider(1, appModule);
            D9.a_2 filterRulesStorageProvider = this.filterRulesStorageProvider;
            D9.a_2 bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            D9.a_2 provideAmVersionProvider = this.provideAmVersionProvider;
            // Stored as built. Account loading and the auth SDK helper both read it.
            this.accountFilterRepositoryProvider = new com.yandex.passport.internal.badges.ThreeProviderFactory(filterRulesStorageProvider,
                    bindApplicationDetailsProvider, provideAmVersionProvider, 6);
            D9.a_2 provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            D9.a_2 accountFilterRepositoryProvider = this.accountFilterRepositoryProvider;
            loadAccountsUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.ThreeProviderUseCaseFactory(provideCoroutineDispatchersProvider17,
                    provideAccountsRetrieverProvider3, accountFilterRepositoryProvider, 10));
            D9.a_2 provideOkHttpClientProvider = this.provideOkHttpClientProvider;
            // Reads provideOkHttpClientProvider, which this method does not assign.
            provideImageLoadingClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkModuleFactory(networkModule,
                    provideOkHttpClientProvider, 6));
            D9.a_2 provideAndroidAccountManagerHelperProvider4 = this.provideAndroidAccountManagerHelperProvider;
            D9.a_2 provideEventReporterProvider10 = this.provideEventReporterProvider;
            accountTrackerProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountTrackerFactory(provideAndroidAccountManagerHelperProvider4,
                    provideEventReporterProvider10, 17));
            D9.a_2 provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            D9.a_2 accountFilterRepositoryProvider1 = this.accountFilterRepositoryProvider;
            authSdkProviderHelperProvider = z9.c_2.b(new ApiClientFactory(provideAccountsRetrieverProvider4,
                    accountFilterRepositoryProvider1, 15));
            D9.a_2 setApplicationContextProvider17 = this.setApplicationContextProvider;
            D9.a_2 preferenceStorageProvider4 = this.preferenceStorageProvider;
            smsRetrieverHelperProvider = z9.c_2.b(new NetworkStatusReporter(setApplicationContextProvider17, preferenceStorageProvider4,
                    13));
            D9.a_2 eventReporterProvider4 = this.eventReporterProvider;
            this.silentPushReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider4,
                    8));
            D9.a_2 requestCreatorProvider5 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            this.requestFactoryProvider9 = new app.di6.NetworkClientFactory(requestCreatorProvider5, commonBackendQueryProvider5, 20);
            D9.a_2 provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider5 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider9 = this.requestFactoryProvider9;
            D9.a_2 provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            this.getPush2faCodeRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.FiveProviderFactory(provideCoroutineDispatchersProvider18,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterWrapperProvider5,
                    requestFactoryProvider9, provideMasterTokenTombstoneManagerProvider2, 8));
            D9.a_2 pushReporterProvider1 = this.pushReporterProvider;
            this.pushPayloadFactoryProvider = new com.yandex.passport.internal.push.PushFactory(pushReporterProvider1, 1);
            // The push payload storage uses the PushMessageHandler INSTANCE as its factory, so no
            // dependencies are read for it.
            this.pushPayloadStorageProvider = z9.c_2.b(PushMessageHandler.INSTANCE);
            D9.a_2 setApplicationContextProvider18 = this.setApplicationContextProvider;
            D9.a_2 bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            D9.a_2 provideAnalyticalIdentifiersProvider1 = this.provideAnalyticalIdentifiersProvider;
            D9.a_2 flagRepositoryProvider10 = this.flagRepositoryProvider;
            // Stored as built. The notification picture builder and the notification helper both
            // take it.
            this.pushIntentProvider = new app.di6.ServiceFactory(setApplicationContextProvider18, bindApplicationDetailsProvider1,
                    provideAnalyticalIdentifiersProvider1, flagRepositoryProvider10, 28);
            D9.a_2 setApplicationContextProvider19 = this.setApplicationContextProvider;
            D9.a_2 provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            this.pictureIdToBitmapMapperProvider = new ApiClientFactory(setApplicationContextProvider19,
                    provideBaseUrlDispatcherProvider, 28);
            D9.a_2 setApplicationContextProvider20 = this.setApplicationContextProvider;
            D9.a_2 pictureIdToBitmapMapperProvider = this.pictureIdToBitmapMapperProvider;
            D9.a_2 pushIntentProvider = this.pushIntentProvider;
            // The picture builder needs the picture mapper and the push intent binding, both built
            // just above.
            this.notificationPictureBuilderProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider20,
                    pictureIdToBitmapMapperProvider, pushIntentProvider, 10));
            D9.a_2 setApplicationContextProvider21 = this.setApplicationContextProvider;
            D9.a_2 provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            D9.a_2 provideEventReporterProvider11 = this.provideEventReporterProvider;
            D9.a_2 pushReporterProvider2 = this.pushReporterProvider;
            D9.a_2 silentPushReporterProvider = this.silentPushReporterProvider;
            D9.a_2 provideAnalyticalIdentifiersProvider2 = this.provideAnalyticalIdentifiersProvider;
            D9.a_2 bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            D9.a_2 pushSubscriberProvider2 = this.pushSubscriberProvider;
            D9.a_2 getPush2faCodeRequestProvider = this.getPush2faCodeRequestProvider;
            D9.a_2 pushAvailabilityDetectorProvider1 = this.pushAvailabilityDetectorProvider;
            D9.a_2 provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            D9.a_2 flagRepositoryProvider11 = this.flagRepositoryProvider;
            D9.a_2 environmentDataMapperProvider6 = this.environmentDataMapperProvider;
            D9.a_2 pushPayloadFactoryProvider = this.pushPayloadFactoryProvider;
            D9.a_2 pushPayloadStorageProvider = this.pushPayloadStorageProvider;
            D9.a_2 pushIntentProvider1 = this.pushIntentProvider;
            D9.a_2 notificationPictureBuilderProvider = this.notificationPictureBuilderProvider;
            // The notification helper takes seventeen providers and, unlike the other factories,
            // no trailing integer. It comes last in the push section because it needs the 2FA code
            // request, the payload factory and storage, the push intent and the picture builder.
            notificationHelperProvider = z9.c_2.b(new com.yandex.passport.internal.push.NotificationHelperFactory(setApplicationContextProvider21,
                    provideAccountsRetrieverProvider5, provideEventReporterProvider11, pushReporterProvider2,
                    silentPushReporterProvider, provideAnalyticalIdentifiersProvider2, bindApplicationDetailsProvider2,
                    pushSubscriberProvider2, getPush2faCodeRequestProvider, pushAvailabilityDetectorProvider1,
                    provideCoroutineDispatchersProvider19, flagRepositoryProvider11, environmentDataMapperProvider6,
                    pushPayloadFactoryProvider, pushPayloadStorageProvider, pushIntentProvider1,
                    notificationPictureBuilderProvider));
            D9.a_2 requestCreatorProvider6 = this.requestCreatorProvider;
            D9.a_2 commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider10 = new app.di6.NetworkClientFactory(requestCreatorProvider6, commonBackendQueryProvider6, 9);
            D9.a_2 provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            D9.a_2 provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            D9.a_2 provideBackendReporterWrapperProvider6 = this.provideBackendReporterWrapperProvider;
            D9.a_2 requestFactoryProvider10 = this.requestFactoryProvider10;
            this.experimentsRequestProvider = z9.c_2.b(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider20,
                    provideRetryingOkHttpUseCaseProvider6, provideBackendReporterWrapperProvider6,
                    requestFactoryProvider10, 3));
            D9.a_2 eventReporterProvider5 = this.eventReporterProvider;
            D9.a_2 reportingFeatureProvider4 = this.reportingFeatureProvider;
            D9.a_2 experimentReporter = this.experimentReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider4, 13));
            // Gets the local experimentReporter. The fetcher reads the same object through the
            // field experimentReporterProvider.
            this.experimentsParserProvider = new app.di.single.ServiceProvider(experimentReporter, 26);
            D9.a_2 experimentsRequestProvider = this.experimentsRequestProvider;
            D9.a_2 provideExperimentsHolderProvider = this.provideExperimentsHolderProvider;
            D9.a_2 experimentsParserProvider = this.experimentsParserProvider;
            D9.a_2 experimentReporterProvider = this.experimentReporterProvider;
            D9.a_2 provideAnalyticalIdentifiersProvider3 = this.provideAnalyticalIdentifiersProvider;
            D9.a_2 environmentDataMapperProvider7 = this.environmentDataMapperProvider;
            // The experiments fetcher takes the experiments holder, which is read but not assigned
            // here, along with the request and parser built just above.
            experimentsFetcherProvider = z9.c_2.b(new NetworkFactory(experimentsRequestProvider, provideExperimentsHolderProvider,
                    experimentsParserProvider, experimentReporterProvider, provideAnalyticalIdentifiersProvider3,
                    environmentDataMapperProvider7, 2));
            D9.a_2 setApplicationContextProvider22 = this.setApplicationContextProvider;
            D9.a_2 provideCoroutineScopesProvider1 = this.provideCoroutineScopesProvider;
            D9.a_2 provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            // Stored as built, without z9.c_2.b. It is the last binding this method builds.
            updateEnqueuePerformerProvider = new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider22,
                    provideCoroutineScopesProvider1, provideCoroutineDispatchersProvider21, 7);
        }
    }
}
