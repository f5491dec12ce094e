package com.yandex.passport.internal.di.component;

import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.methods.performer.MethodPerformDispatcher;
import com.yandex.passport.internal.properties.UserMenuProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.NetworkStatusReporter;
import com.yandex.passport.internal.report.reporters.WebCardReporter;
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase;

import okhttp3.OkHttpClient;

/**
 * Holds the component implementations. A user-menu component keeps a reference to the process-wide
 * component and reads that component's provider fields directly.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Process-wide component. Most getters return whatever their provider supplies, cast to the
     * interface's return type. A few build a new object on every call instead: the method
     * dispatcher, the push payload factory, the quarantine revoke use case, the view-model factory
     * and the web case factory. If a provider is rebound to a different type, the cast fails with
     * ClassCastException only when that getter is called, not when the component is created.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private D9.a_2 bindUiLanguageProvider;
        private D9.a_2 diaryRecorderProvider;
        private D9.a_2 domikStatefulReporterProvider;
        private D9.a_2 getConfigUseCaseProvider;
        private D9.a_2 greatAgainPushSubscriptionManagerProvider;
        private D9.a_2 internalProviderHelperProvider;
        private D9.a_2 masterTokenRotationReporterProvider;
        private D9.a_2 metricaReporterProvider;
        private D9.a_2 notificationHelperProvider;
        private D9.a_2 passportRequestsProcessorProvider;
        private D9.a_2 personProfileHelperProvider;
        private D9.a_2 preferenceStorageProvider;
        private D9.a_2 provideAccountsRetrieverProvider;
        private D9.a_2 provideBackendClientChooserProvider;
        private D9.a_2 provideBaseUrlDispatcherProvider;
        private D9.a_2 provideCoroutineDispatchersProvider;
        private D9.a_2 provideOkHttpClientProvider;
        private D9.a_2 provideSyncHelperProvider;
        private D9.a_2 provideWebAuthNClientProvider;
        private D9.a_2 pushReporterProvider;
        private D9.a_2 pushSubscriptionSchedulerProvider;
        private D9.a_2 revokeMasterTokenUseCaseProvider;
        private D9.a_2 slothDependenciesFactoryProvider;
        private D9.a_2 slothStandalonePerformConfigurationProvider;
        private D9.a_2 slothUserMenuPerformConfigurationProvider;
        private D9.a_2 slothWebCardPerformConfigurationProvider;
        private D9.a_2 smsRetrieverHelperProvider;
        private D9.a_2 socialBrowserReporterProvider;
        private D9.a_2 socialReporterProvider;
        private D9.a_2 ssoAccountsSyncHelperProvider;
        private D9.a_2 ssoContentProviderHelperProvider;
        private D9.a_2 standaloneReporterProvider;
        private D9.a_2 stashReporterProvider;
        private D9.a_2 suggestedLanguageUseCaseProvider;
        private D9.a_2 syncAdapterProvider;
        private D9.a_2 tokenActionReporterProvider;
        private D9.a_2 tryAddPlusDeviceUseCaseProvider;
        private D9.a_2 updateBadgesConfigUseCaseProvider;
        private D9.a_2 userMenuEventSenderProvider;
        private D9.a_2 warmUpWebViewReporterProvider;
        private D9.a_2 webAmReporterProvider;
        private D9.a_2 webCardEventSenderProvider;
        private D9.a_2 webCardReporterProvider;
        private final PassportProperties setProperties;

        @Override
        public MethodPerformDispatcher getMethodPerformDispatcher() {
            // Builds a new dispatcher on every call, so a caller that keeps the result will not
            // see a later one. The performer arguments are positional and must follow the
            // dispatcher's constructor order exactly.
            return new MethodPerformDispatcher((com.yandex.passport.internal.provider.InternalProviderHelper) internalProviderHelperProvider.get(),
                    (com.yandex.passport.internal.report.diary.DiaryRecorder) diaryRecorderProvider.get(),
                    getAccountUpgradeStatusPerformer(), getCodeByUidPerformer(), onAccountUpgradeDeclinedPerformer(),
                    logoutPerformer(), performSyncPerformer(), corruptMasterTokenPerformer(), dropTokenPerformer(),
                    removeAccountPerformer(), getPersonProfilePerformer(), setCurrentAccountPerformer(),
                    getUidByNormalizedLoginPerformer(), authorizeByRawJsonPerformer(),
                    authorizeByUserCredentialsPerformer(), sendAuthToTrackPerformer(), getCodeByCookiePerformer(),
                    authorizeByForwardTrackPerformer(), getDeviceCodePerformer(), authorizeByDeviceCodePerformer(),
                    authorizeByCookiePerformer(), authorizeByCodePerformer(), updateAvatarPerformer(),
                    uploadDiaryPerformer(), getAccountsListPerformer(), getAccountByUidPerformer(),
                    getAccountByNamePerformer(), getCurrentAccountPerformer(),
                    getAccountByMachineReadableLoginPerformer(), isMasterTokenValidPerformer(),
                    acceptDeviceAuthorizationPerformer(), getTokenPerformer(), addAccountPerformer(),
                    getChildCodeByUidParentPerformer(), autoLoginPerformer(), getLinkageStatePerformer(),
                    getTrackPayloadPerformer(), getQrLinkPerformer(), authByQrLinkPerformer(),
                    trackFromMagicPerformer(), updateAuthCookiePerformer(), getAuthCookiePerformer(),
                    getLocationIdPerformer(), getFlagCredentialManagerForAutoLoginPerformer(),
                    updatePropertiesPerformer(), onPushMessageReceivedPerformer(), onNewPushTokenPerformer(),
                    getPushCodePerformer(), getSilentPushConfigPerformer(), getSavedPushPayloadPerformer(),
                    deleteSavedPushPayloadPerformer(), tryAddPlusDevicePerformer(), getAvailableAccountsPerformer(),
                    pushProviderSupportedPlatformsPerformer());
        }

        @Override
        public MetricaReporter getMetricaReporter() {
            return (MetricaReporter) metricaReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.push.PushService getNotificationHelper() {
            return (com.yandex.passport.internal.push.PushService) notificationHelperProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            return (OkHttpClient) provideOkHttpClientProvider.get();
        }

        @Override
        public com.yandex.passport.internal.provider.communication.HostServiceConnector getPassportRequestsProcessor() {
            return (com.yandex.passport.internal.provider.communication.HostServiceConnector) passportRequestsProcessorProvider.get();
        }

        @Override
        public ProfileUrlHelper getPersonProfileHelper() {
            return (ProfileUrlHelper) personProfileHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.storage.PreferenceStorage getPreferenceStorage() {
            return (com.yandex.passport.internal.storage.PreferenceStorage) preferenceStorageProvider.get();
        }

        @Override
        public PassportProperties getProperties() {
            // Returns the properties object held by this component itself, with no provider and no
            // cast. Every call gets the same reference.
            return setProperties;
        }

        @Override
        public PushPayloadFactory getPushPayloadFactory() {
            // Builds a new factory on every call. It draws its reporter from the same provider
            // that getPushReporter uses.
            return new PushPayloadFactory((com.yandex.passport.internal.report.reporters.PushReporter) pushReporterProvider.get());
        }

        @Override
        public com.yandex.passport.internal.report.reporters.PushReporter getPushReporter() {
            return (com.yandex.passport.internal.report.reporters.PushReporter) pushReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.push.PushSubscriptionManager getPushSubscriptionManager() {
            // Served by greatAgainPushSubscriptionManagerProvider, not by a provider named after
            // the getter.
            return (com.yandex.passport.internal.push.PushSubscriptionManager) greatAgainPushSubscriptionManagerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.push.PushRegistrationScheduler getPushSubscriptionScheduler() {
            return (com.yandex.passport.internal.push.PushRegistrationScheduler) pushSubscriptionSchedulerProvider.get();
        }

        @Override
        public com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase getRevokeQuarantineMasterTokenUseCase() {
            // Builds a new use case on every call from the listed providers plus
            // quarantineMasterTokenStorage(). The third argument comes from
            // revokeMasterTokenUseCaseProvider and is cast to UpdateAccountUpgradeStatusUseCase,
            // so that provider must yield that type.
            return new com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
                    quarantineMasterTokenStorage(),
                    (com.yandex.passport.internal.usecase.UpdateAccountUpgradeStatusUseCase) revokeMasterTokenUseCaseProvider.get(),
                    (com.yandex.passport.internal.core.accounts.LegacyAccountsRetriever) provideAccountsRetrieverProvider.get(),
                    (com.yandex.passport.internal.report.reporters.MasterTokenRotationReporter) masterTokenRotationReporterProvider.get());
        }

        @Override
        public com.yandex.passport.internal.sloth.SlothDependenciesFactory getSlothDependenciesFactory() {
            return (com.yandex.passport.internal.sloth.SlothDependenciesFactory) slothDependenciesFactoryProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.SlothStandalonePerformConfiguration getSlothStandalonePerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.SlothStandalonePerformConfiguration) slothStandalonePerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformConfiguration getSlothUserMenuPerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformConfiguration) slothUserMenuPerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformConfiguration getSlothWebCardPerformConfiguration() {
            return (com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformConfiguration) slothWebCardPerformConfigurationProvider.get();
        }

        @Override
        public com.yandex.passport.internal.smsretriever.SmsRetrieverHelper getSmsRetrieverHelper() {
            return (com.yandex.passport.internal.smsretriever.SmsRetrieverHelper) smsRetrieverHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.SocialBrowserReporter getSocialBrowserReporter() {
            return (com.yandex.passport.internal.analytics.SocialBrowserReporter) socialBrowserReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.SocialReporter getSocialReporter() {
            return (com.yandex.passport.internal.report.reporters.SocialReporter) socialReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper getSsoAccountsSyncHelper() {
            return (com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper) ssoAccountsSyncHelperProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sso.SsoContentProviderHelper getSsoContentProviderHelper() {
            return (com.yandex.passport.internal.sso.SsoContentProviderHelper) ssoContentProviderHelperProvider.get();
        }

        @Override
        public ExperimentReporter getStandaloneReporter() {
            // Returns an ExperimentReporter drawn from standaloneReporterProvider.
            return (ExperimentReporter) standaloneReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.StashReporter getStashReporter() {
            return (com.yandex.passport.internal.report.reporters.StashReporter) stashReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.analytics.WebAmReporter getStatefulReporter() {
            // Served by domikStatefulReporterProvider and cast to WebAmReporter.
            return (com.yandex.passport.internal.analytics.WebAmReporter) domikStatefulReporterProvider.get();
        }

        @Override
        public SuggestedLanguageUseCase getSuggestedLanguageUseCase() {
            return (SuggestedLanguageUseCase) suggestedLanguageUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.sync.SyncAdapter getSyncAdapter() {
            return (com.yandex.passport.internal.core.sync.SyncAdapter) syncAdapterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.core.sync.SyncHelper getSyncHelper() {
            return (com.yandex.passport.internal.core.sync.SyncHelper) provideSyncHelperProvider.get();
        }

        @Override
        public TokenActionReporter getTokenActionReporter() {
            return (TokenActionReporter) tokenActionReporterProvider.get();
        }

        @Override
        public TryAddPlusDeviceUseCase getTryAddPlusDeviceUseCase() {
            return (TryAddPlusDeviceUseCase) tryAddPlusDeviceUseCaseProvider.get();
        }

        @Override
        public UiLanguageProvider getUiLanguageProvider() {
            return (UiLanguageProvider) bindUiLanguageProvider.get();
        }

        @Override
        public com.yandex.passport.internal.badges.UpdateBadgesConfigUseCase getUpdateBadgesConfigUseCase() {
            return (com.yandex.passport.internal.badges.UpdateBadgesConfigUseCase) updateBadgesConfigUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.config.GetConfigUseCase getUpdateConfigUseCase() {
            return (com.yandex.passport.internal.config.GetConfigUseCase) getConfigUseCaseProvider.get();
        }

        @Override
        public com.yandex.passport.internal.network.UrlDispatcher getUrlDispatcher() {
            return (com.yandex.passport.internal.network.UrlDispatcher) provideBaseUrlDispatcherProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderImpl getUserMenuEventSender() {
            return (com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderImpl) userMenuEventSenderProvider.get();
        }

        @Override
        public com.yandex.passport.internal.di.module.ViewModelsFactory getViewModelsFactory() {
            // Builds a new factory on every call, backed by the map from
            // mapOfClassOfAndProviderOfViewModel().
            return new com.yandex.passport.internal.di.module.ViewModelsFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public com.yandex.passport.internal.report.reporters.TokenReporter getWarmUpWebViewReporter() {
            return (com.yandex.passport.internal.report.reporters.TokenReporter) warmUpWebViewReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.report.reporters.SourceReporter getWebAmReporter() {
            return (com.yandex.passport.internal.report.reporters.SourceReporter) webAmReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sloth.webauthn.IWebAuthNClient getWebAuthN() {
            return (com.yandex.passport.internal.sloth.webauthn.IWebAuthNClient) provideWebAuthNClientProvider.get();
        }

        @Override
        public com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender getWebCardEventSender() {
            return (com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender) webCardEventSenderProvider.get();
        }

        @Override
        public WebCardReporter getWebCardReporter() {
            return (WebCardReporter) webCardReporterProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory getWebCaseFactory() {
            // Builds a new factory on every call, wrapping the backend client chooser from its
            // provider.
            return new com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory((com.yandex.passport.internal.network.client.BackendClientChooser) provideBackendClientChooserProvider.get());
        }
    }

    /**
     * User-menu activity component, built from the process-wide component and a
     * UserMenuActivityModule. It reads several provider fields of the process-wide component, so
     * those fields must be set before this is constructed.
     */
    public static final class UserMenuActivityComponentImpl implements com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent {
        private D9.a_2 baseSlothUiSettingsProvider;
        private D9.a_2 getActivityProvider;
        private D9.a_2 getProgressPropertiesProvider;
        private D9.a_2 getPropertiesProvider;
        private D9.a_2 getStringRepositoryProvider;
        private D9.a_2 provideUserMenuRequestsProcessorProvider;
        private D9.a_2 slothDebugInformationDelegateImplProvider;
        private D9.a_2 slothNetworkStatusProvider;
        private D9.a_2 slothSslErrorHandlerProvider;
        private D9.a_2 slothStringRepositoryImplProvider;
        private D9.a_2 userMenuActivityUiProvider;
        private D9.a_2 userMenuMessageMapperProvider;
        private D9.a_2 userMenuSlothDependenciesFactoryProvider;
        private D9.a_2 userMenuSlothSlabProvider;
        private D9.a_2 userMenuUiControllerProvider;
        private D9.a_2 userMenuWishConsumerProvider;
        private final UserMenuActivityComponentImpl userMenuActivityComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Private, so only code inside DaggerPassportProcessGlobalComponent can create it.
         */
        private UserMenuActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityModule userMenuActivityModule) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            // Must run after the parent reference is stored. initialize() reads the parent's
            // provider fields, and would throw NullPointerException if the two lines were swapped.
            initialize(userMenuActivityModule);
        }

        // The trailing number passed to each factory selects which binding it creates.
        private void initialize(com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityModule userMenuActivityModule) {
            // Assigned first because the network status, dependencies factory, wish consumer and
            // activity UI providers below all take this provider.
            this.getActivityProvider = z9.c_2.b(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleFactory(userMenuActivityModule, 0));
            // Not passed through z9.c_2.b, unlike most providers here. The same provider object is
            // handed to both the dependencies factory and the string repository binding.
            this.slothStringRepositoryImplProvider = new factories.NoDependencyFactory(15);
            D9.a_2 debugInfoUtilProvider = passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider;
            this.slothDebugInformationDelegateImplProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.SingleDependencyFactory(debugInfoUtilProvider,
                    17);
            // The locals only copy fields assigned above and hold the same references. Each field
            // must be assigned before the line that copies it, or null would be captured.
            D9.a_2 getActivityProvider = this.getActivityProvider;
            D9.a_2 coroutineScopesProvider = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            this.slothNetworkStatusProvider = new NetworkStatusReporter(getActivityProvider, coroutineScopesProvider, 20);
            D9.a_2 applicationContextProvider = passportProcessGlobalComponentImpl.setApplicationContextProvider;
            this.slothSslErrorHandlerProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.SingleDependencyFactory(applicationContextProvider,
                    18);
            D9.a_2 getActivityProvider1 = this.getActivityProvider;
            D9.a_2 slothStringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
            D9.a_2 coroutineScopesProvider1 = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            D9.a_2 slothDebugInformationDelegateImplProvider = this.slothDebugInformationDelegateImplProvider;
            D9.a_2 slothNetworkStatusProvider = this.slothNetworkStatusProvider;
            D9.a_2 applicationDetailsProvider = passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider;
            D9.a_2 slothSslErrorHandlerProvider = this.slothSslErrorHandlerProvider;
            // All seven arguments are D9.a_2, so swapping two still compiles but wires the wrong
            // dependency. Their order must match the factory's parameters.
            this.userMenuSlothDependenciesFactoryProvider = new com.yandex.passport.internal.analytics.SevenDependencyFactory(getActivityProvider1,
                    slothStringRepositoryImplProvider, coroutineScopesProvider1, slothDebugInformationDelegateImplProvider,
                    slothNetworkStatusProvider, applicationDetailsProvider, slothSslErrorHandlerProvider, 6);
            // The chained assignment stores the provider in the field and in the local at the same
            // time.
            D9.a_2 progressPropertiesProvider = getProgressPropertiesProvider = z9.c_2.b(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleFactory(userMenuActivityModule,
                    1));
            D9.a_2 propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            // Combines the module's progress properties (index 1) with the process-wide
            // properties.
            this.baseSlothUiSettingsProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.TwoDependencyFactory(progressPropertiesProvider,
                    propertiesProvider, 1));
            D9.a_2 getActivityProvider2 = this.getActivityProvider;
            // Stored in the field and reused through the local for the slab below.
            D9.a_2 wishConsumerProvider = userMenuWishConsumerProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.model.middleware.SingleDependencyFactory(getActivityProvider2,
                    24));
            D9.a_2 userMenuSlothDependenciesFactoryProvider = this.userMenuSlothDependenciesFactoryProvider;
            D9.a_2 baseSlothUiSettingsProvider = this.baseSlothUiSettingsProvider;
            // Needs the dependencies factory, the UI settings and the wish consumer, so all three
            // must be assigned before this line.
            this.userMenuSlothSlabProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.ThreeDependencyFactory(userMenuSlothDependenciesFactoryProvider,
                    baseSlothUiSettingsProvider, wishConsumerProvider, 4));
            D9.a_2 slothStringRepositoryImplProvider1 = this.slothStringRepositoryImplProvider;
            // The local and the field refer to the same provider. Line 371 reads the field again
            // and gets that same object.
            D9.a_2 stringRepositoryProvider = this.getStringRepositoryProvider = z9.c_2.b(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleDependencyFactory(userMenuActivityModule,
                    slothStringRepositoryImplProvider1, 0));
            D9.a_2 userMenuSlothSlabProvider = this.userMenuSlothSlabProvider;
            D9.a_2 getActivityProvider3 = this.getActivityProvider;
            // Needs the slab, the activity and the string repository, all assigned above.
            D9.a_2 activityUiProvider = userMenuActivityUiProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.ThreeDependencyFactory(userMenuSlothSlabProvider,
                    getActivityProvider3, stringRepositoryProvider, 3));
            D9.a_2 getStringRepositoryProvider = this.getStringRepositoryProvider;
            // Built from the activity UI and the string repository. getUiController() reads this
            // provider.
            userMenuUiControllerProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.TwoDependencyFactory(activityUiProvider,
                    getStringRepositoryProvider, 6));
            // Passes the shared INSTANCE directly, so no new mapper factory is created.
            D9.a_2 messageMapperProvider = userMenuMessageMapperProvider = z9.c_2.b(com.yandex.passport.internal.ui.sloth.menu.UserMenuMessageMapperFactory.INSTANCE);
            // Depends on the message mapper assigned on the previous line, so it must stay after
            // it.
            provideUserMenuRequestsProcessorProvider = z9.c_2.b(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleDependencyFactory(userMenuActivityModule,
                    messageMapperProvider, 1));
            // Module binding index 2. No other provider in this method takes it, so its position
            // only matters to getUserMenuProperties().
            getPropertiesProvider = z9.c_2.b(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleFactory(userMenuActivityModule, 2));
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController getUiController() {
            // Each call goes through the provider, and the result is cast to UserMenuUiController.
            return (com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController) userMenuUiControllerProvider.get();
        }

        @Override
        public UserMenuProperties getUserMenuProperties() {
            return (UserMenuProperties) getPropertiesProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuRequestsProcessor getUserMenuRequestsProcessor() {
            return (com.yandex.passport.internal.ui.sloth.menu.UserMenuRequestsProcessor) provideUserMenuRequestsProcessorProvider.get();
        }
    }
}
