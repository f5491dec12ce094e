package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.data.network.QrLinkRequest;
import com.yandex.passport.data.network.GetTrackPayloadRequest;
import com.yandex.passport.data.network.ApiClientFactory;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.di.module.ContextModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.ClockModule;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.methods.performer.QrLinkPerformer;
import com.yandex.passport.internal.methods.performer.SavedPushPayloadPerformer;
import com.yandex.passport.internal.methods.performer.DeletePerformer;
import com.yandex.passport.internal.methods.performer.TokenPerformer;
import com.yandex.passport.internal.methods.performer.TrackPayloadPerformer;
import com.yandex.passport.internal.methods.performer.UidByNormalizedLoginPerformer;
import com.yandex.passport.internal.network.mappers.EnvironmentDataMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushPayloadStorage;
import com.yandex.passport.internal.report.SwitchProvider;
import com.yandex.passport.internal.report.reporters.ErrorReporter;
import com.yandex.passport.internal.report.reporters.LinkAuthReporter;
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase;

import io.appmetrica.analytics.IReporterYandex;
import java.util.LinkedHashMap;

/**
 * Holds the process-wide object graph. Every provider is wired once in initialize, and each field
 * there is built only from fields assigned earlier in that method. Reordering the assignments can
 * hand a dependent a field that is still null.
 */
public final class DaggerPassportProcessGlobalComponent {

    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * Read by the get*Performer builders below, not by the provider wiring.
         */
        private D9.a_2 getQrLinkRequestProvider;
        private D9.a_2 linkAuthReporterProvider;
        private D9.a_2 environmentDataMapperProvider;

        private D9.a_2 flagRepositoryProvider;
        private D9.a_2 pushPayloadStorageProvider;
        private D9.a_2 silentPushReporterProvider;

        private D9.a_2 provideAccountsRetrieverProvider;
        private D9.a_2 getClientTokenUseCaseProvider;

        private D9.a_2 getTrackPayloadRequestProvider;

        /**
         * Order is the main rule here. A provider captures the other provider fields when it is
         * constructed, and an unassigned field is still null at that moment. Any new field must be
         * assigned after every field it takes and before every field that takes it.
         */
        private void initialize(AppModule appModuleParam,
                ContextModule contextModuleParam,
                NetworkModule networkModuleParam,
                AccountsModule accountsModuleParam,
                Context setApplicationContextParam,
                IReporterYandex setIReporterInternalParam,
                PassportProperties setPropertiesParam) {

            // The three caller-supplied values go first because almost every provider below reads
            // the application context, the properties or the reporter, directly or through another
            // provider.
            this.setApplicationContextProvider = z9.d_2.a(setApplicationContextParam);
            this.setPropertiesProvider = z9.d_2.a(setPropertiesParam);
            // The locale helper feeds both contextUtilsProvider and the UI language provider, so
            // it must stay ahead of both.
            this.localeHelperProvider = z9.c_2.b(new components.ProviderFactory(setPropertiesProvider, 2));
            this.contextUtilsProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider, localeHelperProvider, 13));
            this.commonParamsProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(contextUtilsProvider, setPropertiesProvider, 0));
            this.setIReporterInternalProvider = z9.d_2.a(setIReporterInternalParam);

            this.coroutineDispatchersImplProvider = z9.c_2.b(com.yandex.passport.common.coroutine.CoroutineScopes.DEFAULT_LOCK);
            // Coroutine scopes and dispatchers both come from coroutineDispatchersImplProvider.
            // The analytical identifiers on the next lines need both, so the two provide* fields
            // must be set before them.
            this.coroutineScopesImplProvider = z9.c_2.b(new app.di.single.ServiceProvider(coroutineDispatchersImplProvider, 1));
            this.provideCoroutineScopesProvider = z9.c_2.b(new app.di.single.ServiceProvider(coroutineScopesImplProvider, 21));
            this.provideCoroutineDispatchersProvider = z9.c_2.b(new app.di.single.ServiceProvider(coroutineDispatchersImplProvider, 20));
            this.provideAnalyticalIdentifiersProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleProvider(accountsModuleParam, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider, 0));
            this.provideAnalyticsHelperProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleProvider(accountsModuleParam, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider, 1));
            // The metrica reporter needs commonParams, the reporter passed to this component, and
            // the analytics helper. It is the base that provideReporterProvider and then
            // eventReporterProvider build on.
            this.metricaReporterProvider = z9.c_2.b(new SwitchProvider(setApplicationContextProvider, commonParamsProvider, setIReporterInternalProvider, provideAnalyticsHelperProvider, 0));
            this.provideReporterProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, metricaReporterProvider, 7));
            this.featureFlagResolverProvider = z9.c_2.b(com.yandex.passport.internal.flags.FeatureFlagResolverHolder.instance);

            this.provideClockProvider = z9.c_2.b(new ClockModule(accountsModuleParam, 0));
            // Unlike most fields here, this one and experimentsFilterProvider are not passed
            // through z9.c_2.b. Keep that difference when rewiring either of them.
            this.provideExperimentsExcluderProvider = new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setApplicationContextProvider, 4);
            // The cast only holds while provideExperimentsExcluderProvider is assigned the
            // ModuleSwitchProvider itself. If that field were given any other type, this line
            // would throw ClassCastException.
            this.experimentsFilterProvider = new providers.WrappingProvider(2, (com.yandex.passport.internal.di.module.ModuleSwitchProvider) provideExperimentsExcluderProvider);
            this.environmentReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(setIReporterInternalProvider, 2));
            this.experimentHolderReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(environmentReporterProvider, 6));
            this.provideExperimentsCurrentSessionProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setApplicationContextProvider, 3));
            // The experiments holder pulls in seven inputs: clock, filter, holder reporter, common
            // params, current session and the module and context. All of them are assigned above.
            this.provideExperimentsHolderProvider = z9.c_2.b(new story.StoryModuleFactory(accountsModuleParam, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider, experimentHolderReporterProvider, commonParamsProvider, provideExperimentsCurrentSessionProvider, 1));
            this.experimentsOverridesProvider = z9.c_2.b(new app.di.single.ServiceProvider(setApplicationContextProvider, 25));
            // flagRepositoryProvider is read later by the encrypt and decrypt use cases, the base
            // URL dispatcher, the push subscription time dispatcher and the push subscriber. It
            // must be assigned before any of them.
            this.flagRepositoryProvider = z9.c_2.b(new app.di6.ServiceFactory(featureFlagResolverProvider, provideExperimentsHolderProvider, experimentsOverridesProvider, provideExperimentsCurrentSessionProvider, 23));
            this.reportingFeatureProvider = z9.c_2.b(new app.di.single.ServiceProvider(flagRepositoryProvider, 24));
            // Most reporters below are built from eventReporterProvider together with
            // reportingFeatureProvider. Both must exist before the reporter block that starts on
            // the next line.
            this.eventReporterProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 12));

            this.encryptReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 12));
            this.getSecretsUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(encryptReporterProvider, 27));
            // The encrypt and decrypt use cases take the same three providers in different
            // argument order, and they differ in the trailing integer (8 and 7). Keep each order
            // as it stands when editing.
            this.commonEncryptUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(getSecretsUseCaseProvider, flagRepositoryProvider, encryptReporterProvider, 8));
            this.commonDecryptUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(getSecretsUseCaseProvider, encryptReporterProvider, flagRepositoryProvider, 7));
            // The database helper depends on the encrypt and decrypt use cases. Those two must be
            // assigned first, and the account manager helper and the subscriptions DAO depend on
            // this field in turn.
            this.provideDatabaseHelperProvider = z9.c_2.b(new app.di5.ComponentFactory(contextModuleParam, setApplicationContextProvider, commonEncryptUseCaseProvider, commonDecryptUseCaseProvider, 3));
            this.provideOkHttpClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, setPropertiesProvider, 8));

            this.propertyUpdaterProvider = z9.c_2.b(new app.di.single.ServiceProvider(setPropertiesProvider, 29));
            this.tractorPrefsProvider = new app.di.single.ServiceProvider(setApplicationContextProvider, 14);
            this.applicationDetailsProviderImplProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider, setPropertiesProvider, 16));
            this.bindApplicationDetailsProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AppProvider(appModuleParam, applicationDetailsProviderImplProvider, 0));
            this.configStorageProvider = new ApiClientFactory(tractorPrefsProvider, bindApplicationDetailsProvider, 17);
            this.provideDeviceDensityProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AppProvider(appModuleParam, setApplicationContextProvider, 2));
            this.provideUrlTemplateDataStoreProvider = z9.c_2.b(new app.di.single.ServiceProvider(setApplicationContextProvider, 23));
            this.urlTemplateRepositoryProvider = new app.di.single.ServiceProvider(provideUrlTemplateDataStoreProvider, 16);
            // The base URL dispatcher combines property updates, config storage, flags, device
            // density and URL templates. Everything here is constructed directly, and only the
            // next line passes it through z9.c_2.b.
            this.baseUrlDispatcherImplProvider = new com.yandex.passport.data.network.NetworkDependencyProvider(propertyUpdaterProvider, configStorageProvider, flagRepositoryProvider, provideDeviceDensityProvider, urlTemplateRepositoryProvider, 22);
            this.provideBaseUrlDispatcherProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, baseUrlDispatcherImplProvider, 4));

            this.provideAnalyticsTrackerWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setIReporterInternalProvider, 0));
            this.tokenActionReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 26));
            this.provideBackendParserProvider = z9.c_2.b(new app.di5.ComponentFactory(networkModuleParam, provideAnalyticsTrackerWrapperProvider, provideClockProvider, tokenActionReporterProvider, 4));
            this.provideBackendReporterProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, provideAnalyticsTrackerWrapperProvider, 1));
            this.masterCredentialsProvider = z9.c_2.b(new app.di.single.ServiceProvider(setPropertiesProvider, 19));
            // The five backend clients take the same nine providers in the same order. They differ
            // only in the trailing integer: 0, 2, 4, 3, 1. The same factory class with the same
            // inputs backs several fields here, told apart only by that integer.
            this.provideProductionBackendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
            this.provideTeamProductionBackendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 2));
            this.provideTestingBackendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 4));
            this.provideTeamTestingBackendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 3));
            this.provideRcBackendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 1));
            // Static read of the map factory; the value itself is not used.
            int ignored = z9.e_2.b;
            w3.f_2 backendMapBuilder = new w3.f_2(8);
            // The map keys do not equal the client selectors. Key 1 pairs with 0, 2 with 2, 3 with
            // 4, 4 with 3, and 5 with 1. The frontend map below uses the same pairing, so a key
            // change has to be made in both maps.
            backendMapBuilder.i(1, provideProductionBackendClientProvider);
            backendMapBuilder.i(2, provideTeamProductionBackendClientProvider);
            backendMapBuilder.i(3, provideTestingBackendClientProvider);
            backendMapBuilder.i(4, provideTeamTestingBackendClientProvider);
            backendMapBuilder.i(5, provideRcBackendClientProvider);
            // The map is read through a LinkedHashMap cast, so its iteration follows insertion
            // order, which here is keys 1 to 5 ascending.
            this.mapOfIntegerAndBackendClientProvider = new z9.e_2((LinkedHashMap) backendMapBuilder.a);

            this.uiLanguageProviderImplProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(setApplicationContextProvider, localeHelperProvider, 3));
            this.bindUiLanguageProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AppProvider(appModuleParam, uiLanguageProviderImplProvider, 1));
            this.tldResolverProvider = z9.c_2.b(com.yandex.passport.internal.common.CommonHolder.instance);
            // The frontend clients take eight shared providers, including configStorageProvider,
            // which is built from tractor prefs and application details. Only the trailing integer
            // differs between them: 0, 4, 2, 3, 1.
            this.provideProductionFrontendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 0));
            this.provideTestingFrontendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 4));
            this.provideTeamFrontendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 2));
            this.provideTeamTestingFrontendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 3));
            this.provideRcFrontendClientProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 1));
            w3.f_2 frontendMapBuilder = new w3.f_2(8);
            frontendMapBuilder.i(1, provideProductionFrontendClientProvider);
            // The keys are inserted as 1, 3, 2, 4, 5, not ascending. Anything that walks this map
            // sees that order, which differs from the backend map's 1 to 5.
            frontendMapBuilder.i(3, provideTestingFrontendClientProvider);
            frontendMapBuilder.i(2, provideTeamFrontendClientProvider);
            frontendMapBuilder.i(4, provideTeamTestingFrontendClientProvider);
            frontendMapBuilder.i(5, provideRcFrontendClientProvider);
            this.mapOfIntegerAndFrontendClientProvider = new z9.e_2((LinkedHashMap) frontendMapBuilder.a);
            // The chooser takes both client maps, so both must be complete before this line.
            this.provideBackendClientChooserProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkSlothProvider(networkModuleParam, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider, 0));

            this.preferenceStorageProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider, 23));
            // The master token encrypter and the account manager helper share
            // preferenceStorageProvider. It must be assigned before both.
            this.masterTokenEncrypterProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider, preferenceStorageProvider, 18));
            this.provideEventReporterProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, provideAnalyticsTrackerWrapperProvider, 2));
            this.stashReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 24));
            this.storageReporterProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider, 9));
            this.provideDataStoreProvider = z9.c_2.b(new ApiClientFactory(setApplicationContextProvider, storageReporterProvider, 21));
            this.dataStoreManagerImplProvider = z9.c_2.b(new com.yandex.passport.internal.push.PushFactory(provideDataStoreProvider, 24));
            this.provideDataStoreManagerProvider = z9.c_2.b(new app.di.single.ServiceProvider(dataStoreManagerImplProvider, 22));
            this.tombstoneReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 27));
            // The tombstone manager depends on the data store chain built just above: data store,
            // then its manager impl, then the provided manager. That chain must stay ahead of it.
            this.masterTokenTombstoneManagerImplProvider = z9.c_2.b(new com.yandex.passport.internal.badges.ComponentProvider(provideDataStoreManagerProvider, bindApplicationDetailsProvider, tombstoneReporterProvider, 9));
            this.provideMasterTokenTombstoneManagerProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, masterTokenTombstoneManagerImplProvider, 7));
            this.localUidReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 16));
            // The account manager helper is the widest consumer here. It takes the encrypter, two
            // reporters, preferences, clock, tombstone manager, database helper and local UID
            // reporter, so all of them must precede this line.
            this.provideAndroidAccountManagerHelperProvider = z9.c_2.b(new com.yandex.passport.internal.account.AccountUseCaseFactory(accountsModuleParam, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, stashReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, provideDatabaseHelperProvider, localUidReporterProvider));
            this.provideBaseOkHttpUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkSlothProvider(networkModuleParam, provideCoroutineDispatchersProvider, provideOkHttpClientProvider, 1));
            // The retrying use case wraps the base OkHttp use case, which in turn wraps
            // provideOkHttpClientProvider. Those three lines must stay in this order.
            this.provideRetryingOkHttpUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkSlothProvider(networkModuleParam, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider, 2));
            this.backendReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 9));
            // Not passed through z9.c_2.b. It is wrapped only one step later through
            // NetworkProvider with selector 2.
            this.backendReporterWrapperImplProvider = new app.di.single.ServiceProvider(backendReporterProvider, 27);
            this.provideBackendReporterWrapperProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, backendReporterWrapperImplProvider, 2));
            // A shared static instance is passed here rather than a new factory. This same field
            // is read by the backend URL dispatcher, the push subscriber and the QR and track
            // payload performers.
            this.environmentDataMapperProvider = z9.c_2.b(com.yandex.passport.internal.network.mappers.EnvironmentMapperHolder.instance);
            this.backendUrlDispatcherImplProvider = new ApiClientFactory(provideBaseUrlDispatcherProvider, environmentDataMapperProvider, 25);
            this.provideBackendUrlDispatcherProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, backendUrlDispatcherImplProvider, 3));
            // The request creator sits on the backend URL dispatcher, which is built from the base
            // URL dispatcher and the environment mapper. All of that must be wired before any
            // request factory.
            this.requestCreatorProvider = z9.c_2.b(new app.di.single.ServiceProvider(provideBackendUrlDispatcherProvider, 5));
            this.provideCommonBackendParamsProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, commonParamsProvider, 5));
            this.commonBackendQueryProvider = z9.c_2.b(new app.di6.ServiceFactory(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, provideClockProvider, provideCommonBackendParamsProvider, 17));
            // The three request factories use the same creator and query provider and differ only
            // in the trailing integer: 28, 25, 26. Each is a separate field, so each request gets
            // its own factory.
            this.requestFactoryProvider = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 28);
            // Revoke and subscribe requests both take the tombstone manager as a fifth input. The
            // unsubscribe request on a later line takes only four inputs and does not.
            this.revokeMasterTokenRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, requestFactoryProvider, provideMasterTokenTombstoneManagerProvider, 12));
            this.tryGetMasterCredentialsByAccountProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(provideCoroutineDispatchersProvider, masterCredentialsProvider, provideAndroidAccountManagerHelperProvider, 11));
            this.requestFactoryProvider2 = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 25);
            this.pushSubscribeRequestProvider = z9.c_2.b(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, requestFactoryProvider2, provideMasterTokenTombstoneManagerProvider, 10));
            this.requestFactoryProvider3 = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 26);
            this.pushUnsubscribeRequestProvider = z9.c_2.b(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, requestFactoryProvider3, 12));
            this.provideGcmSubscriptionsDaoProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModuleParam, provideDatabaseHelperProvider, 4));
            // The subscription time dispatcher reads both clock and flags, and both are assigned
            // well above.
            this.pushSubscriptionTimeDispatcherProvider = z9.c_2.b(new ApiClientFactory(provideClockProvider, flagRepositoryProvider, 29));
            this.hashEncoderProvider = z9.c_2.b(com.yandex.passport.internal.util.ParseUtils.instance);
            this.pushReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 20));
            // The push subscriber joins nine providers: subscribe and unsubscribe requests, DAO,
            // time dispatcher, hash encoder, preferences, flags, push reporter and environment
            // mapper. It must stay after all of them.
            this.pushSubscriberProvider = z9.c_2.b(new com.yandex.passport.internal.config.DependencyFactory(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, flagRepositoryProvider, pushReporterProvider, environmentDataMapperProvider, 1));
            this.providePermissionManagerProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setApplicationContextProvider, 6));

        }

        /**
         * Every call builds a new performer along with a new TokenResponseHelper(8). Only the
         * values from the provider fields come from the shared graph.
         */
        private QrLinkPerformer getQrLinkPerformer() {
            return new QrLinkPerformer((QrLinkRequest) getQrLinkRequestProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8), (LinkAuthReporter) linkAuthReporterProvider.get(), (EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private SavedPushPayloadPerformer getSavedPushPayloadPerformer() {
            // Takes the repository, the push payload storage and the reporter from provider
            // fields. getPushPayloadFactory() is called again on each build.
            return new SavedPushPayloadPerformer((FlagRepository) flagRepositoryProvider.get(), getPushPayloadFactory(), (PushPayloadStorage) pushPayloadStorageProvider.get(), (ErrorReporter) silentPushReporterProvider.get());
        }

        private DeletePerformer getSilentPushConfigPerformer() {
            return new DeletePerformer((FlagRepository) flagRepositoryProvider.get());
        }

        /**
         * The token, track payload and UID performers share provideAccountsRetrieverProvider.
         * Token and track payload also each get a fresh TokenResponseHelper(8).
         */
        private TokenPerformer getTokenPerformer() {
            return new TokenPerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get(), (ObtainClientTokenUseCase) getClientTokenUseCaseProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        private TrackPayloadPerformer getTrackPayloadPerformer() {
            return new TrackPayloadPerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get(), (GetTrackPayloadRequest) getTrackPayloadRequestProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8), (EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private UidByNormalizedLoginPerformer getUidByNormalizedLoginPerformer() {
            return new UidByNormalizedLoginPerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get());
        }

        private D9.a_2 localeHelperProvider;
        private D9.a_2 contextUtilsProvider;
        private D9.a_2 commonParamsProvider;
        private D9.a_2 coroutineDispatchersImplProvider;
        private D9.a_2 coroutineScopesImplProvider;
        private D9.a_2 provideCoroutineDispatchersProvider;
        private D9.a_2 provideCoroutineScopesProvider;
        private D9.a_2 provideAnalyticalIdentifiersProvider;
        private D9.a_2 provideAnalyticsHelperProvider;
        private D9.a_2 metricaReporterProvider;
        private D9.a_2 provideReporterProvider;
        private D9.a_2 featureFlagResolverProvider;
        private D9.a_2 provideClockProvider;
        private D9.a_2 provideExperimentsExcluderProvider;
        private D9.a_2 experimentsFilterProvider;
        private D9.a_2 environmentReporterProvider;
        private D9.a_2 experimentHolderReporterProvider;
        private D9.a_2 provideExperimentsCurrentSessionProvider;
        private D9.a_2 provideExperimentsHolderProvider;
        private D9.a_2 experimentsOverridesProvider;
        private D9.a_2 reportingFeatureProvider;
        private D9.a_2 eventReporterProvider;
        private D9.a_2 encryptReporterProvider;
        private D9.a_2 getSecretsUseCaseProvider;
        private D9.a_2 commonEncryptUseCaseProvider;
        private D9.a_2 commonDecryptUseCaseProvider;
        private D9.a_2 provideDatabaseHelperProvider;
        private D9.a_2 provideOkHttpClientProvider;
        private D9.a_2 propertyUpdaterProvider;
        private D9.a_2 applicationDetailsProviderImplProvider;
        private D9.a_2 bindApplicationDetailsProvider;
        private D9.a_2 configStorageProvider;
        private D9.a_2 provideDeviceDensityProvider;
        private D9.a_2 provideUrlTemplateDataStoreProvider;
        private D9.a_2 baseUrlDispatcherImplProvider;
        private D9.a_2 provideBaseUrlDispatcherProvider;
        private D9.a_2 provideAnalyticsTrackerWrapperProvider;
        private D9.a_2 provideBackendParserProvider;
        private D9.a_2 provideBackendReporterProvider;
        private D9.a_2 masterCredentialsProvider;
        private D9.a_2 provideProductionBackendClientProvider;
        private D9.a_2 provideTeamProductionBackendClientProvider;
        private D9.a_2 provideTestingBackendClientProvider;
        private D9.a_2 provideTeamTestingBackendClientProvider;
        private D9.a_2 provideRcBackendClientProvider;
        private D9.a_2 mapOfIntegerAndBackendClientProvider;
        private D9.a_2 bindUiLanguageProvider;
        private D9.a_2 provideProductionFrontendClientProvider;
        private D9.a_2 provideTestingFrontendClientProvider;
        private D9.a_2 provideTeamFrontendClientProvider;
        private D9.a_2 provideTeamTestingFrontendClientProvider;
        private D9.a_2 provideRcFrontendClientProvider;
        private D9.a_2 mapOfIntegerAndFrontendClientProvider;
        private D9.a_2 provideBackendClientChooserProvider;
        private D9.a_2 preferenceStorageProvider;
        private D9.a_2 masterTokenEncrypterProvider;
        private D9.a_2 provideEventReporterProvider;
        private D9.a_2 provideDataStoreProvider;
        private D9.a_2 dataStoreManagerImplProvider;
        private D9.a_2 provideDataStoreManagerProvider;
        private D9.a_2 masterTokenTombstoneManagerImplProvider;
        private D9.a_2 provideMasterTokenTombstoneManagerProvider;
        private D9.a_2 localUidReporterProvider;
        private D9.a_2 provideAndroidAccountManagerHelperProvider;
        private D9.a_2 provideBaseOkHttpUseCaseProvider;
        private D9.a_2 provideRetryingOkHttpUseCaseProvider;
        private D9.a_2 backendReporterProvider;
        private D9.a_2 backendReporterWrapperImplProvider;
        private D9.a_2 provideBackendReporterWrapperProvider;
        private D9.a_2 backendUrlDispatcherImplProvider;
        private D9.a_2 provideBackendUrlDispatcherProvider;
        private D9.a_2 provideCommonBackendParamsProvider;
        private D9.a_2 commonBackendQueryProvider;
        private D9.a_2 pushSubscribeRequestProvider;
        private D9.a_2 pushUnsubscribeRequestProvider;
        private D9.a_2 provideGcmSubscriptionsDaoProvider;
        private D9.a_2 pushSubscriptionTimeDispatcherProvider;
        private D9.a_2 hashEncoderProvider;
        private D9.a_2 pushReporterProvider;
        private D9.a_2 pushSubscriberProvider;
        private D9.a_2 providePermissionManagerProvider;
    }
}
