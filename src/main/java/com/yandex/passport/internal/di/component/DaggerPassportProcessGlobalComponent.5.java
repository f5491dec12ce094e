package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.data.network.ApiClientFactory;
import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.data.network.RequestProviderFactory;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.SwitchProvider;
import com.yandex.passport.internal.report.reporters.NetworkStatusReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.appmetrica.analytics.IReporterYandex;

public final class DaggerPassportProcessGlobalComponent {

    /**
     * Holds one raw Provider field per binding. Every field and every factory parameter has the
     * same untyped Provider type, so the compiler does not catch two arguments passed in swapped
     * positions. The argument order of each factory call is the only thing that wires the right
     * dependency into the right slot.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        private Provider accountDeleteForeverReporterProvider;
        private Provider accountUpgradeLaunchUseCaseProvider;
        private Provider accountUpgradeReporterProvider;
        private Provider accountUpgraderViewModelProvider;
        private Provider authByCookieUseCaseProvider;
        private Provider authQrUseCaseProvider;
        private Provider authSdkReporterProvider;
        private Provider authorizationReporterProvider;
        private Provider authorizeByMailOAuthTaskIdUseCaseProvider;
        private Provider authorizeByXTokenRequestProvider;
        private Provider badgesReporterProvider;
        private Provider badgesStorageProvider;
        private Provider baseUrlDispatcherImplProvider;
        private Provider beginChangePasswordFlowCommandPerformerProvider;
        private Provider bindApplicationDetailsProvider;
        private Provider bindUiLanguageProvider;
        private Provider bouncerReporterProvider;
        private Provider challengeHelperProvider;
        private Provider challengeReporterProvider;
        private Provider changePasswordUseCaseProvider;
        private Provider clientTokenDroppingWrapperProvider;
        private Provider commonBackendQueryProvider;
        private Provider commonParamsProvider;
        private Provider completeStatusRequestProvider;
        private Provider configStorageProvider;
        private Provider contextUtilsProvider;
        private Provider countrySuggestionRequestProvider;
        private Provider debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider deleteAccountUseCaseProvider;
        private Provider deletePhonishForeverUseCaseProvider;
        private Provider disablePhonishRequestProvider;
        private Provider domikLoginHelperProvider;
        private Provider domikStatefulReporterProvider;
        private Provider environmentDataMapperProvider;
        private Provider eventReporterProvider;
        private Provider experimentsOverridesProvider;
        private Provider fetchAndSaveMasterAccountUseCaseProvider;
        private Provider fetchAuthCookieUseCaseProvider;
        private Provider finishWithItemCommandPerformerProvider;
        private Provider flagRepositoryProvider;
        private Provider getAuthorizationUrlUseCaseProvider;
        private Provider getBadgesSpecificationRequestProvider;
        private Provider getChallengeUseCaseProvider;
        private Provider getCookieByTokenRequestProvider;
        private Provider getCustomEulaStringsCommandPerformerProvider;
        private Provider getLocationIdUseCaseProvider;
        private Provider getMasterTokenByMailishSocialTaskIdRequestProvider;
        private Provider getMasterTokenForwardByTrackRequestProvider;
        private Provider getOtpCommandPerformerProvider;
        private Provider getPhoneRegionCodeCommandPerformerProvider;
        private Provider getSmsCommandPerformerProvider;
        private Provider getUpgradeUrlUseCaseProvider;
        private Provider getXTokenClientIdCommandPerformerProvider;
        private Provider itemClickCommandPerformerProvider;
        private Provider limitedPassportInitReportUseCaseProvider;
        private Provider linkHandlingReporterProvider;
        private Provider localeHelperProvider;
        private Provider loginControllerProvider;
        private Provider managingPlusDevicesReporterProvider;
        private Provider masterCredentialsProvider;
        private Provider passportInitReporterProvider;
        private Provider personProfileHelperProvider;
        private Provider picturePushUrlUseCaseProvider;
        private Provider primarySlothPerformBinderProvider;
        private Provider provideAccountsRetrieverProvider;
        private Provider provideAnalyticsHelperProvider;
        private Provider provideAndroidAccountManagerHelperProvider;
        private Provider provideBackendClientChooserProvider;
        private Provider provideBackendReporterWrapperProvider;
        private Provider provideBaseUrlDispatcherProvider;
        private Provider provideClockProvider;
        private Provider provideCoroutineDispatchersProvider;
        private Provider provideCoroutineScopesProvider;
        private Provider provideDatabaseHelperProvider;
        private Provider provideEventReporterProvider;
        private Provider provideMasterTokenTombstoneManagerProvider;
        private Provider provideReporterProvider;
        private Provider provideRetryingOkHttpUseCaseProvider;
        private Provider provideSmartLockInterfaceProvider;
        private Provider provideTimeProvider;

        // Wires the sloth, plus-device, badge, upgrade, reporting and registration providers.
        private void initialize4(AppModule appModule, com.yandex.passport.internal.di.module.ContextModule contextModule,
                NetworkModule networkModule, AccountsModule accountsModule, Context context,
                IReporterYandex reporter, PassportProperties properties) {
            // Each field is copied into a local just before use, so a factory receives whatever
            // the field holds at that moment. A factory built earlier never sees a field assigned
            // later in this method. Keep every assignment above its first read.
            Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            // DoubleCheck.provider wraps a factory so that the first get() result is kept and
            // returned on every later get(), with that first creation guarded against concurrent
            // callers. ItemsFactory is built here with 11 and further down with 14, 16, 12 and 5.
            // When moving or duplicating a call, copy the trailing integer together with the class
            // and the arguments.
            getLocationIdUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsFactory(provideCoroutineDispatchersProvider,
                    provideAccountsRetrieverProvider, 11));
            Provider requestCreatorProvider = this.requestCreatorProvider;
            Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
            // This one is not wrapped in DoubleCheck, so no caching is added and every get() goes
            // straight to the factory. The same holds for tryAddPlusDeviceRequestProvider, the
            // requestFactoryProviderNN fields, the command performers,
            // fetchAuthCookieUseCaseProvider and accountUpgraderViewModelProvider.
            this.requestFactoryProvider31 = new ApiClientFactory(requestCreatorProvider, commonBackendQueryProvider, 3);
            Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            Provider provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            // The chained assignment stores the cached provider both in
            // usingMasterTokenRequestUseCaseProvider4 and in a local. The local is passed straight
            // to the plus-device request below, so both refer to the same cached instance.
            Provider usingMasterTokenRequestUseCase = usingMasterTokenRequestUseCaseProvider4 = DoubleCheck.provider(new ApiClientFactory(provideCoroutineDispatchersProvider1,
                    provideMasterTokenTombstoneManagerProvider, 6));
            Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider31 = this.requestFactoryProvider31;
            // Needs requestFactoryProvider31 and usingMasterTokenRequestUseCase to be assigned
            // first. The field written here is read back immediately for
            // tryAddPlusDeviceUseCaseProvider.
            this.tryAddPlusDeviceRequestProvider = new com.yandex.passport.data.network.NetworkRequestFactory(provideCoroutineDispatchersProvider2,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider,
                    requestFactoryProvider31, usingMasterTokenRequestUseCase, 14);
            Provider eventReporterProvider = this.eventReporterProvider;
            Provider reportingFeatureProvider = this.reportingFeatureProvider;
            // As with the use case above, the local is reused for tryAddPlusDeviceUseCaseProvider,
            // so the use case gets this same cached reporter.
            Provider managingPlusDevicesReporter = managingPlusDevicesReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider,
                    reportingFeatureProvider, 17));
            Provider provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            Provider tryAddPlusDeviceRequestProvider = this.tryAddPlusDeviceRequestProvider;
            Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            Provider environmentDataMapperProvider = this.environmentDataMapperProvider;
            tryAddPlusDeviceUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.challenge.delete.DeleteFactory(provideCoroutineDispatchersProvider3,
                    tryAddPlusDeviceRequestProvider, provideAccountsRetrieverProvider1, environmentDataMapperProvider,
                    managingPlusDevicesReporter, 4));
            Provider requestCreatorProvider1 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            // The cast only gives the new ApiClientFactory a typed local. The same object is
            // stored in requestFactoryProvider32 and passed directly into the forward-by-track
            // request, so both hold one instance.
            ApiClientFactory requestFactory32 = (ApiClientFactory) (requestFactoryProvider32 = new ApiClientFactory(requestCreatorProvider1, commonBackendQueryProvider1,
                    12));
            Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider1 = this.provideBackendReporterWrapperProvider;
            Provider provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            // The arguments are dispatchers, retrying OkHttp use case, backend reporter wrapper,
            // request factory, then tombstone manager. The mailish social task id request and the
            // disable phonish request keep this same order.
            getMasterTokenForwardByTrackRequestProvider = DoubleCheck.provider(new RequestProviderFactory(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterWrapperProvider1, requestFactory32,
                    provideMasterTokenTombstoneManagerProvider1, 1));
            Provider authByCookieUseCaseProvider = this.authByCookieUseCaseProvider;
            this.slothAuthDelegateImplProvider = DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(authByCookieUseCaseProvider,
                    12));
            Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            Provider authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            Provider authorizationReporterProvider = this.authorizationReporterProvider;
            Provider configStorageProvider = this.configStorageProvider;
            Provider environmentDataMapperProvider1 = this.environmentDataMapperProvider;
            // The cached use case is read back from this field by the scope auth URL use case, the
            // sloth URL provider and the challenge helper, so all three share one instance.
            this.getAuthorizationUrlUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.analytics.AnalyticsFactory(provideCoroutineDispatchersProvider5,
                    provideAccountsRetrieverProvider2, provideBaseUrlDispatcherProvider,
                    authorizeByXTokenRequestProvider, authorizationReporterProvider, configStorageProvider,
                    environmentDataMapperProvider1, 9));
            Provider setApplicationContextProvider = this.setApplicationContextProvider;
            Provider provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            Provider localeHelperProvider = this.localeHelperProvider;
            Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // The cast keeps a typed local for the auth QR use case. The URL restorer itself is
            // uncached, and the same provider is read back for the auth code, picture push URL and
            // sloth URL providers.
            requests.RequestProviders urlRestorer = (requests.RequestProviders) (this.urlRestorerProvider = new requests.RequestProviders(setApplicationContextProvider,
                    provideAnalyticsHelperProvider, localeHelperProvider, bindApplicationDetailsProvider, 27));
            Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            Provider personProfileHelperProvider = this.personProfileHelperProvider;
            Provider clientTokenDroppingWrapperProvider = this.clientTokenDroppingWrapperProvider;
            Provider authQrUseCase = authQrUseCaseProvider = DoubleCheck.provider(new usecases.UseCaseFactory(provideCoroutineDispatchersProvider6, urlRestorer,
                    personProfileHelperProvider, clientTokenDroppingWrapperProvider, 6, false));
            Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            // retryingProvider pairs the dispatchers with the cached auth QR use case. It is not
            // cached itself.
            this.retryingProvider = new com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsFactory(provideCoroutineDispatchersProvider7,
                    authQrUseCase, 14);
            Provider urlRestorerProvider = this.urlRestorerProvider;
            Provider personProfileHelperProvider1 = this.personProfileHelperProvider;
            // This reuses the dispatcher local read for retryingProvider instead of re-reading the
            // field. Both hold the same provider because the field is not reassigned in between.
            Provider showAuthCodeUseCase = showAuthCodeUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebFactory(provideCoroutineDispatchersProvider7,
                    urlRestorerProvider, personProfileHelperProvider1, 16));
            Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            this.retryingProvider2 = new com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsFactory(provideCoroutineDispatchersProvider8,
                    showAuthCodeUseCase, 16);
            Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
            Provider provideBaseUrlDispatcherProvider1 = this.provideBaseUrlDispatcherProvider;
            this.scopeUrlUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebFactory(provideCoroutineDispatchersProvider9,
                    bindUiLanguageProvider, provideBaseUrlDispatcherProvider1, 15));
            Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            Provider getAuthorizationUrlUseCaseProvider = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            Provider clientTokenDroppingWrapperProvider1 = this.clientTokenDroppingWrapperProvider;
            Provider scopeUrlUseCaseProvider = this.scopeUrlUseCaseProvider;
            this.scopeAuthUrlUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.challenge.delete.DeleteFactory(provideCoroutineDispatchersProvider10,
                    getAuthorizationUrlUseCaseProvider, bindUiLanguageProvider1, clientTokenDroppingWrapperProvider1,
                    scopeUrlUseCaseProvider, 8));
            Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            Provider urlRestorerProvider1 = this.urlRestorerProvider;
            this.picturePushUrlUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsFactory(provideCoroutineDispatchersProvider11,
                    urlRestorerProvider1, 12));
            Provider getAuthorizationUrlUseCaseProvider1 = this.getAuthorizationUrlUseCaseProvider;
            Provider retryingProvider = this.retryingProvider;
            Provider retryingProvider2 = this.retryingProvider2;
            Provider scopeAuthUrlUseCaseProvider = this.scopeAuthUrlUseCaseProvider;
            Provider scopeUrlUseCaseProvider1 = this.scopeUrlUseCaseProvider;
            Provider picturePushUrlUseCaseProvider = this.picturePushUrlUseCaseProvider;
            Provider urlRestorerProvider2 = this.urlRestorerProvider;
            // Seven URL providers are passed by position. retryingProvider and retryingProvider2
            // are adjacent and have the same raw type, so swapping them still compiles.
            this.slothUrlProviderImplProvider = DoubleCheck.provider(new com.yandex.passport.internal.analytics.AnalyticsFactory(getAuthorizationUrlUseCaseProvider1,
                    retryingProvider, retryingProvider2, scopeAuthUrlUseCaseProvider, scopeUrlUseCaseProvider1,
                    picturePushUrlUseCaseProvider, urlRestorerProvider2, 2));
            Provider provideBaseUrlDispatcherProvider2 = this.provideBaseUrlDispatcherProvider;
            this.slothBaseUrlProviderImplProvider = DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(provideBaseUrlDispatcherProvider2,
                    13));
            Provider provideReporterProvider = this.provideReporterProvider;
            Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
            this.slothReportDelegateImplProvider = DoubleCheck.provider(new NetworkStatusReporter(provideReporterProvider, reportingFeatureProvider1,
                    4));
            Provider provideAnalyticsHelperProvider1 = this.provideAnalyticsHelperProvider;
            Provider bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            Provider commonParamsProvider = this.commonParamsProvider;
            Provider setPropertiesProvider = this.setPropertiesProvider;
            this.slothWebParamsProviderImplProvider = DoubleCheck.provider(new SwitchProvider(provideAnalyticsHelperProvider1,
                    bindApplicationDetailsProvider1, commonParamsProvider, setPropertiesProvider, 1));
            Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
            Provider setPropertiesProvider1 = this.setPropertiesProvider;
            // The EULA support provider is uncached. It is shared by the URL checker and by the
            // custom EULA strings performer, and each get() asks the factory again.
            this.slothEulaSupportProvider = new NetworkStatusReporter(setApplicationContextProvider1, setPropertiesProvider1, 3);
            Provider whiteListRegexConfigStorageProvider = this.whiteListRegexConfigStorageProvider;
            Provider slothEulaSupportProvider = this.slothEulaSupportProvider;
            Provider provideBaseUrlDispatcherProvider3 = this.provideBaseUrlDispatcherProvider;
            this.urlCheckerProvider = new com.yandex.passport.internal.ui.common.web.WebFactory(whiteListRegexConfigStorageProvider,
                    slothEulaSupportProvider, provideBaseUrlDispatcherProvider3, 0);
            Provider configStorageProvider1 = this.configStorageProvider;
            Provider urlCheckerProvider = this.urlCheckerProvider;
            this.slothUrlCheckerImplProvider = DoubleCheck.provider(new NetworkStatusReporter(configStorageProvider1, urlCheckerProvider, 5));
            Provider eventReporterProvider1 = this.eventReporterProvider;
            Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            // webAmReporterProvider must be assigned before fetchAuthCookieUseCaseProvider, which
            // reads it from the field.
            this.webAmReporterProvider = DoubleCheck.provider(new NetworkStatusReporter(eventReporterProvider1, reportingFeatureProvider2, 0));
            Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            Provider getCookieByTokenRequestProvider = this.getCookieByTokenRequestProvider;
            Provider environmentDataMapperProvider2 = this.environmentDataMapperProvider;
            Provider webAmReporterProvider = this.webAmReporterProvider;
            this.fetchAuthCookieUseCaseProvider = new com.yandex.passport.internal.ui.challenge.delete.DeleteFactory(provideCoroutineDispatchersProvider12,
                    provideAccountsRetrieverProvider3, getCookieByTokenRequestProvider, environmentDataMapperProvider2,
                    webAmReporterProvider, 6);
            Provider fetchAuthCookieUseCaseProvider = this.fetchAuthCookieUseCaseProvider;
            // Neither the auth cookie use case nor this provider is cached, unlike most of the
            // other sloth dependencies that slothDependenciesFactoryProvider receives.
            this.slothAuthCookieProviderImplProvider = new com.yandex.passport.internal.push.PushFactory(fetchAuthCookieUseCaseProvider,
                    11);
            Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
            this.slothConnectionTypeImplProvider = DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider2,
                    14));
            Provider setApplicationContextProvider3 = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            Provider slothAuthDelegateImplProvider = this.slothAuthDelegateImplProvider;
            Provider slothUrlProviderImplProvider = this.slothUrlProviderImplProvider;
            Provider slothBaseUrlProviderImplProvider = this.slothBaseUrlProviderImplProvider;
            Provider flagRepositoryProvider = this.flagRepositoryProvider;
            Provider slothReportDelegateImplProvider = this.slothReportDelegateImplProvider;
            Provider bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            Provider slothWebParamsProviderImplProvider = this.slothWebParamsProviderImplProvider;
            Provider slothUrlCheckerImplProvider = this.slothUrlCheckerImplProvider;
            Provider slothAuthCookieProviderImplProvider = this.slothAuthCookieProviderImplProvider;
            Provider slothConnectionTypeImplProvider = this.slothConnectionTypeImplProvider;
            // Twelve providers are passed by position. The sloth ones are all assigned above in
            // this method. setApplicationContextProvider, provideCoroutineDispatchersProvider,
            // flagRepositoryProvider and bindUiLanguageProvider are passed as whatever they hold
            // when initialize4 runs.
            slothDependenciesFactoryProvider = DoubleCheck.provider(new com.yandex.passport.internal.push.PushDependenciesFactory(setApplicationContextProvider3,
                    provideCoroutineDispatchersProvider13, slothAuthDelegateImplProvider, slothUrlProviderImplProvider,
                    slothBaseUrlProviderImplProvider, flagRepositoryProvider, slothReportDelegateImplProvider,
                    bindUiLanguageProvider2, slothWebParamsProviderImplProvider, slothUrlCheckerImplProvider,
                    slothAuthCookieProviderImplProvider, slothConnectionTypeImplProvider, 1));
            Provider slothEulaSupportProvider1 = this.slothEulaSupportProvider;
            this.getCustomEulaStringsCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(slothEulaSupportProvider1,
                    16);
            Provider setPropertiesProvider2 = this.setPropertiesProvider;
            // The accountsModule instance goes into the factory together with the properties
            // provider. The cached result reaches the OTP performer through the local
            // twoFactorOtp.
            Provider twoFactorOtp = provideTwoFactorOtpProvider = DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleFactory(accountsModule,
                    setPropertiesProvider2, 8));
            this.getOtpCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(twoFactorOtp, 17);
            Provider setApplicationContextProvider4 = this.setApplicationContextProvider;
            this.getPhoneRegionCodeCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider4,
                    18);
            Provider setApplicationContextProvider5 = this.setApplicationContextProvider;
            Provider smsRetrieverHelperProvider = this.smsRetrieverHelperProvider;
            Provider domikStatefulReporterProvider = this.domikStatefulReporterProvider;
            Provider provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            this.getSmsCommandPerformerProvider = new SwitchProvider(setApplicationContextProvider5, smsRetrieverHelperProvider,
                    domikStatefulReporterProvider, provideCoroutineScopesProvider, 2);
            Provider setApplicationContextProvider6 = this.setApplicationContextProvider;
            this.debugOnlyGetSmsVerificationHashPerformerProvider = new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider6,
                    15);
            Provider setPropertiesProvider3 = this.setPropertiesProvider;
            this.getXTokenClientIdCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(setPropertiesProvider3,
                    19);
            Provider setIReporterInternalProvider = this.setIReporterInternalProvider;
            Provider setApplicationContextProvider7 = this.setApplicationContextProvider;
            // The cached smart lock interface is stored both in the field and in a local. The
            // request-credentials performer uses the local and the save-credentials performer
            // re-reads the field, so both get the same instance.
            Provider smartLockInterface = this.provideSmartLockInterfaceProvider = DoubleCheck.provider(new com.yandex.passport.internal.di.module.ClientModuleFactory(networkModule,
                    setIReporterInternalProvider, setApplicationContextProvider7, 3));
            Provider setApplicationContextProvider8 = this.setApplicationContextProvider;
            this.requestLoginCredentialsCommandPerformerProvider = new NetworkStatusReporter(smartLockInterface, setApplicationContextProvider8, 6);
            Provider setPropertiesProvider4 = this.setPropertiesProvider;
            Provider provideAnalyticsHelperProvider2 = this.provideAnalyticsHelperProvider;
            this.requestMagicLinkParamsCommandPerformerProvider = new NetworkStatusReporter(setPropertiesProvider4,
                    provideAnalyticsHelperProvider2, 7);
            Provider experimentsOverridesProvider = this.experimentsOverridesProvider;
            Provider flagRepositoryProvider1 = this.flagRepositoryProvider;
            this.savedExperimentsProvider = new ApiClientFactory(experimentsOverridesProvider, flagRepositoryProvider1, 23);
            Provider savedExperimentsProvider = this.savedExperimentsProvider;
            this.requestSavedExperimentsCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(savedExperimentsProvider,
                    20);
            Provider provideSmartLockInterfaceProvider = this.provideSmartLockInterfaceProvider;
            Provider setApplicationContextProvider9 = this.setApplicationContextProvider;
            this.saveLoginCredentialsCommandPerformerProvider = new NetworkStatusReporter(provideSmartLockInterfaceProvider,
                    setApplicationContextProvider9, 8);
            Provider setApplicationContextProvider10 = this.setApplicationContextProvider;
            Provider flagRepositoryProvider2 = this.flagRepositoryProvider;
            // One cached WebAuthn client and one cached WebAuthn reporter feed the auth, register
            // and availability performers.
            this.provideWebAuthNClientProvider = DoubleCheck.provider(new com.yandex.passport.internal.di.module.ClientModuleFactory(networkModule,
                    setApplicationContextProvider10, flagRepositoryProvider2, 4));
            Provider eventReporterProvider2 = this.eventReporterProvider;
            Provider webAuthNReporter = this.webAuthNReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider2,
                    10));
            Provider provideWebAuthNClientProvider = this.provideWebAuthNClientProvider;
            this.webAuthNAuthPerformerProvider = new NetworkStatusReporter(provideWebAuthNClientProvider, webAuthNReporter, 9);
            Provider provideWebAuthNClientProvider1 = this.provideWebAuthNClientProvider;
            Provider webAuthNReporterProvider = this.webAuthNReporterProvider;
            this.webAuthNRegisterPerformerProvider = new NetworkStatusReporter(provideWebAuthNClientProvider1, webAuthNReporterProvider,
                    10);
            Provider provideWebAuthNClientProvider2 = this.provideWebAuthNClientProvider;
            Provider setPropertiesProvider5 = this.setPropertiesProvider;
            Provider webAuthNReporterProvider1 = this.webAuthNReporterProvider;
            this.webAuthNAvailabilityPerformerProvider = new com.yandex.passport.internal.badges.BadgesFactory(provideWebAuthNClientProvider2,
                    setPropertiesProvider5, webAuthNReporterProvider1, 15);
            Provider getCustomEulaStringsCommandPerformerProvider = this.getCustomEulaStringsCommandPerformerProvider;
            Provider getOtpCommandPerformerProvider = this.getOtpCommandPerformerProvider;
            Provider getPhoneRegionCodeCommandPerformerProvider = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider getSmsCommandPerformerProvider = this.getSmsCommandPerformerProvider;
            Provider debugOnlyGetSmsVerificationHashPerformerProvider = this.debugOnlyGetSmsVerificationHashPerformerProvider;
            Provider getXTokenClientIdCommandPerformerProvider = this.getXTokenClientIdCommandPerformerProvider;
            Provider requestLoginCredentialsCommandPerformerProvider = this.requestLoginCredentialsCommandPerformerProvider;
            Provider requestMagicLinkParamsCommandPerformerProvider = this.requestMagicLinkParamsCommandPerformerProvider;
            Provider requestSavedExperimentsCommandPerformerProvider = this.requestSavedExperimentsCommandPerformerProvider;
            Provider saveLoginCredentialsCommandPerformerProvider = this.saveLoginCredentialsCommandPerformerProvider;
            Provider webAuthNAuthPerformerProvider = this.webAuthNAuthPerformerProvider;
            Provider webAuthNRegisterPerformerProvider = this.webAuthNRegisterPerformerProvider;
            Provider webAuthNAvailabilityPerformerProvider = this.webAuthNAvailabilityPerformerProvider;
            // Thirteen performers are passed by position. The phone region code, saved
            // experiments, custom EULA strings, login credentials request and WebAuthn
            // availability performers are passed again to webCardSlothPerformBinderProvider. Those
            // providers are uncached, so sharing a provider between the two binders does not by
            // itself mean sharing an instance.
            this.primarySlothPerformBinderProvider = DoubleCheck.provider(new com.yandex.passport.internal.provider.PerformBinderFactory(getCustomEulaStringsCommandPerformerProvider,
                    getOtpCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider,
                    getSmsCommandPerformerProvider, debugOnlyGetSmsVerificationHashPerformerProvider,
                    getXTokenClientIdCommandPerformerProvider, requestLoginCredentialsCommandPerformerProvider,
                    requestMagicLinkParamsCommandPerformerProvider, requestSavedExperimentsCommandPerformerProvider,
                    saveLoginCredentialsCommandPerformerProvider, webAuthNAuthPerformerProvider,
                    webAuthNRegisterPerformerProvider, webAuthNAvailabilityPerformerProvider, 1));
            Provider primarySlothPerformBinderProvider = this.primarySlothPerformBinderProvider;
            // The perform configurations are each built from their own binder. MiddlewareFactory
            // takes 19 here, 25 for the web card configuration and 23 for the user menu
            // configuration.
            slothStandalonePerformConfigurationProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory(primarySlothPerformBinderProvider,
                    19));
            // DoubleCheck keeps the first event sender obtained from WebCardFactory.INSTANCE. Both
            // the change-password and the popup-size performers therefore use that one sender.
            this.webCardEventSenderProvider = DoubleCheck.provider(com.yandex.passport.internal.sloth.performers.webcard.WebCardFactory.INSTANCE);
            Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            Provider bindUiLanguageProvider3 = this.bindUiLanguageProvider;
            Provider tldResolverProvider = this.tldResolverProvider;
            Provider personProfileHelperProvider2 = this.personProfileHelperProvider;
            this.changePasswordUseCaseProvider = DoubleCheck.provider(new NetworkFactory(provideCoroutineDispatchersProvider14,
                    provideAccountsRetrieverProvider4, provideBackendClientChooserProvider, bindUiLanguageProvider3,
                    tldResolverProvider, personProfileHelperProvider2, 11));
            Provider webCardEventSenderProvider = this.webCardEventSenderProvider;
            Provider changePasswordUseCaseProvider = this.changePasswordUseCaseProvider;
            this.beginChangePasswordFlowCommandPerformerProvider = new NetworkStatusReporter(webCardEventSenderProvider,
                    changePasswordUseCaseProvider, 11);
            Provider webCardEventSenderProvider1 = this.webCardEventSenderProvider;
            Provider flagRepositoryProvider3 = this.flagRepositoryProvider;
            this.setPopupSizeCommandPerformerProvider = new NetworkStatusReporter(webCardEventSenderProvider1, flagRepositoryProvider3,
                    12);
            Provider beginChangePasswordFlowCommandPerformerProvider = this.beginChangePasswordFlowCommandPerformerProvider;
            Provider setPopupSizeCommandPerformerProvider = this.setPopupSizeCommandPerformerProvider;
            Provider getPhoneRegionCodeCommandPerformerProvider1 = this.getPhoneRegionCodeCommandPerformerProvider;
            Provider requestSavedExperimentsCommandPerformerProvider1 = this.requestSavedExperimentsCommandPerformerProvider;
            Provider getCustomEulaStringsCommandPerformerProvider1 = this.getCustomEulaStringsCommandPerformerProvider;
            Provider requestLoginCredentialsCommandPerformerProvider1 = this.requestLoginCredentialsCommandPerformerProvider;
            Provider webAuthNAvailabilityPerformerProvider1 = this.webAuthNAvailabilityPerformerProvider;
            this.webCardSlothPerformBinderProvider = DoubleCheck.provider(new com.yandex.passport.internal.analytics.AnalyticsFactory(beginChangePasswordFlowCommandPerformerProvider,
                    setPopupSizeCommandPerformerProvider, getPhoneRegionCodeCommandPerformerProvider1,
                    requestSavedExperimentsCommandPerformerProvider1, getCustomEulaStringsCommandPerformerProvider1,
                    requestLoginCredentialsCommandPerformerProvider1, webAuthNAvailabilityPerformerProvider1, 3));
            Provider webCardSlothPerformBinderProvider = this.webCardSlothPerformBinderProvider;
            slothWebCardPerformConfigurationProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory(webCardSlothPerformBinderProvider,
                    25));
            // As with the web card sender, the finish-with-item and item-click performers share
            // the first cached user menu sender.
            Provider userMenuEventSender = this.userMenuEventSenderProvider = DoubleCheck.provider(com.yandex.passport.internal.sloth.performers.usermenu.UserMenuFactory.INSTANCE);
            this.finishWithItemCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(userMenuEventSender, 21);
            Provider userMenuEventSenderProvider = this.userMenuEventSenderProvider;
            this.itemClickCommandPerformerProvider = new com.yandex.passport.internal.push.PushFactory(userMenuEventSenderProvider,
                    22);
            Provider finishWithItemCommandPerformerProvider = this.finishWithItemCommandPerformerProvider;
            Provider itemClickCommandPerformerProvider = this.itemClickCommandPerformerProvider;
            this.userMenuSlothPerformBinderProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsFactory(finishWithItemCommandPerformerProvider,
                    itemClickCommandPerformerProvider, 5));
            Provider userMenuSlothPerformBinderProvider = this.userMenuSlothPerformBinderProvider;
            slothUserMenuPerformConfigurationProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory(userMenuSlothPerformBinderProvider,
                    23));
            Provider eventReporterProvider3 = this.eventReporterProvider;
            Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
            Provider provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            bouncerReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.badges.BadgesFactory(eventReporterProvider3,
                    reportingFeatureProvider3, provideAccountsRetrieverProvider5, 14));
            Provider eventReporterProvider4 = this.eventReporterProvider;
            linkHandlingReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider4, 7));
            Provider requestCreatorProvider2 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider33 = new requests.RequestFactoryProviders(requestCreatorProvider2, commonBackendQueryProvider2, 10);
            Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider2 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider33 = this.requestFactoryProvider33;
            this.getBadgesSpecificationRequestProvider = DoubleCheck.provider(new requests.RequestProviders(provideCoroutineDispatchersProvider15,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterWrapperProvider2,
                    requestFactoryProvider33, 4));
            Provider provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            Provider badgesStorageProvider = this.badgesStorageProvider;
            Provider getBadgesSpecificationRequestProvider = this.getBadgesSpecificationRequestProvider;
            Provider badgesReporterProvider = this.badgesReporterProvider;
            Provider environmentDataMapperProvider3 = this.environmentDataMapperProvider;
            // badgesStorageProvider and badgesReporterProvider are not assigned in this method.
            // They are passed as whatever they hold when initialize4 runs.
            updateBadgesConfigUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.data.network.NetworkRequestFactory(provideCoroutineDispatchersProvider16,
                    badgesStorageProvider, getBadgesSpecificationRequestProvider, badgesReporterProvider,
                    environmentDataMapperProvider3, 21));
            Provider requestCreatorProvider3 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            // ApiClientFactory takes 10 here, and requestFactoryProvider33 also uses 10 but with
            // RequestFactoryProviders. Match the class and the integer together when copying a
            // request factory.
            this.requestFactoryProvider34 = new ApiClientFactory(requestCreatorProvider3, commonBackendQueryProvider3, 10);
            Provider provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider3 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider34 = this.requestFactoryProvider34;
            Provider provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            this.getMasterTokenByMailishSocialTaskIdRequestProvider = DoubleCheck.provider(new com.yandex.passport.data.network.NetworkRequestFactory(provideCoroutineDispatchersProvider17,
                    provideRetryingOkHttpUseCaseProvider3, provideBackendReporterWrapperProvider3,
                    requestFactoryProvider34, provideMasterTokenTombstoneManagerProvider2, 19));
            Provider provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            Provider getMasterTokenByMailishSocialTaskIdRequestProvider = this.getMasterTokenByMailishSocialTaskIdRequestProvider;
            Provider masterCredentialsProvider = this.masterCredentialsProvider;
            Provider environmentDataMapperProvider4 = this.environmentDataMapperProvider;
            authorizeByMailOAuthTaskIdUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.challenge.delete.DeleteFactory(provideCoroutineDispatchersProvider18,
                    fetchAndSaveMasterAccountUseCaseProvider, getMasterTokenByMailishSocialTaskIdRequestProvider,
                    masterCredentialsProvider, environmentDataMapperProvider4, 5));
            Provider provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            Provider completeStatusRequestProvider = this.completeStatusRequestProvider;
            Provider environmentDataMapperProvider5 = this.environmentDataMapperProvider;
            Provider contextUtilsProvider = this.contextUtilsProvider;
            this.getUpgradeUrlUseCaseProvider = DoubleCheck.provider(new SwitchProvider(provideAccountsRetrieverProvider6,
                    completeStatusRequestProvider, environmentDataMapperProvider5, contextUtilsProvider, 9));
            Provider provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            Provider getUpgradeUrlUseCaseProvider = this.getUpgradeUrlUseCaseProvider;
            Provider provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            Provider accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
            this.accountUpgradeLaunchUseCaseProvider = new SwitchProvider(provideCoroutineDispatchersProvider19,
                    getUpgradeUrlUseCaseProvider, provideAccountsRetrieverProvider7, accountUpgradeReporterProvider, 8);
            Provider accountUpgradeLaunchUseCaseProvider = this.accountUpgradeLaunchUseCaseProvider;
            // accountUpgraderViewModelProvider and the launch use case beneath it are both
            // uncached. The upgrade URL use case they read is cached.
            accountUpgraderViewModelProvider = new com.yandex.passport.internal.push.PushFactory(accountUpgradeLaunchUseCaseProvider,
                    25);
            Provider setApplicationContextProvider11 = this.setApplicationContextProvider;
            Provider provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            Provider provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            Provider pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            Provider provideMasterTokenTombstoneManagerProvider3 = this.provideMasterTokenTombstoneManagerProvider;
            Provider baseUrlDispatcherImplProvider = this.baseUrlDispatcherImplProvider;
            Provider eventReporterProvider5 = this.eventReporterProvider;
            Provider reportingFeatureProvider4 = this.reportingFeatureProvider;
            this.passportInitReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.autologin.AutoLoginFactory(setApplicationContextProvider11,
                    provideAndroidAccountManagerHelperProvider, provideAccountsRetrieverProvider8,
                    pushAvailabilityDetectorProvider, provideMasterTokenTombstoneManagerProvider3,
                    baseUrlDispatcherImplProvider, eventReporterProvider5, reportingFeatureProvider4, 4));
            Provider setApplicationContextProvider12 = this.setApplicationContextProvider;
            Provider provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            Provider provideTimeProvider = this.provideTimeProvider;
            Provider passportInitReporterProvider = this.passportInitReporterProvider;
            // This reads passportInitReporterProvider, so it has to stay below that assignment.
            limitedPassportInitReportUseCaseProvider = DoubleCheck.provider(new SwitchProvider(setApplicationContextProvider12,
                    provideCoroutineDispatchersProvider20, provideTimeProvider, passportInitReporterProvider, 11));
            Provider eventReporterProvider6 = this.eventReporterProvider;
            Provider reportingFeatureProvider5 = this.reportingFeatureProvider;
            // All of these reporters get the same two inputs, event reporter and reporting
            // feature. Only the trailing integer differs: 17, 3, 6, 23, 29 and 11 for
            // ReporterFactory, and 0 and 1 for NetworkStatusReporter.
            accountDeleteForeverReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider6,
                    reportingFeatureProvider5, 3));
            Provider eventReporterProvider7 = this.eventReporterProvider;
            Provider reportingFeatureProvider6 = this.reportingFeatureProvider;
            authSdkReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider7,
                    reportingFeatureProvider6, 6));
            Provider eventReporterProvider8 = this.eventReporterProvider;
            Provider reportingFeatureProvider7 = this.reportingFeatureProvider;
            webCardReporterProvider = DoubleCheck.provider(new NetworkStatusReporter(eventReporterProvider8, reportingFeatureProvider7, 1));
            Provider eventReporterProvider9 = this.eventReporterProvider;
            Provider reportingFeatureProvider8 = this.reportingFeatureProvider;
            standaloneReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider9,
                    reportingFeatureProvider8, 23));
            Provider eventReporterProvider10 = this.eventReporterProvider;
            Provider reportingFeatureProvider9 = this.reportingFeatureProvider;
            warmUpWebViewReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider10,
                    reportingFeatureProvider9, 29));
            Provider eventReporterProvider11 = this.eventReporterProvider;
            Provider reportingFeatureProvider10 = this.reportingFeatureProvider;
            this.challengeReporterProvider = DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider11,
                    reportingFeatureProvider10, 11));
            Provider provideBaseUrlDispatcherProvider4 = this.provideBaseUrlDispatcherProvider;
            Provider getChallengeUseCaseProvider = this.getChallengeUseCaseProvider;
            Provider getAuthorizationUrlUseCaseProvider2 = this.getAuthorizationUrlUseCaseProvider;
            Provider bindUiLanguageProvider4 = this.bindUiLanguageProvider;
            Provider flagRepositoryProvider4 = this.flagRepositoryProvider;
            Provider challengeReporterProvider = this.challengeReporterProvider;
            // This uses challengeReporterProvider, assigned just above.
            // getChallengeUseCaseProvider is read as it stands when initialize4 runs.
            challengeHelperProvider = DoubleCheck.provider(new NetworkFactory(provideBaseUrlDispatcherProvider4, getChallengeUseCaseProvider,
                    getAuthorizationUrlUseCaseProvider2, bindUiLanguageProvider4, flagRepositoryProvider4,
                    challengeReporterProvider, 7));
            Provider provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            Provider removeAccountUseCaseProvider = this.removeAccountUseCaseProvider;
            Provider provideEventReporterProvider = this.provideEventReporterProvider;
            Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            // removeAccountUseCaseProvider is not assigned in this method and is passed as it
            // stands.
            deleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchProvider(provideCoroutineDispatchersProvider21,
                    removeAccountUseCaseProvider, provideEventReporterProvider, provideDatabaseHelperProvider, 14));
            Provider requestCreatorProvider4 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            this.requestFactoryProvider35 = new requests.RequestFactoryProviders(requestCreatorProvider4, commonBackendQueryProvider4, 8);
            Provider provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider4 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider35 = this.requestFactoryProvider35;
            Provider provideMasterTokenTombstoneManagerProvider4 = this.provideMasterTokenTombstoneManagerProvider;
            this.disablePhonishRequestProvider = DoubleCheck.provider(new com.yandex.passport.data.network.NetworkRequestFactory(provideCoroutineDispatchersProvider22,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterWrapperProvider4,
                    requestFactoryProvider35, provideMasterTokenTombstoneManagerProvider4, 4));
            Provider provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            Provider disablePhonishRequestProvider = this.disablePhonishRequestProvider;
            Provider environmentDataMapperProvider6 = this.environmentDataMapperProvider;
            // This reads disablePhonishRequestProvider, so it must follow that assignment.
            deletePhonishForeverUseCaseProvider = DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebFactory(provideCoroutineDispatchersProvider23,
                    disablePhonishRequestProvider, environmentDataMapperProvider6, 13));
            Provider requestCreatorProvider5 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            this.requestFactoryProvider36 = new ApiClientFactory(requestCreatorProvider5, commonBackendQueryProvider5, 0);
            Provider provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider5 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider36 = this.requestFactoryProvider36;
            this.smsCodeSendingRequestProvider = DoubleCheck.provider(new requests.RequestProviders(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterWrapperProvider5,
                    requestFactoryProvider36, 13));
            Provider provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            Provider smsCodeSendingRequestProvider = this.smsCodeSendingRequestProvider;
            Provider bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            Provider environmentDataMapperProvider7 = this.environmentDataMapperProvider;
            // This reads smsCodeSendingRequestProvider, assigned just above. The cached use case
            // built here is then passed to startRegistrationUseCaseProvider.
            this.smsCodeSendingUseCaseProvider = DoubleCheck.provider(new SwitchProvider(provideCoroutineDispatchersProvider25,
                    smsCodeSendingRequestProvider, bindApplicationDetailsProvider2, environmentDataMapperProvider7, 16));
            Provider requestCreatorProvider6 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider37 = new ApiClientFactory(requestCreatorProvider6, commonBackendQueryProvider6, 5);
            Provider provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider6 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider37 = this.requestFactoryProvider37;
            this.validatePhoneNumberRequestProvider = DoubleCheck.provider(new requests.RequestProviders(provideCoroutineDispatchersProvider26,
                    provideRetryingOkHttpUseCaseProvider6, provideBackendReporterWrapperProvider6,
                    requestFactoryProvider37, 16));
            Provider loginControllerProvider = this.loginControllerProvider;
            Provider smsCodeSendingUseCaseProvider = this.smsCodeSendingUseCaseProvider;
            Provider provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            Provider suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            Provider validatePhoneNumberRequestProvider = this.validatePhoneNumberRequestProvider;
            Provider environmentDataMapperProvider8 = this.environmentDataMapperProvider;
            // loginControllerProvider comes first here and the dispatchers third. This differs
            // from most use cases in this method, which start with the dispatchers.
            startRegistrationUseCaseProvider = DoubleCheck.provider(new NetworkFactory(loginControllerProvider, smsCodeSendingUseCaseProvider,
                    provideCoroutineDispatchersProvider27, suggestedLanguageUseCaseProvider,
                    validatePhoneNumberRequestProvider, environmentDataMapperProvider8, 12));
            Provider provideClockProvider = this.provideClockProvider;
            // The transformer is built from the clock only and is uncached.
            this.responseTransformerProvider2 = new transformers.TransformerFactory(provideClockProvider, 4);
            Provider requestCreatorProvider7 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider38 = new requests.RequestFactoryProviders(requestCreatorProvider7, commonBackendQueryProvider7, 27);
            Provider provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider7 = this.provideBackendReporterWrapperProvider;
            Provider responseTransformerProvider2 = this.responseTransformerProvider2;
            Provider requestFactoryProvider38 = this.requestFactoryProvider38;
            // Here the response transformer is fourth and the request factory fifth. In the other
            // request providers of this method, the request factory sits fourth. Keep this order;
            // a swap still compiles.
            this.registerPhonishRequestProvider = DoubleCheck.provider(new com.yandex.passport.data.network.NetworkRequestFactory(provideCoroutineDispatchersProvider28,
                    provideRetryingOkHttpUseCaseProvider7, provideBackendReporterWrapperProvider7,
                    responseTransformerProvider2, requestFactoryProvider38, 11));
            Provider provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            Provider registerPhonishRequestProvider = this.registerPhonishRequestProvider;
            Provider environmentDataMapperProvider9 = this.environmentDataMapperProvider;
            Provider userInfoDataMapperProvider = this.userInfoDataMapperProvider;
            this.registerPhonishUseCaseProvider = DoubleCheck.provider(new SwitchProvider(provideCoroutineDispatchersProvider29,
                    registerPhonishRequestProvider, environmentDataMapperProvider9, userInfoDataMapperProvider, 15));
            Provider provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            Provider setPropertiesProvider6 = this.setPropertiesProvider;
            Provider loginControllerProvider1 = this.loginControllerProvider;
            Provider registerPhonishUseCaseProvider = this.registerPhonishUseCaseProvider;
            // This reads the cached registerPhonishUseCaseProvider, so it must stay below it.
            domikLoginHelperProvider = DoubleCheck.provider(new requests.RequestProviders(provideBackendClientChooserProvider1, setPropertiesProvider6,
                    loginControllerProvider1, registerPhonishUseCaseProvider, 26));
            Provider requestCreatorProvider8 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            this.requestFactoryProvider39 = new ApiClientFactory(requestCreatorProvider8, commonBackendQueryProvider8, 1);
            Provider provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider8 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider39 = this.requestFactoryProvider39;
            smsCodeVerificationRequestProvider = DoubleCheck.provider(new requests.RequestProviders(provideCoroutineDispatchersProvider30,
                    provideRetryingOkHttpUseCaseProvider8, provideBackendReporterWrapperProvider8,
                    requestFactoryProvider39, 14));
            Provider requestCreatorProvider9 = this.requestCreatorProvider;
            Provider commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            this.requestFactoryProvider40 = new requests.RequestFactoryProviders(requestCreatorProvider9, commonBackendQueryProvider9, 5);
            Provider provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            Provider provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            Provider provideBackendReporterWrapperProvider9 = this.provideBackendReporterWrapperProvider;
            Provider requestFactoryProvider40 = this.requestFactoryProvider40;
            countrySuggestionRequestProvider = DoubleCheck.provider(new requests.RequestProviders(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider9, provideBackendReporterWrapperProvider9,
                    requestFactoryProvider40, 2));
        }
    }
}
