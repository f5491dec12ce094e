package com.yandex.passport.internal.di.component;

import android.content.Context;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.data.network.ApiService;
import com.yandex.passport.data.network.AuthRequest;
import com.yandex.passport.data.network.ChallengeClient;
import com.yandex.passport.data.network.CheckLinkageRequest;
import com.yandex.passport.data.network.DeviceAuthorizationSubmitRequest;
import com.yandex.passport.data.network.GetCodeByMasterTokenRequest;
import com.yandex.passport.data.network.GetPush2faCodeRequest;
import com.yandex.passport.data.network.token.GetMasterTokenByDeviceCodeRequest;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.data.network.token.TrackIdRequest;
import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.account.CurrentAccountManager;
import com.yandex.passport.internal.autologin.AutoLoginController;
import com.yandex.passport.internal.autologin.AutoLoginPerformer;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.tokens.TokenComponents;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.di.module.CommonModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.PlatformModule;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.methods.performer.AcceptDeviceAuthorizationPerformer;
import com.yandex.passport.internal.methods.performer.AccountsPerformer;
import com.yandex.passport.internal.methods.performer.AddAccountPerformer;
import com.yandex.passport.internal.methods.performer.AuthByQrLinkPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByCookiePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByForwardTrackPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByRawJsonPerformer;
import com.yandex.passport.internal.methods.performer.AuthorizeByUserCredentialsPerformer;
import com.yandex.passport.internal.methods.performer.CheckLinkagePerformer;
import com.yandex.passport.internal.methods.performer.GetAccountByMachineReadableLoginPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountByNamePerformer;
import com.yandex.passport.internal.methods.performer.GetAccountByUidPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountUpgradeStatusPerformer;
import com.yandex.passport.internal.methods.performer.GetAccountsListPerformer;
import com.yandex.passport.internal.methods.performer.GetAuthCookiePerformer;
import com.yandex.passport.internal.methods.performer.GetAvailableAccountsPerformer;
import com.yandex.passport.internal.methods.performer.GetChildCodeByUidParentPerformer;
import com.yandex.passport.internal.methods.performer.GetCodeByCookiePerformer;
import com.yandex.passport.internal.methods.performer.GetCodeByUidPerformer;
import com.yandex.passport.internal.methods.performer.GetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.GetDeviceCodePerformer;
import com.yandex.passport.internal.methods.performer.GetFlagCredentialManagerForAutoLoginPerformer;
import com.yandex.passport.internal.methods.performer.GetLocationIdPerformer;
import com.yandex.passport.internal.methods.performer.GetPersonProfilePerformer;
import com.yandex.passport.internal.methods.performer.GetPushCodePerformer;
import com.yandex.passport.internal.methods.performer.MethodPerformer;
import com.yandex.passport.internal.methods.performer.PushTokenClearPerformer;
import com.yandex.passport.internal.methods.performer.GetTokenPerformer;
import com.yandex.passport.internal.methods.performer.TokenPerformer;
import com.yandex.passport.internal.network.mappers.EnvironmentDataMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushPayloadStorage;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.AutoLoginReporter;
import com.yandex.passport.internal.report.reporters.ErrorReporter;
import com.yandex.passport.internal.report.reporters.LinkAuthReporter;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.usecase.AccountUseCase;
import com.yandex.passport.internal.usecase.AuthorizeByMasterTokenUseCase;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetCodeUseCase;
import com.yandex.passport.internal.usecase.GetLocationIdUseCase;
import com.yandex.passport.internal.usecase.GetNotLoggedInMembersUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase;
import io.appmetrica.analytics.IReporterYandex;
import com.yandex.passport.data.network.QrLinkRequest;
import com.yandex.passport.data.network.GetTrackPayloadRequest;
import com.yandex.passport.data.network.ApiClientFactory;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.di.module.ContextModule;
import com.yandex.passport.internal.di.module.ClockModule;
import com.yandex.passport.internal.methods.performer.QrLinkPerformer;
import com.yandex.passport.internal.methods.performer.SavedPushPayloadPerformer;
import com.yandex.passport.internal.methods.performer.DeletePerformer;
import com.yandex.passport.internal.methods.performer.TrackPayloadPerformer;
import com.yandex.passport.internal.methods.performer.UidByNormalizedLoginPerformer;
import com.yandex.passport.internal.report.SwitchProvider;
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase;
import java.util.LinkedHashMap;
import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.internal.di.module.AccountsUpdaterModule;
import com.yandex.passport.internal.push.PushMessageHandler;
import com.yandex.passport.internal.report.reporters.NetworkStatusReporter;
import app.di6.NetworkClientFactory;
import app.di6.ServiceFactory;
import app.di.single.ServiceProvider;
import com.yandex.passport.data.network.RequestProviderFactory;
import dagger.internal.DoubleCheck;
import com.yandex.passport.data.network.CoreTrackRequestClient;
import com.yandex.passport.data.network.GetCookieByTokenRequest;
import com.yandex.passport.internal.methods.performer.PerformSyncPerformer;
import com.yandex.passport.internal.methods.performer.PushProviderSupportedPlatformsPerformer;
import com.yandex.passport.internal.methods.performer.RemoveAccountPerformer;
import com.yandex.passport.internal.methods.performer.SendAuthToTrackPerformer;
import com.yandex.passport.internal.methods.performer.SetCurrentAccountPerformer;
import com.yandex.passport.internal.methods.performer.TrackFromMagicPerformer;
import com.yandex.passport.internal.methods.performer.TryAddPlusDevicePerformer;
import com.yandex.passport.internal.methods.performer.UpdateAuthCookiePerformer;
import com.yandex.passport.internal.methods.performer.ExternalAuthPerformer;
import com.yandex.passport.internal.methods.performer.UpdatePropertiesPerformer;
import com.yandex.passport.internal.methods.performer.SimplePerformer;
import com.yandex.passport.internal.methods.performer.IsMasterTokenValidPerformer;
import com.yandex.passport.internal.methods.performer.LogoutPerformer;
import com.yandex.passport.internal.methods.performer.UpgradePerformer;
import com.yandex.passport.internal.methods.performer.PushNotificationPerformer;
import com.yandex.passport.internal.methods.performer.PushPerformer;
import com.yandex.passport.internal.ui.sloth.StandaloneSdkSlothArguments;
import com.yandex.passport.internal.usecase.UseCase;
import com.yandex.passport.internal.usecase.SetCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase;
import com.yandex.passport.internal.methods.performer.MethodPerformDispatcher;
import com.yandex.passport.internal.properties.UserMenuProperties;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.WebCardReporter;
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase;
import okhttp3.OkHttpClient;
import com.yandex.passport.data.network.NetworkDependencyProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.badges.ComponentProvider;
import com.yandex.passport.internal.di.module.AuthCookieDaoWrapperFactory;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.push.PushFactory;
import com.yandex.passport.internal.report.SlothSlabFactory;
import com.yandex.passport.internal.report.reporters.AuthSdkReporter;
import com.yandex.passport.internal.ui.authsdk.AuthSdkHost;
import com.yandex.passport.internal.ui.authsdk.AuthSdkPropertiesProvider;
import com.yandex.passport.internal.ui.authsdk.AuthSdkResultHolder;
import com.yandex.passport.internal.ui.authsdk.AuthSdkUi;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory;
import com.yandex.passport.internal.ui.challenge.ChallengeView;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivityComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountArguments;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArgumentProvider;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArguments;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSlothUi;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverView;
import com.yandex.passport.internal.ui.challenge.delete.DeleteUseCaseFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArguments;
import com.yandex.passport.internal.ui.common.ProgressViewProvider;
import com.yandex.passport.internal.ui.common.web.WebDependencyFactory;
import com.yandex.passport.internal.ui.common.web.WebViewStateHandler;
import app.di5.DefaultFactory;
import app.di6.SlothComponentFactory;
import com.yandex.passport.common.ui.lang.UiLanguage;
import com.yandex.passport.internal.report.reporters.PairedDependencyProvider;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothModule;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModelFactory;
import com.yandex.passport.internal.usecase.SelectPushPictureUseCase;
import com.yandex.passport.sloth.data.SlothParams;
import factory.IndexedProvider;
import session.DefaultSlothSessionFactory;
import com.yandex.passport.data.network.NetworkModelFactory;
import com.yandex.passport.internal.analytics.AnalyticsFactory;
import com.yandex.passport.internal.badges.BadgesFactory;
import com.yandex.passport.internal.config.ConfigFactory;
import com.yandex.passport.internal.helper.HelperFactory;
import com.yandex.passport.internal.report.ReportFactory;
import com.yandex.passport.internal.report.reporters.ReportersFactory;
import com.yandex.passport.internal.ui.bouncer.BouncerArgs;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerReporterHolder;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelSingletons;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareSingletons;
import factories.IndexedFactory;
import com.yandex.passport.data.network.NetworkProviderFactory;
import com.yandex.passport.internal.autologin.RoundaboutSlabProvider;
import com.yandex.passport.internal.di.module.SectionsViewController_Factory;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerArgProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerControllerProvider;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.MemberAccountSlabProvider;
import com.yandex.passport.internal.ui.challenge.delete.WebViewSlabProvider;
import com.yandex.passport.internal.ui.common.web.WebViewControllerFactory;
import factories.RoundaboutAdapterProvider;
import javax.inject.Provider;
import modules.ModuleProviderFactory;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.PhonishParams;
import com.yandex.passport.data.network.PhonishToNeophonishRequest;
import com.yandex.passport.data.network.SmsCodeVerificationRequest;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCreator;
import com.yandex.passport.data.network.core.ResponseSource;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.module.SetCurrentAccountModelFactory;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportingFeature;
import com.yandex.passport.internal.helper.ExternalAuthHelper;
import com.yandex.passport.internal.network.BackendReporterWrapper;
import com.yandex.passport.internal.provider.DeleteForeverModelFactory;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReporterFactory;
import com.yandex.passport.internal.report.reporters.UidReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerController;
import com.yandex.passport.internal.ui.bouncer.BouncerRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.model.middleware.CommonViewModelRouterFactory;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebCaseProviderFactory;
import com.yandex.passport.internal.ui.domik.AuthRouter;
import com.yandex.passport.internal.ui.domik.DomikBundleHelper;
import com.yandex.passport.internal.ui.domik.DomikDesign;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.PhoneNumberRouter;
import com.yandex.passport.internal.ui.domik.call.CallConfirmViewModel;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikModule;
import com.yandex.passport.internal.ui.domik.di.DomikModuleFactory;
import com.yandex.passport.internal.ui.domik.extaction.ExtactionViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierCredentialManagerViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsRegistrationViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthViewModel;
import com.yandex.passport.internal.ui.domik.username.UsernameViewModel;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;
import com.yandex.passport.internal.usecase.ui.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.ui.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.ui.UpgradePhonishUseCase;
import com.yandex.passport.internal.autologin.AutoLoginDependencyFactory;
import com.yandex.passport.internal.report.reporters.LogoutReporter;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponentFactory;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountUiFactory;
import com.yandex.passport.internal.ui.challenge.delete.DeleteChallengeRouter;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponentFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponentFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponentCreator;


/**
 * Holder for the process-wide component implementation. Callers only get a
 * PassportProcessGlobalComponent, which is built from the modules, the application context, the
 * reporter and the properties passed to the private constructor.
 */
public final class DaggerPassportProcessGlobalComponent {

    private DaggerPassportProcessGlobalComponent() {
    }

    /** The builder that InternalUtils.initializeApplication uses to make the process-wide component. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes the application context, the metrics reporter and the properties; the modules hold no
     * state and are made here. build() fails when one of the three values was not set.
     */
    public static final class Builder {
        private Context applicationContext;
        private IReporterYandex reporterInternal;
        private PassportProperties properties;

        private Builder() {
        }

        public Builder setApplicationContext(Context applicationContext) {
            this.applicationContext = Objects.requireNonNull(applicationContext);
            return this;
        }

        public Builder setIReporterInternal(IReporterYandex reporterInternal) {
            this.reporterInternal = Objects.requireNonNull(reporterInternal);
            return this;
        }

        public Builder setProperties(PassportProperties properties) {
            this.properties = Objects.requireNonNull(properties);
            return this;
        }

        public PassportProcessGlobalComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.applicationContext, Context.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.reporterInternal, IReporterYandex.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.properties, PassportProperties.class);
            return new PassportProcessGlobalComponentImpl(new CommonModule(), new NetworkModule(), new AccountsModule(), new PlatformModule(), this.applicationContext, this.reporterInternal, this.properties);
        }
    }

    /**
     * Every private factory method below builds a new object each time it is called. Whether the
     * dependencies inside are shared depends on the provider each one reads, not on the factory
     * method. A performer obtained twice is therefore two instances, possibly wrapping the same
     * provided collaborators.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * These are raw javax.inject.Provider fields. Every read casts the result of get() to the type the
         * constructor needs, so a binding of the wrong type shows up as a ClassCastException when
         * the factory method runs, not when the component is built.
         */
        private javax.inject.Provider accountUpgradeReporterProvider;
        private javax.inject.Provider accountsSaverProvider;
        private javax.inject.Provider authByCookieUseCaseProvider;
        private javax.inject.Provider authorizeByCodeUseCaseProvider;
        private javax.inject.Provider authorizeByMasterTokenUseCaseProvider;
        private javax.inject.Provider autoLoginReporterProvider;
        private javax.inject.Provider autoLoginUseCaseProvider;
        private javax.inject.Provider bindUiLanguageProvider;
        private javax.inject.Provider checkLinkageRequestProvider;
        private javax.inject.Provider checkLocationIdUseCaseProvider;
        private javax.inject.Provider clientTokenDroppingWrapperProvider;
        private javax.inject.Provider currentAccountManagerProvider;
        private javax.inject.Provider deviceAuthorizationCommitRequestProvider;
        private javax.inject.Provider deviceAuthorizationHelperProvider;
        private javax.inject.Provider deviceAuthorizationSubmitRequestProvider;
        private javax.inject.Provider environmentDataMapperProvider;
        private javax.inject.Provider flagRepositoryProvider;
        private javax.inject.Provider getAllUserInfoUseCaseProvider;
        private javax.inject.Provider getChildCodeByUidParentRequestProvider;
        private javax.inject.Provider getCodeByCookieRequestProvider;
        private javax.inject.Provider getCodeByMasterTokenRequestProvider;
        private javax.inject.Provider getLocationIdUseCaseProvider;
        private javax.inject.Provider getMasterTokenByDeviceCodeRequestProvider;
        private javax.inject.Provider getMasterTokenByTrackIdRequestProvider;
        private javax.inject.Provider getPush2faCodeRequestProvider;
        private javax.inject.Provider getUpgradeStatusUseCaseProvider;
        private javax.inject.Provider linkAuthReporterProvider;
        private javax.inject.Provider loginControllerProvider;
        private javax.inject.Provider masterCredentialsProvider;
        private javax.inject.Provider memberAccountRepositoryProvider;
        private javax.inject.Provider personProfileHelperProvider;
        private javax.inject.Provider provideAccountsRetrieverProvider;
        private javax.inject.Provider provideAccountsUpdaterProvider;
        private javax.inject.Provider provideAuthCookieDaoWrapperProvider;
        private javax.inject.Provider provideCoroutineDispatchersProvider;
        private javax.inject.Provider provideDatabaseHelperProvider;
        private javax.inject.Provider pushPayloadStorageProvider;
        private javax.inject.Provider silentPushReporterProvider;
        private javax.inject.Provider slothBaseUrlProviderImplProvider;
        private javax.inject.Provider slothBouncerPerformConfigurationProvider;
        private javax.inject.Provider slothConnectionTypeImplProvider;
        private javax.inject.Provider slothDependenciesFactoryProvider;
        private javax.inject.Provider slothEulaSupportProvider;
        private javax.inject.Provider slothReportDelegateImplProvider;
        private javax.inject.Provider slothStandalonePerformConfigurationProvider;
        private javax.inject.Provider slothUrlCheckerImplProvider;
        private javax.inject.Provider slothUrlProviderImplProvider;
        private javax.inject.Provider slothUserMenuPerformConfigurationProvider;
        private javax.inject.Provider slothWebCardPerformConfigurationProvider;
        private javax.inject.Provider slothWebParamsProviderImplProvider;
        private javax.inject.Provider smsCodeSendingRequestProvider;
        private javax.inject.Provider smsCodeSendingUseCaseProvider;
        private javax.inject.Provider smsCodeVerificationRequestProvider;
        private javax.inject.Provider smsRetrieverHelperProvider;
        private javax.inject.Provider socialBrowserReporterProvider;
        private javax.inject.Provider socialReporterProvider;
        private javax.inject.Provider ssoAccountsSyncHelperProvider;
        private javax.inject.Provider ssoAnnouncerProvider;
        private javax.inject.Provider ssoApplicationsResolverProvider;
        private javax.inject.Provider ssoBootstrapHelperProvider;
        private javax.inject.Provider ssoContentProviderClientProvider;
        private javax.inject.Provider ssoContentProviderHelperProvider;
        private javax.inject.Provider ssoDisablerProvider;
        private javax.inject.Provider standaloneReporterProvider;
        private javax.inject.Provider startAuthorizationUseCaseProvider;
        private javax.inject.Provider startRegistrationUseCaseProvider;
        private javax.inject.Provider stashReporterProvider;
        private javax.inject.Provider storageReporterProvider;
        private javax.inject.Provider subscriptionEnqueuePerformerProvider;
        private javax.inject.Provider suggestedLanguageReporterProvider;
        private javax.inject.Provider suggestedLanguageRequestProvider;
        private javax.inject.Provider suggestedLanguageUseCaseProvider;
        private javax.inject.Provider syncAdapterProvider;
        private javax.inject.Provider syncReporterProvider;
        private javax.inject.Provider tldResolverProvider;
        private javax.inject.Provider tokenActionReporterProvider;
        private javax.inject.Provider tombstoneReporterProvider;
        private javax.inject.Provider tractorPrefsProvider;
        private javax.inject.Provider tryAddPlusDeviceRequestProvider;
        private javax.inject.Provider tryAddPlusDeviceUseCaseProvider;
        private javax.inject.Provider tryGetMasterCredentialsByAccountProvider;
        private javax.inject.Provider uiLanguageProviderImplProvider;
        private javax.inject.Provider updateAvatarRequestProvider;
        private javax.inject.Provider updateAvatarUseCaseProvider;
        private javax.inject.Provider updateBadgesConfigUseCaseProvider;
        private javax.inject.Provider updateEnqueuePerformerProvider;
        private javax.inject.Provider upgradeStatusStashUpdaterProvider;
        private javax.inject.Provider urlCheckerProvider;
        private javax.inject.Provider urlRestorerProvider;
        private javax.inject.Provider urlTemplateRepositoryProvider;
        private javax.inject.Provider userInfoDataMapperProvider;
        private javax.inject.Provider userInfoReporterProvider;
        private javax.inject.Provider userMenuEventSenderProvider;
        private javax.inject.Provider userMenuSlothPerformBinderProvider;
        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider;
        /**
         * The numbered usingMasterTokenRequestUseCaseProvider fields are separate providers. Keep
         * each one distinct rather than merging them by name.
         */
        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider2;
        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider3;
        private javax.inject.Provider usingMasterTokenRequestUseCaseProvider4;
        private javax.inject.Provider validatePhoneNumberRequestProvider;
        private javax.inject.Provider warmUpWebViewReporterProvider;
        private javax.inject.Provider webAmReporterProvider;
        private javax.inject.Provider webAuthNAuthPerformerProvider;
        private javax.inject.Provider webAuthNAvailabilityPerformerProvider;
        private javax.inject.Provider webAuthNRegisterPerformerProvider;
        private javax.inject.Provider webAuthNReporterProvider;
        private javax.inject.Provider webCardEventSenderProvider;
        private javax.inject.Provider webCardReporterProvider;
        private javax.inject.Provider webCardSlothPerformBinderProvider;
        private javax.inject.Provider whiteListRegexConfigStorageProvider;
        /**
         * The bindings from provideClientTokenDao to slothAuthDelegateImpl, assigned by the initialize steps.
         */
        private javax.inject.Provider provideClientTokenDaoProvider;
        private javax.inject.Provider provideDiaryMethodDaoProvider;
        private javax.inject.Provider provideModernAccountRefresherProvider;
        private javax.inject.Provider provideNotificationDndManagerProvider;
        private javax.inject.Provider providePassportDatabaseProvider;
        private javax.inject.Provider pushAvailabilityDetectorProvider;
        private javax.inject.Provider pushIntentProvider;
        private javax.inject.Provider pushPayloadFactoryProvider;
        private javax.inject.Provider quarantineMasterTokenStorageProvider;
        private javax.inject.Provider registerPhonishRequestProvider;
        private javax.inject.Provider registerPhonishUseCaseProvider;
        private javax.inject.Provider removeAccountUseCaseProvider;
        private javax.inject.Provider requestFactoryProvider;
        private javax.inject.Provider requestFactoryProvider2;
        private javax.inject.Provider requestFactoryProvider3;
        private javax.inject.Provider requestFactoryProvider4;
        private javax.inject.Provider requestFactoryProvider5;
        private javax.inject.Provider requestFactoryProvider6;
        private javax.inject.Provider requestFactoryProvider7;
        private javax.inject.Provider requestFactoryProvider8;
        private javax.inject.Provider requestFactoryProvider9;
        private javax.inject.Provider requestFactoryProvider10;
        private javax.inject.Provider requestFactoryProvider12;
        private javax.inject.Provider requestFactoryProvider13;
        private javax.inject.Provider requestFactoryProvider14;
        private javax.inject.Provider requestFactoryProvider15;
        private javax.inject.Provider requestFactoryProvider16;
        private javax.inject.Provider requestFactoryProvider17;
        private javax.inject.Provider requestFactoryProvider18;
        private javax.inject.Provider requestFactoryProvider19;
        private javax.inject.Provider requestFactoryProvider20;
        private javax.inject.Provider requestFactoryProvider21;
        private javax.inject.Provider requestFactoryProvider22;
        private javax.inject.Provider requestFactoryProvider23;
        private javax.inject.Provider requestFactoryProvider24;
        private javax.inject.Provider requestFactoryProvider25;
        private javax.inject.Provider requestFactoryProvider26;
        private javax.inject.Provider requestFactoryProvider27;
        private javax.inject.Provider requestFactoryProvider28;
        private javax.inject.Provider requestFactoryProvider29;
        private javax.inject.Provider requestFactoryProvider30;
        private javax.inject.Provider requestFactoryProvider31;
        private javax.inject.Provider requestFactoryProvider33;
        private javax.inject.Provider requestFactoryProvider34;
        private javax.inject.Provider requestFactoryProvider35;
        private javax.inject.Provider requestFactoryProvider36;
        private javax.inject.Provider requestFactoryProvider37;
        private javax.inject.Provider requestFactoryProvider38;
        private javax.inject.Provider requestFactoryProvider39;
        private javax.inject.Provider requestFactoryProvider40;
        private javax.inject.Provider requestLoginCredentialsCommandPerformerProvider;
        private javax.inject.Provider requestMagicLinkParamsCommandPerformerProvider;
        private javax.inject.Provider requestSavedExperimentsCommandPerformerProvider;
        private javax.inject.Provider responseTransformerProvider;
        private javax.inject.Provider responseTransformerProvider2;
        private javax.inject.Provider resultTransformerProvider;
        private javax.inject.Provider retryingProvider;
        private javax.inject.Provider retryingProvider2;
        private javax.inject.Provider revokeMasterTokenRequestProvider;
        private javax.inject.Provider revokeMasterTokenWrapperProvider;
        private javax.inject.Provider saveLoginCredentialsCommandPerformerProvider;
        private javax.inject.Provider savedExperimentsProvider;
        private javax.inject.Provider scopeAuthUrlUseCaseProvider;
        private javax.inject.Provider scopeUrlUseCaseProvider;
        private javax.inject.Provider sendAuthToTrackReporterProvider;
        private javax.inject.Provider sendAuthToTrackRequestProvider;
        private javax.inject.Provider setIReporterInternalProvider;
        private javax.inject.Provider setPopupSizeCommandPerformerProvider;
        private javax.inject.Provider setPropertiesProvider;
        private javax.inject.Provider slothAuthCookieProviderImplProvider;
        private javax.inject.Provider slothAuthDelegateImplProvider;
        /** Bindings that the initialize steps assign and that had no field. */
        private javax.inject.Provider requestFactoryProvider11;
        private javax.inject.Provider requestFactoryProvider32;
        private javax.inject.Provider provideDiaryUploadDaoProvider;
        private javax.inject.Provider provideAuthCookieDaoProvider;
        private javax.inject.Provider showAuthCodeUseCaseProvider;
        private javax.inject.Provider provideTwoFactorOtpProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;
        /**
         * Kept as a field because getChildCodeByUidParentUseCase and getCodeByUidPerformer pass
         * the same properties object straight into their constructors, with no provider in
         * between.
         */
        private final PassportProperties setProperties;
        private final Context setApplicationContext;
        private final CommonModule commonModule;

        /**
         * All seven inputs are handed unchanged to each initialize step. The factory methods
         * dereference the provider fields without null checks, so every field they read must be
         * non-null by the time this constructor returns. None of the factory methods may be
         * reached before that.
         */
        private PassportProcessGlobalComponentImpl(CommonModule commonModule, NetworkModule networkModule, AccountsModule accountsModule, PlatformModule platformModule, Context setApplicationContext, IReporterYandex reporterYandex, PassportProperties setProperties) {
            // The three fields are assigned before the initialize steps run, so they hold their
            // final values during initialization.
            this.setProperties = setProperties;
            this.setApplicationContext = setApplicationContext;
            this.commonModule = commonModule;
            // The steps run in this fixed order. A step that reads a provider field set by an
            // earlier step depends on this order, so keep it when moving bindings between steps.
            // The steps take the app and context modules, which hold no state of their own.
            AppModule appModule = new AppModule();
            ContextModule contextModule = new ContextModule();
            initialize(appModule, contextModule, networkModule, accountsModule, setApplicationContext, reporterYandex, setProperties);
            initialize2(appModule, contextModule, networkModule, accountsModule, setApplicationContext, reporterYandex, setProperties);
            initialize3(appModule, contextModule, networkModule, accountsModule, setApplicationContext, reporterYandex, setProperties);
            initialize4(appModule, contextModule, networkModule, accountsModule, setApplicationContext, reporterYandex, setProperties);
            initialize5(appModule, contextModule, networkModule, accountsModule, setApplicationContext, reporterYandex, setProperties);
        }

        /**
         * Reads the device authorization commit request provider and passes it in the ApiService
         * position. Changing that binding's type breaks this cast at call time.
         */
        private AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer() {
            return
            new AcceptDeviceAuthorizationPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
(UiLanguageProvider) bindUiLanguageProvider.get(),
(DeviceAuthorizationSubmitRequest) deviceAuthorizationSubmitRequestProvider.get(),
(ApiService) deviceAuthorizationCommitRequestProvider.get(),
(CredentialsProvider) masterCredentialsProvider.get(),
new TokenResponseHelper(8),
(EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private AddAccountPerformer addAccountPerformer() {
            return
            new AddAccountPerformer
((AuthorizeByMasterTokenUseCase) authorizeByMasterTokenUseCaseProvider.get(),
 new TokenResponseHelper(8));
        }

        private AuthByQrLinkPerformer authByQrLinkPerformer() {
            return
            new AuthByQrLinkPerformer
(authorizeByTrackIdUseCase(),
 new TokenResponseHelper(8),
 (LinkAuthReporter) linkAuthReporterProvider.get());
        }

        private MethodPerformer authorizeByCodePerformer() {
            return
            new MethodPerformer
((AuthorizeByCodeUseCase) authorizeByCodeUseCaseProvider.get(),
new TokenResponseHelper(8));
        }

        private AuthorizeByCookiePerformer authorizeByCookiePerformer() {
            return
            new AuthorizeByCookiePerformer
((AuthByCookieUseCase) authByCookieUseCaseProvider.get(),
 new TokenResponseHelper(8));
        }

        /**
         * One call builds five new objects: this performer, its TokenResponseHelper, an
         * AuthorizeByDeviceCodeUseCase, a FetchAndSaveMasterAccountUseCase and a
         * FetchMasterAccountUseCase. Only the provider-backed collaborators can be shared with
         * other performers.
         */
        private AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer() {
            return
            new AuthorizeByDeviceCodePerformer
(authorizeByDeviceCodeUseCase(),
 new TokenResponseHelper(8));
        }

        /**
         * The fetch-and-save chain is rebuilt here rather than read from a provider, so this use
         * case never shares that chain with authorizeByTrackIdUseCase.
         */
        private AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase() {
            return
            new AuthorizeByDeviceCodeUseCase
((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
(CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(),
fetchAndSaveMasterAccountUseCase(),
(GetMasterTokenByDeviceCodeRequest) getMasterTokenByDeviceCodeRequestProvider.get(),
(EnvironmentDataMapper) environmentDataMapperProvider.get(),
(CredentialsProvider) masterCredentialsProvider.get());
        }

        private AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer() {
            return
            new AuthorizeByForwardTrackPerformer
(getAuthorizeByForwardTrackUseCase(),
new TokenResponseHelper(8));
        }

        /**
         * This is the only performer here built from the login controller alone, with no
         * TokenResponseHelper.
         */
        private AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer() {
            return
            new AuthorizeByRawJsonPerformer
((AccountRepository) loginControllerProvider.get());
        }

        /**
         * The track id request provider must yield a TrackIdRequest, and the token action reporter
         * provider must yield an AuthReporter. fetchMasterAccountUseCase reads that same reporter
         * provider.
         */
        private AuthorizeByTrackIdUseCase authorizeByTrackIdUseCase() {
            return
            new AuthorizeByTrackIdUseCase
((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
(CheckLocationIdUseCase) checkLocationIdUseCaseProvider.get(),
fetchAndSaveMasterAccountUseCase(),
(TrackIdRequest) getMasterTokenByTrackIdRequestProvider.get(),
(AuthReporter) tokenActionReporterProvider.get(),
(EnvironmentDataMapper) environmentDataMapperProvider.get(),
(CredentialsProvider) masterCredentialsProvider.get());
        }

        /**
         * Reads loginControllerProvider in the AccountRepository position, the same provider
         * authorizeByRawJsonPerformer uses.
         */
        private AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer() {
            return
            new AuthorizeByUserCredentialsPerformer
((AccountRepository) loginControllerProvider.get(),
new TokenResponseHelper(8));
        }

        private AutoLoginPerformer autoLoginPerformer() {
            return
            new AutoLoginPerformer
((AutoLoginController) autoLoginUseCaseProvider.get(),
 (AccountsDataProvider) provideAccountsRetrieverProvider.get(),
 (AutoLoginReporter) autoLoginReporterProvider.get(),
 new TokenResponseHelper(8),
 getAccountFilterRepository());
        }

        /**
         * Returns an AccountsPerformer built from the accounts retriever and the accounts updater,
         * in that order. Both are typed by the casts, not by the field names.
         */
        private AccountsPerformer corruptMasterTokenPerformer() {
            return
            new AccountsPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
(AccountsManager) provideAccountsUpdaterProvider.get());
        }


        /**
         * The silent push reporter provider is read as an ErrorReporter here and in
         * getPushCodePerformer, so both performers need it to keep that type.
         */
        private PushTokenClearPerformer deleteSavedPushPayloadPerformer() {
            return
            new PushTokenClearPerformer
(getPushPayloadFactory(),
 (PushPayloadStorage) pushPayloadStorageProvider.get(),
 (ErrorReporter) silentPushReporterProvider.get());
        }

        private TokenPerformer dropTokenPerformer() {
            return
            new TokenPerformer
((TokenComponents) clientTokenDroppingWrapperProvider.get());
        }

        /**
         * Each call creates its own FetchMasterAccountUseCase, so the fetch step is never shared
         * between two save steps built from separate calls.
         */
        private FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase() {
            return
            new FetchAndSaveMasterAccountUseCase
((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
fetchMasterAccountUseCase(),
(AccountsSaver) accountsSaverProvider.get());
        }

        /**
         * Argument order is dispatchers, user info use case, reporter, database, language
         * provider. The casts must match the constructor positions exactly.
         */
        private FetchMasterAccountUseCase fetchMasterAccountUseCase() {
            return
            new FetchMasterAccountUseCase
((CoroutineDispatchers) provideCoroutineDispatchersProvider.get(),
(AccountUseCase) getAllUserInfoUseCaseProvider.get(),
(AuthReporter) tokenActionReporterProvider.get(),
(AccountsDatabase) provideDatabaseHelperProvider.get(),
(UiLanguageProvider) bindUiLanguageProvider.get());
        }

        /**
         * The three lookups by machine readable login, name and uid all read the same accounts
         * retriever provider. Rebinding it changes all three together.
         */
        private GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer() {
            return
            new GetAccountByMachineReadableLoginPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get());
        }

        private GetAccountByNamePerformer getAccountByNamePerformer() {
            return
            new GetAccountByNamePerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get());
        }

        private GetAccountByUidPerformer getAccountByUidPerformer() {
            return
            new GetAccountByUidPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get());
        }

        /**
         * Reads the upgrade status provider in the AccountUpgrader position, alongside the upgrade
         * reporter.
         */
        private GetAccountUpgradeStatusPerformer getAccountUpgradeStatusPerformer() {
            return
            new GetAccountUpgradeStatusPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
(AccountUpgrader) getUpgradeStatusUseCaseProvider.get(),
(AccountUpgradeReporter) accountUpgradeReporterProvider.get());
        }

        private GetAccountsListPerformer getAccountsListPerformer() {
            return
            new GetAccountsListPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
getAccountFilterRepository());
        }

        private GetAuthCookiePerformer getAuthCookiePerformer() {
            return
            new GetAuthCookiePerformer
((AuthCookieDao) provideAuthCookieDaoWrapperProvider.get(),
new TokenResponseHelper(8));
        }

        /**
         * Combines four sources: the account retriever, a filter repository, a freshly built
         * GetNotLoggedInMembersUseCase and the flag repository. Only the use case is guaranteed
         * new on every call.
         */
        private GetAvailableAccountsPerformer getAvailableAccountsPerformer() {
            return
            new GetAvailableAccountsPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
getAccountFilterRepository(),
getNotLoggedInMembersUseCase(),
(FlagRepository) flagRepositoryProvider.get());
        }

        private GetChildCodeByUidParentPerformer getChildCodeByUidParentPerformer() {
            return
            new GetChildCodeByUidParentPerformer
(getChildCodeByUidParentUseCase(),
new TokenResponseHelper(8));
        }

        /**
         * Builds a GetCodeUseCase rather than a dedicated type. The child code request provider
         * must yield a ChallengeClient, and the properties come from the stored field.
         */
        private GetCodeUseCase getChildCodeByUidParentUseCase() {
            return new GetCodeUseCase(

(CoroutineDispatchers)provideCoroutineDispatchersProvider.get()

,

(ChallengeClient)getChildCodeByUidParentRequestProvider.get()

,

setProperties

,

(AccountsDataProvider)provideAccountsRetrieverProvider.get()

,

(EnvironmentDataMapper)environmentDataMapperProvider.get()

);
        }

        private GetCodeByCookiePerformer getCodeByCookiePerformer() {
            return
            new GetCodeByCookiePerformer
((AuthRequest) getCodeByCookieRequestProvider.get(),
 new TokenResponseHelper(8),
 (CredentialsProvider) masterCredentialsProvider.get(),
 (EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        /**
         * Takes both the accounts retriever and the accounts updater, plus the stored properties.
         * Dropping either provider binding breaks this performer at call time.
         */
        private GetCodeByUidPerformer getCodeByUidPerformer() {
            return
            new GetCodeByUidPerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
 (AccountsManager) provideAccountsUpdaterProvider.get(),
 (GetCodeByMasterTokenRequest) getCodeByMasterTokenRequestProvider.get(),
 setProperties,
 (EnvironmentDataMapper) environmentDataMapperProvider.get(),
 new TokenResponseHelper(8));
        }

        private GetCurrentAccountPerformer getCurrentAccountPerformer() {
            return
            new GetCurrentAccountPerformer
((CurrentAccountManager) currentAccountManagerProvider.get());
        }

        private GetDeviceCodePerformer getDeviceCodePerformer() {
            return
            new GetDeviceCodePerformer
((DeviceAuthorizationHelper) deviceAuthorizationHelperProvider.get(),
 new TokenResponseHelper(8));
        }

        private GetFlagCredentialManagerForAutoLoginPerformer getFlagCredentialManagerForAutoLoginPerformer() {
            return
            new GetFlagCredentialManagerForAutoLoginPerformer
((FlagRepository) flagRepositoryProvider.get());
        }

        /**
         * Despite its name, this method returns a CheckLinkagePerformer. The check linkage request
         * provider must yield a CheckLinkageRequest.
         */
        private CheckLinkagePerformer getLinkageStatePerformer() {
            return
            new CheckLinkagePerformer
((CheckLinkageRequest) checkLinkageRequestProvider.get(),
new TokenResponseHelper(8),
(AccountsDataProvider) provideAccountsRetrieverProvider.get(),
(CredentialsProvider) masterCredentialsProvider.get(),
(EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private GetLocationIdPerformer getLocationIdPerformer() {
            return
            new GetLocationIdPerformer
((GetLocationIdUseCase) getLocationIdUseCaseProvider.get());
        }

        /**
         * Reads the member account repository provider in the AccountsUpdater position. Its only
         * caller here is getAvailableAccountsPerformer.
         */
        private GetNotLoggedInMembersUseCase getNotLoggedInMembersUseCase() {
            return
            new GetNotLoggedInMembersUseCase
((AccountsUpdater) memberAccountRepositoryProvider.get());
        }

        private GetPersonProfilePerformer getPersonProfilePerformer() {
            return
            new GetPersonProfilePerformer
((ProfileUrlHelper) personProfileHelperProvider.get(),
new TokenResponseHelper(8));
        }

        /**
         * This is one of the few network-backed performers here that takes no TokenResponseHelper.
         * It is built from the account retriever, the push 2fa code request, the environment
         * mapper and the silent push reporter.
         */
        private GetPushCodePerformer getPushCodePerformer() {
            return
            new GetPushCodePerformer
((AccountsDataProvider) provideAccountsRetrieverProvider.get(),
(GetPush2faCodeRequest) getPush2faCodeRequestProvider.get(),
(EnvironmentDataMapper) environmentDataMapperProvider.get(),
(ErrorReporter) silentPushReporterProvider.get());
        }
        /**
         * Read by the get*Performer builders below, not by the provider wiring.
         */
        private javax.inject.Provider getQrLinkRequestProvider;
        private javax.inject.Provider getClientTokenUseCaseProvider;

        private javax.inject.Provider getTrackPayloadRequestProvider;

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
            this.setApplicationContextProvider = dagger.internal.InstanceFactory.create(setApplicationContextParam);
            this.setPropertiesProvider = dagger.internal.InstanceFactory.create(setPropertiesParam);
            // The locale helper feeds both contextUtilsProvider and the UI language provider, so
            // it must stay ahead of both.
            this.localeHelperProvider = dagger.internal.DoubleCheck.provider(new components.ProviderFactory(setPropertiesProvider, 2));
            this.contextUtilsProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider, localeHelperProvider, 13));
            this.commonParamsProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(contextUtilsProvider, setPropertiesProvider, 0));
            this.setIReporterInternalProvider = dagger.internal.InstanceFactory.create(setIReporterInternalParam);

            this.coroutineDispatchersImplProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.common.coroutine.CoroutineScopes.DEFAULT_LOCK);
            // Coroutine scopes and dispatchers both come from coroutineDispatchersImplProvider.
            // The analytical identifiers on the next lines need both, so the two provide* fields
            // must be set before them.
            this.coroutineScopesImplProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(coroutineDispatchersImplProvider, 1));
            this.provideCoroutineScopesProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(coroutineScopesImplProvider, 21));
            this.provideCoroutineDispatchersProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(coroutineDispatchersImplProvider, 20));
            this.provideAnalyticalIdentifiersProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ContextModuleProvider(accountsModuleParam, setApplicationContextProvider, provideCoroutineScopesProvider, provideCoroutineDispatchersProvider, 0));
            this.provideAnalyticsHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ContextModuleProvider(accountsModuleParam, setApplicationContextProvider, provideAnalyticalIdentifiersProvider, setPropertiesProvider, 1));
            // The metrica reporter needs commonParams, the reporter passed to this component, and
            // the analytics helper. It is the base that provideReporterProvider and then
            // eventReporterProvider build on.
            this.metricaReporterProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider(setApplicationContextProvider, commonParamsProvider, setIReporterInternalProvider, provideAnalyticsHelperProvider, 0));
            this.provideReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, metricaReporterProvider, 7));
            this.featureFlagResolverProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.flags.FeatureFlagResolverHolder.instance);

            this.provideClockProvider = dagger.internal.DoubleCheck.provider(new ClockModule(accountsModuleParam, 0));
            // Unlike most fields here, this one and experimentsFilterProvider are not passed
            // through dagger.internal.DoubleCheck.provider. Keep that difference when rewiring either of them.
            this.provideExperimentsExcluderProvider = new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setApplicationContextProvider, 4);
            // The cast only holds while provideExperimentsExcluderProvider is assigned the
            // ModuleSwitchProvider itself. If that field were given any other type, this line
            // would throw ClassCastException.
            this.experimentsFilterProvider = new providers.WrappingProvider(2, (com.yandex.passport.internal.di.module.ModuleSwitchProvider) provideExperimentsExcluderProvider);
            this.environmentReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(setIReporterInternalProvider, 2));
            this.experimentHolderReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(environmentReporterProvider, 6));
            this.provideExperimentsCurrentSessionProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setApplicationContextProvider, 3));
            // The experiments holder pulls in seven inputs: clock, filter, holder reporter, common
            // params, current session and the module and context. All of them are assigned above.
            this.provideExperimentsHolderProvider = dagger.internal.DoubleCheck.provider(new story.StoryModuleFactory(accountsModuleParam, setApplicationContextProvider, provideClockProvider, experimentsFilterProvider, experimentHolderReporterProvider, commonParamsProvider, provideExperimentsCurrentSessionProvider, 1));
            this.experimentsOverridesProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(setApplicationContextProvider, 25));
            // flagRepositoryProvider is read later by the encrypt and decrypt use cases, the base
            // URL dispatcher, the push subscription time dispatcher and the push subscriber. It
            // must be assigned before any of them.
            this.flagRepositoryProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(featureFlagResolverProvider, provideExperimentsHolderProvider, experimentsOverridesProvider, provideExperimentsCurrentSessionProvider, 23));
            this.reportingFeatureProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(flagRepositoryProvider, 24));
            // Most reporters below are built from eventReporterProvider together with
            // reportingFeatureProvider. Both must exist before the reporter block that starts on
            // the next line.
            this.eventReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(provideReporterProvider, commonParamsProvider, reportingFeatureProvider, 12));

            this.encryptReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 12));
            this.getSecretsUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(encryptReporterProvider, 27));
            // The encrypt and decrypt use cases take the same three providers in different
            // argument order, and they differ in the trailing integer (8 and 7). Keep each order
            // as it stands when editing.
            this.commonEncryptUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(getSecretsUseCaseProvider, flagRepositoryProvider, encryptReporterProvider, 8));
            this.commonDecryptUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(getSecretsUseCaseProvider, encryptReporterProvider, flagRepositoryProvider, 7));
            // The database helper depends on the encrypt and decrypt use cases. Those two must be
            // assigned first, and the account manager helper and the subscriptions DAO depend on
            // this field in turn.
            this.provideDatabaseHelperProvider = dagger.internal.DoubleCheck.provider(new app.di5.ComponentFactory(contextModuleParam, setApplicationContextProvider, commonEncryptUseCaseProvider, commonDecryptUseCaseProvider, 3));
            this.provideOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, setPropertiesProvider, 8));

            this.propertyUpdaterProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(setPropertiesProvider, 29));
            this.tractorPrefsProvider = new app.di.single.ServiceProvider(setApplicationContextProvider, 14);
            this.applicationDetailsProviderImplProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider, setPropertiesProvider, 16));
            this.bindApplicationDetailsProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AppProvider(appModuleParam, applicationDetailsProviderImplProvider, 0));
            this.configStorageProvider = new ApiClientFactory(tractorPrefsProvider, bindApplicationDetailsProvider, 17);
            this.provideDeviceDensityProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AppProvider(appModuleParam, setApplicationContextProvider, 2));
            this.provideUrlTemplateDataStoreProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(setApplicationContextProvider, 23));
            this.urlTemplateRepositoryProvider = new app.di.single.ServiceProvider(provideUrlTemplateDataStoreProvider, 16);
            // The base URL dispatcher combines property updates, config storage, flags, device
            // density and URL templates. Everything here is constructed directly, and only the
            // next line passes it through dagger.internal.DoubleCheck.provider.
            this.baseUrlDispatcherImplProvider = new com.yandex.passport.data.network.NetworkDependencyProvider(propertyUpdaterProvider, configStorageProvider, flagRepositoryProvider, provideDeviceDensityProvider, urlTemplateRepositoryProvider, 22);
            this.provideBaseUrlDispatcherProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, baseUrlDispatcherImplProvider, 4));

            this.provideAnalyticsTrackerWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setIReporterInternalProvider, 0));
            this.tokenActionReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 26));
            this.provideBackendParserProvider = dagger.internal.DoubleCheck.provider(new app.di5.ComponentFactory(networkModuleParam, provideAnalyticsTrackerWrapperProvider, provideClockProvider, tokenActionReporterProvider, 4));
            this.provideBackendReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, provideAnalyticsTrackerWrapperProvider, 1));
            this.masterCredentialsProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(setPropertiesProvider, 19));
            // The five backend clients take the same nine providers in the same order. They differ
            // only in the trailing integer: 0, 2, 4, 3, 1. The same factory class with the same
            // inputs backs several fields here, told apart only by that integer.
            this.provideProductionBackendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 0));
            this.provideTeamProductionBackendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 2));
            this.provideTestingBackendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 4));
            this.provideTeamTestingBackendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 3));
            this.provideRcBackendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.PassportClientProvider(networkModuleParam, provideOkHttpClientProvider, provideBaseUrlDispatcherProvider, provideBackendParserProvider, provideBackendReporterProvider, provideAnalyticsHelperProvider, contextUtilsProvider, bindApplicationDetailsProvider, masterCredentialsProvider, 1));
            dagger.internal.MapFactory.Builder backendMapBuilder = dagger.internal.MapFactory.builder(5);
            // The map keys do not equal the client selectors. Key 1 pairs with 0, 2 with 2, 3 with
            // 4, 4 with 3, and 5 with 1. The frontend map below uses the same pairing, so a key
            // change has to be made in both maps.
            backendMapBuilder.put(1, provideProductionBackendClientProvider);
            backendMapBuilder.put(2, provideTeamProductionBackendClientProvider);
            backendMapBuilder.put(3, provideTestingBackendClientProvider);
            backendMapBuilder.put(4, provideTeamTestingBackendClientProvider);
            backendMapBuilder.put(5, provideRcBackendClientProvider);
            // The map is read through a LinkedHashMap cast, so its iteration follows insertion
            // order, which here is keys 1 to 5 ascending.
            this.mapOfIntegerAndBackendClientProvider = backendMapBuilder.build();

            this.uiLanguageProviderImplProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(setApplicationContextProvider, localeHelperProvider, 3));
            this.bindUiLanguageProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AppProvider(appModuleParam, uiLanguageProviderImplProvider, 1));
            this.tldResolverProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.common.CommonHolder.instance);
            // The frontend clients take eight shared providers, including configStorageProvider,
            // which is built from tractor prefs and application details. Only the trailing integer
            // differs between them: 0, 4, 2, 3, 1.
            this.provideProductionFrontendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 0));
            this.provideTestingFrontendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 4));
            this.provideTeamFrontendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 2));
            this.provideTeamTestingFrontendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 3));
            this.provideRcFrontendClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AuthClientProvider(networkModuleParam, bindUiLanguageProvider, provideAnalyticsHelperProvider, tldResolverProvider, provideBaseUrlDispatcherProvider, bindApplicationDetailsProvider, masterCredentialsProvider, configStorageProvider, 1));
            dagger.internal.MapFactory.Builder frontendMapBuilder = dagger.internal.MapFactory.builder(5);
            frontendMapBuilder.put(1, provideProductionFrontendClientProvider);
            // The keys are inserted as 1, 3, 2, 4, 5, not ascending. Anything that walks this map
            // sees that order, which differs from the backend map's 1 to 5.
            frontendMapBuilder.put(3, provideTestingFrontendClientProvider);
            frontendMapBuilder.put(2, provideTeamFrontendClientProvider);
            frontendMapBuilder.put(4, provideTeamTestingFrontendClientProvider);
            frontendMapBuilder.put(5, provideRcFrontendClientProvider);
            this.mapOfIntegerAndFrontendClientProvider = frontendMapBuilder.build();
            // The chooser takes both client maps, so both must be complete before this line.
            this.provideBackendClientChooserProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkSlothProvider(networkModuleParam, mapOfIntegerAndBackendClientProvider, mapOfIntegerAndFrontendClientProvider, 0));

            this.preferenceStorageProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider, 23));
            // The master token encrypter and the account manager helper share
            // preferenceStorageProvider. It must be assigned before both.
            this.masterTokenEncrypterProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider, preferenceStorageProvider, 18));
            this.provideEventReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, provideAnalyticsTrackerWrapperProvider, 2));
            this.stashReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 24));
            this.storageReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider, 9));
            this.provideDataStoreProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider, storageReporterProvider, 21));
            this.dataStoreManagerImplProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(provideDataStoreProvider, 24));
            this.provideDataStoreManagerProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(dataStoreManagerImplProvider, 22));
            this.tombstoneReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 27));
            // The tombstone manager depends on the data store chain built just above: data store,
            // then its manager impl, then the provided manager. That chain must stay ahead of it.
            this.masterTokenTombstoneManagerImplProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(provideDataStoreManagerProvider, bindApplicationDetailsProvider, tombstoneReporterProvider, 9));
            this.provideMasterTokenTombstoneManagerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, masterTokenTombstoneManagerImplProvider, 7));
            this.localUidReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 16));
            // The account manager helper is the widest consumer here. It takes the encrypter, two
            // reporters, preferences, clock, tombstone manager, database helper and local UID
            // reporter, so all of them must precede this line.
            this.provideAndroidAccountManagerHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.account.AccountUseCaseFactory(accountsModuleParam, setApplicationContextProvider, masterTokenEncrypterProvider, provideEventReporterProvider, stashReporterProvider, preferenceStorageProvider, provideClockProvider, provideMasterTokenTombstoneManagerProvider, provideDatabaseHelperProvider, localUidReporterProvider));
            this.provideBaseOkHttpUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkSlothProvider(networkModuleParam, provideCoroutineDispatchersProvider, provideOkHttpClientProvider, 1));
            // The retrying use case wraps the base OkHttp use case, which in turn wraps
            // provideOkHttpClientProvider. Those three lines must stay in this order.
            this.provideRetryingOkHttpUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkSlothProvider(networkModuleParam, provideCoroutineDispatchersProvider, provideBaseOkHttpUseCaseProvider, 2));
            this.backendReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 9));
            // Not passed through dagger.internal.DoubleCheck.provider. It is wrapped only one step later through
            // NetworkProvider with selector 2.
            this.backendReporterWrapperImplProvider = new app.di.single.ServiceProvider(backendReporterProvider, 27);
            this.provideBackendReporterWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, backendReporterWrapperImplProvider, 2));
            // A shared static instance is passed here rather than a new factory. This same field
            // is read by the backend URL dispatcher, the push subscriber and the QR and track
            // payload performers.
            this.environmentDataMapperProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.network.mappers.EnvironmentMapperHolder.instance);
            this.backendUrlDispatcherImplProvider = new ApiClientFactory(provideBaseUrlDispatcherProvider, environmentDataMapperProvider, 25);
            this.provideBackendUrlDispatcherProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, backendUrlDispatcherImplProvider, 3));
            // The request creator sits on the backend URL dispatcher, which is built from the base
            // URL dispatcher and the environment mapper. All of that must be wired before any
            // request factory.
            this.requestCreatorProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(provideBackendUrlDispatcherProvider, 5));
            this.provideCommonBackendParamsProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkProvider(networkModuleParam, commonParamsProvider, 5));
            this.commonBackendQueryProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(provideAnalyticalIdentifiersProvider, bindApplicationDetailsProvider, provideClockProvider, provideCommonBackendParamsProvider, 17));
            // The three request factories use the same creator and query provider and differ only
            // in the trailing integer: 28, 25, 26. Each is a separate field, so each request gets
            // its own factory.
            this.requestFactoryProvider = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 28);
            // Revoke and subscribe requests both take the tombstone manager as a fifth input. The
            // unsubscribe request on a later line takes only four inputs and does not.
            this.revokeMasterTokenRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, requestFactoryProvider, provideMasterTokenTombstoneManagerProvider, 12));
            this.tryGetMasterCredentialsByAccountProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(provideCoroutineDispatchersProvider, masterCredentialsProvider, provideAndroidAccountManagerHelperProvider, 11));
            this.requestFactoryProvider2 = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 25);
            this.pushSubscribeRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, requestFactoryProvider2, provideMasterTokenTombstoneManagerProvider, 10));
            this.requestFactoryProvider3 = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 26);
            this.pushUnsubscribeRequestProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider, provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, requestFactoryProvider3, 12));
            this.provideGcmSubscriptionsDaoProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModuleParam, provideDatabaseHelperProvider, 4));
            // The subscription time dispatcher reads both clock and flags, and both are assigned
            // well above.
            this.pushSubscriptionTimeDispatcherProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideClockProvider, flagRepositoryProvider, 29));
            this.hashEncoderProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.util.ParseUtils.instance);
            this.pushReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider, reportingFeatureProvider, 20));
            // The push subscriber joins nine providers: subscribe and unsubscribe requests, DAO,
            // time dispatcher, hash encoder, preferences, flags, push reporter and environment
            // mapper. It must stay after all of them.
            this.pushSubscriberProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.config.DependencyFactory(pushSubscribeRequestProvider, pushUnsubscribeRequestProvider, provideGcmSubscriptionsDaoProvider, pushSubscriptionTimeDispatcherProvider, hashEncoderProvider, preferenceStorageProvider, flagRepositoryProvider, pushReporterProvider, environmentDataMapperProvider, 1));
            this.providePermissionManagerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleSwitchProvider(accountsModuleParam, setApplicationContextProvider, 6));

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
        private GetTokenPerformer getTokenPerformer() {
            return new GetTokenPerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get(), (ObtainClientTokenUseCase) getClientTokenUseCaseProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        private TrackPayloadPerformer getTrackPayloadPerformer() {
            return new TrackPayloadPerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get(), (GetTrackPayloadRequest) getTrackPayloadRequestProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8), (EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private UidByNormalizedLoginPerformer getUidByNormalizedLoginPerformer() {
            return new UidByNormalizedLoginPerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get());
        }

        private javax.inject.Provider localeHelperProvider;
        private javax.inject.Provider contextUtilsProvider;
        private javax.inject.Provider commonParamsProvider;
        private javax.inject.Provider coroutineDispatchersImplProvider;
        private javax.inject.Provider coroutineScopesImplProvider;
        private javax.inject.Provider provideCoroutineScopesProvider;
        private javax.inject.Provider provideAnalyticalIdentifiersProvider;
        private javax.inject.Provider provideAnalyticsHelperProvider;
        private javax.inject.Provider metricaReporterProvider;
        private javax.inject.Provider provideReporterProvider;
        private javax.inject.Provider featureFlagResolverProvider;
        private javax.inject.Provider provideClockProvider;
        private javax.inject.Provider provideExperimentsExcluderProvider;
        private javax.inject.Provider experimentsFilterProvider;
        private javax.inject.Provider environmentReporterProvider;
        private javax.inject.Provider experimentHolderReporterProvider;
        private javax.inject.Provider provideExperimentsCurrentSessionProvider;
        private javax.inject.Provider provideExperimentsHolderProvider;
        private javax.inject.Provider experimentsOverridesProvider;
        private javax.inject.Provider reportingFeatureProvider;
        private javax.inject.Provider eventReporterProvider;
        private javax.inject.Provider encryptReporterProvider;
        private javax.inject.Provider getSecretsUseCaseProvider;
        private javax.inject.Provider commonEncryptUseCaseProvider;
        private javax.inject.Provider commonDecryptUseCaseProvider;
        private javax.inject.Provider provideOkHttpClientProvider;
        private javax.inject.Provider propertyUpdaterProvider;
        private javax.inject.Provider applicationDetailsProviderImplProvider;
        private javax.inject.Provider bindApplicationDetailsProvider;
        private javax.inject.Provider configStorageProvider;
        private javax.inject.Provider provideDeviceDensityProvider;
        private javax.inject.Provider provideUrlTemplateDataStoreProvider;
        private javax.inject.Provider baseUrlDispatcherImplProvider;
        private javax.inject.Provider provideBaseUrlDispatcherProvider;
        private javax.inject.Provider provideAnalyticsTrackerWrapperProvider;
        private javax.inject.Provider provideBackendParserProvider;
        private javax.inject.Provider provideBackendReporterProvider;
        private javax.inject.Provider provideProductionBackendClientProvider;
        private javax.inject.Provider provideTeamProductionBackendClientProvider;
        private javax.inject.Provider provideTestingBackendClientProvider;
        private javax.inject.Provider provideTeamTestingBackendClientProvider;
        private javax.inject.Provider provideRcBackendClientProvider;
        private javax.inject.Provider mapOfIntegerAndBackendClientProvider;
        private javax.inject.Provider provideProductionFrontendClientProvider;
        private javax.inject.Provider provideTestingFrontendClientProvider;
        private javax.inject.Provider provideTeamFrontendClientProvider;
        private javax.inject.Provider provideTeamTestingFrontendClientProvider;
        private javax.inject.Provider provideRcFrontendClientProvider;
        private javax.inject.Provider mapOfIntegerAndFrontendClientProvider;
        private javax.inject.Provider provideBackendClientChooserProvider;
        private javax.inject.Provider preferenceStorageProvider;
        private javax.inject.Provider masterTokenEncrypterProvider;
        private javax.inject.Provider provideEventReporterProvider;
        private javax.inject.Provider provideDataStoreProvider;
        private javax.inject.Provider dataStoreManagerImplProvider;
        private javax.inject.Provider provideDataStoreManagerProvider;
        private javax.inject.Provider masterTokenTombstoneManagerImplProvider;
        private javax.inject.Provider provideMasterTokenTombstoneManagerProvider;
        private javax.inject.Provider localUidReporterProvider;
        private javax.inject.Provider provideAndroidAccountManagerHelperProvider;
        private javax.inject.Provider provideBaseOkHttpUseCaseProvider;
        private javax.inject.Provider provideRetryingOkHttpUseCaseProvider;
        private javax.inject.Provider backendReporterProvider;
        private javax.inject.Provider backendReporterWrapperImplProvider;
        private javax.inject.Provider provideBackendReporterWrapperProvider;
        private javax.inject.Provider backendUrlDispatcherImplProvider;
        private javax.inject.Provider provideBackendUrlDispatcherProvider;
        private javax.inject.Provider provideCommonBackendParamsProvider;
        private javax.inject.Provider commonBackendQueryProvider;
        private javax.inject.Provider pushSubscribeRequestProvider;
        private javax.inject.Provider pushUnsubscribeRequestProvider;
        private javax.inject.Provider provideGcmSubscriptionsDaoProvider;
        private javax.inject.Provider pushSubscriptionTimeDispatcherProvider;
        private javax.inject.Provider hashEncoderProvider;
        private javax.inject.Provider pushReporterProvider;
        private javax.inject.Provider pushSubscriberProvider;
        private javax.inject.Provider providePermissionManagerProvider;
        /**
         * Some of these fields are assigned in initialize2, such as accountsBackuperProvider and
         * loginControllerProvider. Others are only read there, such as the clock, flag repository,
         * database helper, event reporter and coroutine dispatchers. Each read copies the field's
         * current reference into a local that the factory keeps, so the read-only fields have to
         * hold their final providers before initialize2 runs. Assigning them afterwards does not
         * reach factories that are already built.
         */
        private javax.inject.Provider accountFilterRepositoryProvider;
        private javax.inject.Provider accountLastActionHelperProvider;
        private javax.inject.Provider accountSynchronizerProvider;
        private javax.inject.Provider accountTrackerProvider;
        private javax.inject.Provider accountsBackuperProvider;
        private javax.inject.Provider accountsChangesAnnouncerProvider;
        private javax.inject.Provider accountsChangesSelfAnnouncerProvider;
        private javax.inject.Provider announcementReporterProvider;
        private javax.inject.Provider announcingHelperProvider;
        private javax.inject.Provider authSdkProviderHelperProvider;
        private javax.inject.Provider authenticatorProvider;
        private javax.inject.Provider authorizationReporterProvider;
        private javax.inject.Provider authorizationResultDataMapperProvider;
        private javax.inject.Provider authorizeByPasswordRequestProvider;
        private javax.inject.Provider authorizeByPasswordUseCaseProvider;
        private javax.inject.Provider bootstrapHelperProvider;
        private javax.inject.Provider clientTokenDroppingInteractorProvider;
        private javax.inject.Provider corruptedAccountRepairerProvider;
        private javax.inject.Provider currentAccountStorageProvider;
        private javax.inject.Provider experimentReporterProvider;
        private javax.inject.Provider experimentsFetcherProvider;
        private javax.inject.Provider experimentsParserProvider;
        private javax.inject.Provider experimentsRequestProvider;
        private javax.inject.Provider fetchAndSaveMasterAccountUseCaseProvider;
        private javax.inject.Provider fetchMasterAccountUseCaseProvider;
        private javax.inject.Provider filterRulesStorageProvider;
        private javax.inject.Provider getClientOrMasterTokenByMasterTokenRequestProvider;
        private javax.inject.Provider getMasterTokenByMasterTokenUseCaseProvider;
        private javax.inject.Provider getUserInfoRequestProvider;
        private javax.inject.Provider greatAgainPushSubscriptionManagerProvider;
        private javax.inject.Provider iPCImplProvider;
        private javax.inject.Provider iPCPropertiesHolderProvider;
        private javax.inject.Provider immediateAccountsRetrieverProvider;
        private javax.inject.Provider linkageRefresherProvider;
        private javax.inject.Provider linkageUpdaterProvider;
        private javax.inject.Provider loadAccountsUseCaseProvider;
        private javax.inject.Provider masterTokenRotationReporterProvider;
        private javax.inject.Provider masterTokenRotationUseCaseProvider;
        private javax.inject.Provider notificationHelperProvider;
        private javax.inject.Provider notificationPictureBuilderProvider;
        private javax.inject.Provider passportPushRegistrationUseCaseProvider;
        private javax.inject.Provider passportRequestsMapperProvider;
        private javax.inject.Provider passportRequestsProcessorProvider;
        private javax.inject.Provider pictureIdToBitmapMapperProvider;
        private javax.inject.Provider processAuthorizationResultUseCaseProvider;
        private javax.inject.Provider provideAmVersionProvider;
        private javax.inject.Provider provideAuthorizationReporterWrapperProvider;
        private javax.inject.Provider provideIPCApiProvider;
        private javax.inject.Provider provideImageLoadingClientProvider;

        // Wires the providers for accounts, SSO, push, master tokens, authorization and experiments.
        private void initialize2(AppModule appModule, ContextModule contextModule,
                NetworkModule networkModule, AccountsModule accountsModule, Context context,
                IReporterYandex yandex, PassportProperties properties) {
            // Every dependency is copied from its field into a local and then passed to a factory
            // constructor. The numbered locals (setApplicationContextProvider1, 2, ...) are
            // separate reads of the same field. They stay equal only because nothing in this
            // method assigns that field.
            javax.inject.Provider setApplicationContextProvider = this.setApplicationContextProvider;
            javax.inject.Provider provideClockProvider = this.provideClockProvider;
            javax.inject.Provider flagRepositoryProvider = this.flagRepositoryProvider;
            // Built first because the accounts backuper binding further down reads
            // provideSyncHelperProvider from the field.
            this.provideSyncHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ThreeProviderModuleFactory(accountsModule,
                    setApplicationContextProvider, provideClockProvider, flagRepositoryProvider, 2));
            javax.inject.Provider eventReporterProvider = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider = this.reportingFeatureProvider;
            // This chained assignment gives the local and the field announcementReporterProvider
            // the same object, so the announcing helper below shares the instance the field
            // exposes.
            javax.inject.Provider announcementReporter = announcementReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider,
                    reportingFeatureProvider, 5));
            javax.inject.Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
            javax.inject.Provider provideClockProvider1 = this.provideClockProvider;
            javax.inject.Provider provideAnalyticalIdentifiersProvider = this.provideAnalyticalIdentifiersProvider;
            this.announcingHelperProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(setApplicationContextProvider1, provideClockProvider1,
                    announcementReporter, provideAnalyticalIdentifiersProvider, 20));
            // Both are created as new z9.b_2 instances before anything that takes them. They are
            // handed to the accounts-changes announcer before z9.b_2.a is called with them and
            // their own factories. The scheduler is also handed to the notification DND manager
            // and the client token dropping interactor. The backuper's factory takes the
            // announcer, and the scheduler's factory reaches the DND manager through the push
            // registration chain. Neither side could therefore be fully constructed first.
            this.accountsBackuperProvider = new dagger.internal.DelegateFactory();
            this.pushSubscriptionSchedulerProvider = new dagger.internal.DelegateFactory();
            javax.inject.Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
            this.accountsChangesSelfAnnouncerProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(setApplicationContextProvider2, 17));
            javax.inject.Provider setApplicationContextProvider3 = this.setApplicationContextProvider;
            javax.inject.Provider provideEventReporterProvider = this.provideEventReporterProvider;
            this.ssoApplicationsResolverProvider = dagger.internal.DoubleCheck.provider(new NetworkStatusReporter(setApplicationContextProvider3,
                    provideEventReporterProvider, 14));
            javax.inject.Provider setPropertiesProvider = this.setPropertiesProvider;
            javax.inject.Provider flagRepositoryProvider1 = this.flagRepositoryProvider;
            // The SSO disabler, like the applications resolver above, has to exist before the SSO
            // content provider client, the SSO accounts sync helper and the SSO announcer, which
            // all take it.
            this.ssoDisablerProvider = dagger.internal.DoubleCheck.provider(new NetworkStatusReporter(setPropertiesProvider, flagRepositoryProvider1, 15));
            javax.inject.Provider setApplicationContextProvider4 = this.setApplicationContextProvider;
            javax.inject.Provider provideEventReporterProvider1 = this.provideEventReporterProvider;
            javax.inject.Provider ssoApplicationsResolverProvider = this.ssoApplicationsResolverProvider;
            this.ssoContentProviderClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider4,
                    provideEventReporterProvider1, ssoApplicationsResolverProvider, 17));
            // Two more z9.b_2 instances, both taken by the accounts updater below. The announcer's
            // factory needs the SSO announcer, which goes through the SSO sync helper and the
            // accounts saver back to the accounts updater. The revoke-master-token factory needs
            // the client token dropping interactor, which takes the push subscription scheduler.
            // Neither field may be reassigned before z9.b_2.a is called with it, because the
            // updater keeps the object read here.
            this.accountsChangesAnnouncerProvider = new dagger.internal.DelegateFactory();
            this.revokeMasterTokenUseCaseProvider = new dagger.internal.DelegateFactory();
            javax.inject.Provider preferenceStorageProvider = this.preferenceStorageProvider;
            // The chained assignment gives the local and the field currentAccountStorageProvider
            // one object. The accounts updater receives it as its last argument.
            javax.inject.Provider currentAccountStorage = currentAccountStorageProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(preferenceStorageProvider, 6));
            javax.inject.Provider provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            javax.inject.Provider accountsChangesAnnouncerProvider = this.accountsChangesAnnouncerProvider;
            javax.inject.Provider provideEventReporterProvider2 = this.provideEventReporterProvider;
            javax.inject.Provider revokeMasterTokenUseCaseProvider = this.revokeMasterTokenUseCaseProvider;
            javax.inject.Provider stashReporterProvider = this.stashReporterProvider;
            javax.inject.Provider tokenActionReporterProvider = this.tokenActionReporterProvider;
            javax.inject.Provider setPropertiesProvider1 = this.setPropertiesProvider;
            javax.inject.Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            javax.inject.Provider localUidReporterProvider = this.localUidReporterProvider;
            // Every argument after accountsModule is a javax.inject.Provider local, and each position already
            // accepts one, so swapping two of them still compiles. Only the order guards which
            // provider lands where. The same holds for every multi-argument factory in this
            // method.
            javax.inject.Provider accountsUpdater = this.provideAccountsUpdaterProvider = dagger.internal.DoubleCheck.provider(new AccountsUpdaterModule(accountsModule,
                    provideAndroidAccountManagerHelperProvider, accountsChangesAnnouncerProvider,
                    provideEventReporterProvider2, revokeMasterTokenUseCaseProvider, stashReporterProvider,
                    tokenActionReporterProvider, setPropertiesProvider1, provideDatabaseHelperProvider,
                    localUidReporterProvider, currentAccountStorage));
            // The cast holds because the right-hand side is a new z9.b_2. The accounts saver
            // receives this instance long before z9.b_2.a is called with it. That happens only
            // after the backuper is handled, because the retriever's own factory takes the
            // backuper.
            dagger.internal.DelegateFactory immediateAccountsRetriever = (dagger.internal.DelegateFactory) (this.immediateAccountsRetrieverProvider = new dagger.internal.DelegateFactory());
            javax.inject.Provider provideEventReporterProvider3 = this.provideEventReporterProvider;
            javax.inject.Provider flagRepositoryProvider2 = this.flagRepositoryProvider;
            this.accountsSaverProvider = dagger.internal.DoubleCheck.provider(new app.di5.ComponentFactory(accountsUpdater, immediateAccountsRetriever, provideEventReporterProvider3,
                    flagRepositoryProvider2, 2, false));
            javax.inject.Provider memberAccountRepository = this.memberAccountRepositoryProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.core.accounts.MemberAccountRepositoryFactory.INSTANCE);
            // Re-reads the field that the chained assignment above set, so this is the same object
            // as the local accountsUpdater.
            javax.inject.Provider provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            javax.inject.Provider immediateAccountsRetrieverProvider = this.immediateAccountsRetrieverProvider;
            javax.inject.Provider flagRepositoryProvider3 = this.flagRepositoryProvider;
            // Stored as built, without dagger.internal.DoubleCheck.provider, unlike the bindings around it.
            this.removeAccountUseCaseProvider = new app.di6.ServiceFactory(provideAccountsUpdaterProvider, memberAccountRepository,
                    immediateAccountsRetrieverProvider, flagRepositoryProvider3, 19);
            javax.inject.Provider provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            javax.inject.Provider provideClockProvider2 = this.provideClockProvider;
            // The local is passed to the SSO accounts sync helper. The announcer's factory later
            // reads the same object again through the field.
            javax.inject.Provider accountLastActionHelper = this.accountLastActionHelperProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideDatabaseHelperProvider1,
                    provideClockProvider2, 24));
            javax.inject.Provider accountsSaverProvider = this.accountsSaverProvider;
            javax.inject.Provider removeAccountUseCaseProvider = this.removeAccountUseCaseProvider;
            javax.inject.Provider immediateAccountsRetrieverProvider1 = this.immediateAccountsRetrieverProvider;
            javax.inject.Provider ssoContentProviderClientProvider = this.ssoContentProviderClientProvider;
            javax.inject.Provider ssoDisablerProvider = this.ssoDisablerProvider;
            javax.inject.Provider provideEventReporterProvider4 = this.provideEventReporterProvider;
            // Takes the accounts saver and the remove-account binding, so the SSO accounts sync
            // helper can exist only after both. The SSO announcer and the SSO bootstrap helper
            // both take it.
            this.ssoAccountsSyncHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SevenProviderFactory(accountsSaverProvider,
                    removeAccountUseCaseProvider, immediateAccountsRetrieverProvider1, accountLastActionHelper,
                    ssoContentProviderClientProvider, ssoDisablerProvider, provideEventReporterProvider4, 4));
            javax.inject.Provider setApplicationContextProvider5 = this.setApplicationContextProvider;
            javax.inject.Provider ssoApplicationsResolverProvider1 = this.ssoApplicationsResolverProvider;
            javax.inject.Provider ssoDisablerProvider1 = this.ssoDisablerProvider;
            javax.inject.Provider provideEventReporterProvider5 = this.provideEventReporterProvider;
            javax.inject.Provider ssoContentProviderClientProvider1 = this.ssoContentProviderClientProvider;
            javax.inject.Provider ssoAccountsSyncHelperProvider = this.ssoAccountsSyncHelperProvider;
            // The SSO announcer has to exist before the announcer's z9.b_2 is handled below,
            // because that factory takes it.
            this.ssoAnnouncerProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(setApplicationContextProvider5,
                    ssoApplicationsResolverProvider1, ssoDisablerProvider1, provideEventReporterProvider5,
                    ssoContentProviderClientProvider1, ssoAccountsSyncHelperProvider, 4));
            // Reads the field set to a new z9.b_2 earlier. This is still the object the accounts
            // updater captured, because nothing in between reassigns the field.
            javax.inject.Provider accountsChangesAnnouncerProvider1 = this.accountsChangesAnnouncerProvider;
            javax.inject.Provider announcingHelperProvider = this.announcingHelperProvider;
            javax.inject.Provider accountsBackuperProvider = this.accountsBackuperProvider;
            javax.inject.Provider pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider accountsChangesSelfAnnouncerProvider = this.accountsChangesSelfAnnouncerProvider;
            javax.inject.Provider ssoAnnouncerProvider = this.ssoAnnouncerProvider;
            javax.inject.Provider accountLastActionHelperProvider = this.accountLastActionHelperProvider;
            javax.inject.Provider provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            javax.inject.Provider flagRepositoryProvider4 = this.flagRepositoryProvider;
            // Called with the announcer's instance and its factory. The factory takes the backuper
            // and the push scheduler, and z9.b_2.a has not yet been called for either of them.
            dagger.internal.DelegateFactory.setDelegate(accountsChangesAnnouncerProvider1,
                    dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.autologin.EightProviderFactory(announcingHelperProvider,
                    accountsBackuperProvider, pushSubscriptionSchedulerProvider, accountsChangesSelfAnnouncerProvider,
                    ssoAnnouncerProvider, accountLastActionHelperProvider, provideDatabaseHelperProvider2,
                    flagRepositoryProvider4, 2)));
            // Read after the announcer is handled, so the backuper's factory receives the same
            // announcer object that the updater and the SSO chain hold.
            javax.inject.Provider accountsBackuperProvider1 = this.accountsBackuperProvider;
            javax.inject.Provider provideAndroidAccountManagerHelperProvider1 = this.provideAndroidAccountManagerHelperProvider;
            javax.inject.Provider provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            javax.inject.Provider provideSyncHelperProvider = this.provideSyncHelperProvider;
            javax.inject.Provider accountsChangesAnnouncerProvider2 = this.accountsChangesAnnouncerProvider;
            javax.inject.Provider preferenceStorageProvider1 = this.preferenceStorageProvider;
            javax.inject.Provider provideEventReporterProvider6 = this.provideEventReporterProvider;
            javax.inject.Provider setPropertiesProvider2 = this.setPropertiesProvider;
            javax.inject.Provider flagRepositoryProvider5 = this.flagRepositoryProvider;
            // Called with the backuper's instance and its factory. The factory takes
            // provideSyncHelperProvider, built at the top of the method, which is why that binding
            // comes first.
            dagger.internal.DelegateFactory.setDelegate(accountsBackuperProvider1,
                    dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.autologin.EightProviderFactory(provideAndroidAccountManagerHelperProvider1,
                    provideDatabaseHelperProvider3, provideSyncHelperProvider, accountsChangesAnnouncerProvider2,
                    preferenceStorageProvider1, provideEventReporterProvider6, setPropertiesProvider2,
                    flagRepositoryProvider5, 1)));
            javax.inject.Provider provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            javax.inject.Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            javax.inject.Provider provideEventReporterProvider7 = this.provideEventReporterProvider;
            // The corrupted account repairer takes the accounts updater. It has to exist before
            // the immediate accounts retriever's factory below and before the account
            // synchronizer, which both take it.
            this.corruptedAccountRepairerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ThreeProviderFactory(provideAccountsUpdaterProvider1,
                    provideBackendClientChooserProvider, provideEventReporterProvider7, 2));
            javax.inject.Provider immediateAccountsRetrieverProvider2 = this.immediateAccountsRetrieverProvider;
            javax.inject.Provider provideAndroidAccountManagerHelperProvider2 = this.provideAndroidAccountManagerHelperProvider;
            javax.inject.Provider provideDatabaseHelperProvider4 = this.provideDatabaseHelperProvider;
            javax.inject.Provider accountsBackuperProvider2 = this.accountsBackuperProvider;
            javax.inject.Provider corruptedAccountRepairerProvider = this.corruptedAccountRepairerProvider;
            javax.inject.Provider provideEventReporterProvider8 = this.provideEventReporterProvider;
            javax.inject.Provider provideClockProvider3 = this.provideClockProvider;
            // Called with the immediate accounts retriever's instance, which the accounts saver,
            // the remove-account use case and the SSO sync helper already hold. Its factory takes
            // the backuper, handled just before.
            dagger.internal.DelegateFactory.setDelegate(immediateAccountsRetrieverProvider2,
                    dagger.internal.DoubleCheck.provider(new NetworkFactory(provideAndroidAccountManagerHelperProvider2, provideDatabaseHelperProvider4,
                    accountsBackuperProvider2, corruptedAccountRepairerProvider, provideEventReporterProvider8,
                    provideClockProvider3, 1)));
            javax.inject.Provider ssoApplicationsResolverProvider2 = this.ssoApplicationsResolverProvider;
            javax.inject.Provider ssoAnnouncerProvider1 = this.ssoAnnouncerProvider;
            javax.inject.Provider ssoAccountsSyncHelperProvider1 = this.ssoAccountsSyncHelperProvider;
            // The SSO bootstrap helper takes the applications resolver, the SSO announcer and the
            // SSO sync helper, so it comes after all three.
            this.ssoBootstrapHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ThreeProviderFactory(ssoApplicationsResolverProvider2,
                    ssoAnnouncerProvider1, ssoAccountsSyncHelperProvider1, 16));
            javax.inject.Provider setApplicationContextProvider6 = this.setApplicationContextProvider;
            javax.inject.Provider preferenceStorageProvider2 = this.preferenceStorageProvider;
            javax.inject.Provider ssoBootstrapHelperProvider = this.ssoBootstrapHelperProvider;
            javax.inject.Provider ssoDisablerProvider2 = this.ssoDisablerProvider;
            this.bootstrapHelperProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(setApplicationContextProvider6,
                    preferenceStorageProvider2, ssoBootstrapHelperProvider, ssoDisablerProvider2, 25));
            javax.inject.Provider immediateAccountsRetrieverProvider3 = this.immediateAccountsRetrieverProvider;
            javax.inject.Provider bootstrapHelperProvider = this.bootstrapHelperProvider;
            // The accounts retriever combines the immediate retriever and the bootstrap helper.
            // Everything that reads provideAccountsRetrieverProvider must therefore come after
            // this line: the push subscription manager, the user info use case, the synchronizer,
            // account loading, the auth SDK helper and the notification helper.
            this.provideAccountsRetrieverProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.TwoProviderModuleFactory(accountsModule,
                    immediateAccountsRetrieverProvider3, bootstrapHelperProvider, 0));
            javax.inject.Provider setApplicationContextProvider7 = this.setApplicationContextProvider;
            this.pushAvailabilityDetectorProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(setApplicationContextProvider7,
                    0));
            // Built from a shared constant factory, with no dependencies read from this component.
            this.passportRequestsMapperProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.provider.communication.CommunicationFactories.PASSPORT_REQUESTS_MAPPER);
            javax.inject.Provider setApplicationContextProvider8 = this.setApplicationContextProvider;
            javax.inject.Provider passportRequestsMapperProvider = this.passportRequestsMapperProvider;
            this.passportRequestsProcessorProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider8,
                    passportRequestsMapperProvider, 27));
            this.iPCPropertiesHolderProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.provider.communication.CommunicationFactories.IPC_PROPERTIES_HOLDER);
            javax.inject.Provider passportRequestsProcessorProvider = this.passportRequestsProcessorProvider;
            javax.inject.Provider iPCPropertiesHolderProvider = this.iPCPropertiesHolderProvider;
            // The IPC implementation takes the requests processor and the properties holder built
            // just above. The IPC API binding wraps it through accountsModule.
            this.iPCImplProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(passportRequestsProcessorProvider, iPCPropertiesHolderProvider, 26));
            javax.inject.Provider iPCImplProvider = this.iPCImplProvider;
            this.provideIPCApiProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.SingleProviderModuleFactory(accountsModule, iPCImplProvider, 5));
            javax.inject.Provider pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider setApplicationContextProvider9 = this.setApplicationContextProvider;
            // Receives the push subscription scheduler's z9.b_2, for which z9.b_2.a is called only
            // later. The scheduler's factory reaches back to this manager through the push
            // subscription manager, the registration use case and the enqueue performer.
            this.provideNotificationDndManagerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.TwoProviderModuleFactory(accountsModule,
                    pushSubscriptionSchedulerProvider1, setApplicationContextProvider9, 1));
            javax.inject.Provider setPropertiesProvider3 = this.setPropertiesProvider;
            javax.inject.Provider pushSubscriberProvider = this.pushSubscriberProvider;
            javax.inject.Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            javax.inject.Provider provideGcmSubscriptionsDaoProvider = this.provideGcmSubscriptionsDaoProvider;
            javax.inject.Provider hashEncoderProvider = this.hashEncoderProvider;
            javax.inject.Provider pushAvailabilityDetectorProvider = this.pushAvailabilityDetectorProvider;
            javax.inject.Provider pushReporterProvider = this.pushReporterProvider;
            javax.inject.Provider provideDatabaseHelperProvider5 = this.provideDatabaseHelperProvider;
            javax.inject.Provider flagRepositoryProvider6 = this.flagRepositoryProvider;
            javax.inject.Provider provideIPCApiProvider = this.provideIPCApiProvider;
            javax.inject.Provider provideNotificationDndManagerProvider = this.provideNotificationDndManagerProvider;
            javax.inject.Provider iPCPropertiesHolderProvider1 = this.iPCPropertiesHolderProvider;
            // Takes twelve providers, among them the accounts retriever, the IPC API and the DND
            // manager built above. The push subscriber, GCM subscriptions DAO, hash encoder and
            // push reporter are read but not assigned in this method.
            this.greatAgainPushSubscriptionManagerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushSubscriptionManagerFactory(setPropertiesProvider3,
                    pushSubscriberProvider, provideAccountsRetrieverProvider, provideGcmSubscriptionsDaoProvider,
                    hashEncoderProvider, pushAvailabilityDetectorProvider, pushReporterProvider,
                    provideDatabaseHelperProvider5, flagRepositoryProvider6, provideIPCApiProvider,
                    provideNotificationDndManagerProvider, iPCPropertiesHolderProvider1, 0));
            javax.inject.Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider preferenceStorageProvider3 = this.preferenceStorageProvider;
            javax.inject.Provider greatAgainPushSubscriptionManagerProvider = this.greatAgainPushSubscriptionManagerProvider;
            this.passportPushRegistrationUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ThreeProviderFactory(provideCoroutineDispatchersProvider,
                    preferenceStorageProvider3, greatAgainPushSubscriptionManagerProvider, 11));
            javax.inject.Provider setApplicationContextProvider10 = this.setApplicationContextProvider;
            javax.inject.Provider provideCoroutineScopesProvider = this.provideCoroutineScopesProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider passportPushRegistrationUseCaseProvider = this.passportPushRegistrationUseCaseProvider;
            this.subscriptionEnqueuePerformerProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(setApplicationContextProvider10,
                    provideCoroutineScopesProvider, provideCoroutineDispatchersProvider1,
                    passportPushRegistrationUseCaseProvider, 29));
            javax.inject.Provider pushSubscriptionSchedulerProvider2 = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider setApplicationContextProvider11 = this.setApplicationContextProvider;
            javax.inject.Provider setPropertiesProvider4 = this.setPropertiesProvider;
            javax.inject.Provider providePermissionManagerProvider = this.providePermissionManagerProvider;
            javax.inject.Provider flagRepositoryProvider7 = this.flagRepositoryProvider;
            javax.inject.Provider subscriptionEnqueuePerformerProvider = this.subscriptionEnqueuePerformerProvider;
            // Called with the scheduler's instance and its factory once the subscription enqueue
            // performer exists. Before this call the DND manager and the announcer already hold
            // the instance.
            dagger.internal.DelegateFactory.setDelegate(pushSubscriptionSchedulerProvider2,
                    dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.FiveProviderFactory(setApplicationContextProvider11,
                    setPropertiesProvider4, providePermissionManagerProvider, flagRepositoryProvider7,
                    subscriptionEnqueuePerformerProvider, 23)));
            javax.inject.Provider provideDatabaseHelperProvider6 = this.provideDatabaseHelperProvider;
            javax.inject.Provider provideEventReporterProvider9 = this.provideEventReporterProvider;
            javax.inject.Provider pushSubscriberProvider1 = this.pushSubscriberProvider;
            javax.inject.Provider pushSubscriptionSchedulerProvider3 = this.pushSubscriptionSchedulerProvider;
            // Takes the scheduler after its z9.b_2.a call. The revoke-master-token factory below
            // takes this interactor, so it has to exist before that call.
            this.clientTokenDroppingInteractorProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(provideDatabaseHelperProvider6,
                    provideEventReporterProvider9, pushSubscriberProvider1, pushSubscriptionSchedulerProvider3, 22));
            javax.inject.Provider revokeMasterTokenUseCaseProvider1 = this.revokeMasterTokenUseCaseProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider revokeMasterTokenRequestProvider = this.revokeMasterTokenRequestProvider;
            javax.inject.Provider tryGetMasterCredentialsByAccountProvider = this.tryGetMasterCredentialsByAccountProvider;
            javax.inject.Provider masterCredentialsProvider = this.masterCredentialsProvider;
            javax.inject.Provider tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            javax.inject.Provider environmentDataMapperProvider = this.environmentDataMapperProvider;
            javax.inject.Provider clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            // Called with the revoke-master-token instance that the accounts updater captured. The
            // revoke request and the credentials-by-account lookup are read but not assigned in
            // this method.
            dagger.internal.DelegateFactory.setDelegate(revokeMasterTokenUseCaseProvider1,
                    dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SevenProviderFactory(provideCoroutineDispatchersProvider2,
                    revokeMasterTokenRequestProvider, tryGetMasterCredentialsByAccountProvider,
                    masterCredentialsProvider, tokenActionReporterProvider1, environmentDataMapperProvider,
                    clientTokenDroppingInteractorProvider, 11)));
            javax.inject.Provider revokeMasterTokenUseCaseProvider2 = this.revokeMasterTokenUseCaseProvider;
            // The revoke wrapper takes the revoke binding. The authenticator takes the wrapper, so
            // both come after the revoke call.
            this.revokeMasterTokenWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory(revokeMasterTokenUseCaseProvider2,
                    28));
            javax.inject.Provider setApplicationContextProvider12 = this.setApplicationContextProvider;
            javax.inject.Provider revokeMasterTokenWrapperProvider = this.revokeMasterTokenWrapperProvider;
            javax.inject.Provider provideDatabaseHelperProvider7 = this.provideDatabaseHelperProvider;
            // Assigned without this, which writes the same field as the other lines.
            authenticatorProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider12,
                    revokeMasterTokenWrapperProvider, provideDatabaseHelperProvider7, 3));
            javax.inject.Provider provideClockProvider4 = this.provideClockProvider;
            // The response transformer and the request factory are stored as built and feed only
            // the user info request.
            this.responseTransformerProvider = new app.di.single.ServiceProvider(provideClockProvider4, 3);
            javax.inject.Provider requestCreatorProvider = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
            // Each request binding gets its own request factory over the same
            // requestCreatorProvider and commonBackendQueryProvider. The request factories differ
            // only in their trailing integer, so a copied line must keep the integer of the
            // request it belongs to.
            this.requestFactoryProvider4 = new app.di6.NetworkClientFactory(requestCreatorProvider, commonBackendQueryProvider, 24);
            javax.inject.Provider provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            // Takes the master token tombstone manager, which is read but not assigned in this
            // method. The user info request takes this use case.
            this.usingMasterTokenRequestUseCaseProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideCoroutineDispatchersProvider3,
                    provideMasterTokenTombstoneManagerProvider, 6));
            javax.inject.Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider responseTransformerProvider = this.responseTransformerProvider;
            javax.inject.Provider requestFactoryProvider4 = this.requestFactoryProvider4;
            javax.inject.Provider usingMasterTokenRequestUseCaseProvider = this.usingMasterTokenRequestUseCaseProvider;
            this.getUserInfoRequestProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider,
                    responseTransformerProvider, requestFactoryProvider4, usingMasterTokenRequestUseCaseProvider, 0));
            javax.inject.Provider requestCreatorProvider1 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            this.requestFactoryProvider5 = new app.di6.NetworkClientFactory(requestCreatorProvider1, commonBackendQueryProvider1, 13);
            javax.inject.Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider1 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider5 = this.requestFactoryProvider5;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            // The master-token-by-master-token request reuses the retrying HTTP use case and the
            // backend reporter wrapper that every request here shares.
            this.getClientOrMasterTokenByMasterTokenRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.FiveProviderFactory(provideCoroutineDispatchersProvider5,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterWrapperProvider1,
                    requestFactoryProvider5, provideMasterTokenTombstoneManagerProvider1, 5));
            javax.inject.Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider setPropertiesProvider5 = this.setPropertiesProvider;
            javax.inject.Provider getClientOrMasterTokenByMasterTokenRequestProvider = this.getClientOrMasterTokenByMasterTokenRequestProvider;
            javax.inject.Provider environmentDataMapperProvider1 = this.environmentDataMapperProvider;
            this.getMasterTokenByMasterTokenUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider(provideCoroutineDispatchersProvider6,
                    setPropertiesProvider5, getClientOrMasterTokenByMasterTokenRequestProvider,
                    environmentDataMapperProvider1, 10));
            javax.inject.Provider eventReporterProvider1 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
            this.masterTokenRotationReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider1,
                    reportingFeatureProvider1, 18));
            javax.inject.Provider setApplicationContextProvider13 = this.setApplicationContextProvider;
            javax.inject.Provider masterTokenRotationReporterProvider = this.masterTokenRotationReporterProvider;
            // The quarantine storage is stored as built. Only the rotation use case takes it.
            this.quarantineMasterTokenStorageProvider = new NetworkStatusReporter(setApplicationContextProvider13,
                    masterTokenRotationReporterProvider, 2);
            javax.inject.Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider getMasterTokenByMasterTokenUseCaseProvider = this.getMasterTokenByMasterTokenUseCaseProvider;
            javax.inject.Provider revokeMasterTokenUseCaseProvider3 = this.revokeMasterTokenUseCaseProvider;
            javax.inject.Provider masterTokenRotationReporterProvider1 = this.masterTokenRotationReporterProvider;
            javax.inject.Provider quarantineMasterTokenStorageProvider = this.quarantineMasterTokenStorageProvider;
            javax.inject.Provider masterCredentialsProvider1 = this.masterCredentialsProvider;
            // The rotation use case takes the revoke binding after its z9.b_2.a call, the exchange
            // use case and the quarantine storage. The user info use case below takes the rotation
            // use case.
            this.masterTokenRotationUseCaseProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(provideCoroutineDispatchersProvider7,
                    getMasterTokenByMasterTokenUseCaseProvider, revokeMasterTokenUseCaseProvider3,
                    masterTokenRotationReporterProvider1, quarantineMasterTokenStorageProvider,
                    masterCredentialsProvider1, 3));
            this.userInfoDataMapperProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.network.mappers.MapperFactories.USER_INFO_DATA_MAPPER);
            javax.inject.Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider getUserInfoRequestProvider = this.getUserInfoRequestProvider;
            javax.inject.Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider flagRepositoryProvider8 = this.flagRepositoryProvider;
            javax.inject.Provider masterTokenRotationUseCaseProvider = this.masterTokenRotationUseCaseProvider;
            javax.inject.Provider environmentDataMapperProvider2 = this.environmentDataMapperProvider;
            javax.inject.Provider userInfoDataMapperProvider = this.userInfoDataMapperProvider;
            // Needs the accounts retriever and the rotation use case, so it comes after both. The
            // modern account refresher and the fetch-master-account use case take it.
            this.getAllUserInfoUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SevenProviderFactory(provideCoroutineDispatchersProvider8,
                    getUserInfoRequestProvider, provideAccountsRetrieverProvider1, flagRepositoryProvider8,
                    masterTokenRotationUseCaseProvider, environmentDataMapperProvider2, userInfoDataMapperProvider, 8));
            javax.inject.Provider provideAccountsUpdaterProvider2 = this.provideAccountsUpdaterProvider;
            javax.inject.Provider provideClockProvider5 = this.provideClockProvider;
            javax.inject.Provider getAllUserInfoUseCaseProvider = this.getAllUserInfoUseCaseProvider;
            javax.inject.Provider provideDatabaseHelperProvider8 = this.provideDatabaseHelperProvider;
            javax.inject.Provider bindUiLanguageProvider = this.bindUiLanguageProvider;
            javax.inject.Provider flagRepositoryProvider9 = this.flagRepositoryProvider;
            javax.inject.Provider memberAccountRepositoryProvider = this.memberAccountRepositoryProvider;
            // The modern account refresher also takes the member account repository, built near
            // the top from its INSTANCE factory.
            this.provideModernAccountRefresherProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.SevenProviderModuleFactory(accountsModule,
                    provideAccountsUpdaterProvider2, provideClockProvider5, getAllUserInfoUseCaseProvider,
                    provideDatabaseHelperProvider8, bindUiLanguageProvider, flagRepositoryProvider9,
                    memberAccountRepositoryProvider, 5));
            javax.inject.Provider provideAccountsUpdaterProvider3 = this.provideAccountsUpdaterProvider;
            this.linkageUpdaterProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(provideAccountsUpdaterProvider3, 18));
            javax.inject.Provider requestCreatorProvider2 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider6 = new app.di6.NetworkClientFactory(requestCreatorProvider2, commonBackendQueryProvider2, 3);
            javax.inject.Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider2 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider6 = this.requestFactoryProvider6;
            this.checkLinkageRequestProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterWrapperProvider2,
                    requestFactoryProvider6, 1));
            javax.inject.Provider linkageUpdaterProvider = this.linkageUpdaterProvider;
            javax.inject.Provider checkLinkageRequestProvider = this.checkLinkageRequestProvider;
            javax.inject.Provider masterCredentialsProvider2 = this.masterCredentialsProvider;
            javax.inject.Provider environmentDataMapperProvider3 = this.environmentDataMapperProvider;
            // The linkage refresher combines the linkage updater, the check-linkage request,
            // master credentials and the environment mapper. The account synchronizer takes it.
            this.linkageRefresherProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(linkageUpdaterProvider, checkLinkageRequestProvider,
                    masterCredentialsProvider2, environmentDataMapperProvider3, 21));
            javax.inject.Provider provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            this.syncReporterProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(provideAnalyticsTrackerWrapperProvider, 11));
            javax.inject.Provider setApplicationContextProvider14 = this.setApplicationContextProvider;
            javax.inject.Provider provideAndroidAccountManagerHelperProvider3 = this.provideAndroidAccountManagerHelperProvider;
            javax.inject.Provider provideModernAccountRefresherProvider = this.provideModernAccountRefresherProvider;
            javax.inject.Provider corruptedAccountRepairerProvider1 = this.corruptedAccountRepairerProvider;
            javax.inject.Provider linkageRefresherProvider = this.linkageRefresherProvider;
            javax.inject.Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider syncReporterProvider = this.syncReporterProvider;
            // The account synchronizer gathers the refresher, the corrupted account repairer, the
            // linkage refresher, the accounts retriever and the sync reporter, so it is built
            // after all of them. The sync adapter takes it.
            this.accountSynchronizerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SevenProviderFactory(setApplicationContextProvider14,
                    provideAndroidAccountManagerHelperProvider3, provideModernAccountRefresherProvider,
                    corruptedAccountRepairerProvider1, linkageRefresherProvider, provideAccountsRetrieverProvider2,
                    syncReporterProvider, 1));
            javax.inject.Provider setApplicationContextProvider15 = this.setApplicationContextProvider;
            javax.inject.Provider accountSynchronizerProvider = this.accountSynchronizerProvider;
            // Assigned without this, which writes the same field.
            syncAdapterProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider15, accountSynchronizerProvider, 20));
            javax.inject.Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider accountsSaverProvider1 = this.accountsSaverProvider;
            javax.inject.Provider provideDatabaseHelperProvider9 = this.provideDatabaseHelperProvider;
            javax.inject.Provider tokenActionReporterProvider2 = this.tokenActionReporterProvider;
            // Stored as built, without dagger.internal.DoubleCheck.provider. The password authorization use case takes it.
            this.processAuthorizationResultUseCaseProvider = new SwitchProvider(provideCoroutineDispatchersProvider10,
                    accountsSaverProvider1, provideDatabaseHelperProvider9, tokenActionReporterProvider2, 12);
            javax.inject.Provider eventReporterProvider2 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            // The chained assignment makes the local and the field authorizationReporterProvider
            // one object. The reporter wrapper gets the local, and the password use case reads the
            // field.
            javax.inject.Provider authorizationReporter = this.authorizationReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider2,
                    reportingFeatureProvider2, 7));
            javax.inject.Provider provideAuthorizationReporterWrapper = provideAuthorizationReporterWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkModuleFactory(networkModule,
                    authorizationReporter, 0));
            // The result transformer takes the wrapper built through networkModule just above, so
            // the wrapper has to come first.
            this.resultTransformerProvider = new app.di.single.ServiceProvider(provideAuthorizationReporterWrapper, 2);
            javax.inject.Provider requestCreatorProvider3 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            this.requestFactoryProvider7 = new app.di6.NetworkClientFactory(requestCreatorProvider3, commonBackendQueryProvider3, 1);
            javax.inject.Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider3 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider resultTransformerProvider = this.resultTransformerProvider;
            javax.inject.Provider requestFactoryProvider7 = this.requestFactoryProvider7;
            // The password authorization request is stored as built, like the use case that takes
            // it below.
            this.authorizeByPasswordRequestProvider = new com.yandex.passport.data.network.FiveProviderFactory(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider3, provideBackendReporterWrapperProvider3,
                    resultTransformerProvider, requestFactoryProvider7, 0);
            javax.inject.Provider userInfoDataMapperProvider1 = this.userInfoDataMapperProvider;
            this.authorizationResultDataMapperProvider = dagger.internal.DoubleCheck.provider(new app.di.single.ServiceProvider(userInfoDataMapperProvider1, 28));
            javax.inject.Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider processAuthorizationResultUseCaseProvider = this.processAuthorizationResultUseCaseProvider;
            javax.inject.Provider authorizeByPasswordRequestProvider = this.authorizeByPasswordRequestProvider;
            javax.inject.Provider authorizationReporterProvider = this.authorizationReporterProvider;
            javax.inject.Provider setPropertiesProvider6 = this.setPropertiesProvider;
            javax.inject.Provider environmentDataMapperProvider4 = this.environmentDataMapperProvider;
            javax.inject.Provider authorizationResultDataMapperProvider = this.authorizationResultDataMapperProvider;
            this.authorizeByPasswordUseCaseProvider = new com.yandex.passport.internal.analytics.SevenProviderFactory(provideCoroutineDispatchersProvider12,
                    processAuthorizationResultUseCaseProvider, authorizeByPasswordRequestProvider,
                    authorizationReporterProvider, setPropertiesProvider6, environmentDataMapperProvider4,
                    authorizationResultDataMapperProvider, 13);
            javax.inject.Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider getAllUserInfoUseCaseProvider1 = this.getAllUserInfoUseCaseProvider;
            javax.inject.Provider tokenActionReporterProvider3 = this.tokenActionReporterProvider;
            javax.inject.Provider provideDatabaseHelperProvider10 = this.provideDatabaseHelperProvider;
            javax.inject.Provider bindUiLanguageProvider1 = this.bindUiLanguageProvider;
            // Stored as built. Both the login controller and the fetch-and-save use case read it.
            this.fetchMasterAccountUseCaseProvider = new com.yandex.passport.internal.ui.challenge.delete.FiveProviderUseCaseFactory(provideCoroutineDispatchersProvider13,
                    getAllUserInfoUseCaseProvider1, tokenActionReporterProvider3, provideDatabaseHelperProvider10,
                    bindUiLanguageProvider1, 2);
            javax.inject.Provider requestCreatorProvider4 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            // Unlike the other request factories, this one is an ApiClientFactory over the same
            // two providers.
            this.requestFactoryProvider8 = new ApiClientFactory(requestCreatorProvider4, commonBackendQueryProvider4, 2);
            javax.inject.Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider4 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider8 = this.requestFactoryProvider8;
            this.suggestedLanguageRequestProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider14,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterWrapperProvider4,
                    requestFactoryProvider8, 15));
            javax.inject.Provider eventReporterProvider3 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
            this.suggestedLanguageReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider3,
                    reportingFeatureProvider3, 25));
            javax.inject.Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider bindUiLanguageProvider2 = this.bindUiLanguageProvider;
            javax.inject.Provider suggestedLanguageRequestProvider = this.suggestedLanguageRequestProvider;
            javax.inject.Provider suggestedLanguageReporterProvider = this.suggestedLanguageReporterProvider;
            javax.inject.Provider environmentDataMapperProvider5 = this.environmentDataMapperProvider;
            // The suggested language use case takes its request and reporter built just above. The
            // login controller takes it.
            this.suggestedLanguageUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.challenge.delete.FiveProviderUseCaseFactory(provideCoroutineDispatchersProvider15,
                    bindUiLanguageProvider2, suggestedLanguageRequestProvider, suggestedLanguageReporterProvider,
                    environmentDataMapperProvider5, 3));
            javax.inject.Provider provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            javax.inject.Provider accountsSaverProvider2 = this.accountsSaverProvider;
            this.fetchAndSaveMasterAccountUseCaseProvider = new com.yandex.passport.internal.ui.common.web.ThreeProviderUseCaseFactory(provideCoroutineDispatchersProvider16,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider2, 9);
            javax.inject.Provider provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            javax.inject.Provider accountsSaverProvider3 = this.accountsSaverProvider;
            javax.inject.Provider setPropertiesProvider7 = this.setPropertiesProvider;
            javax.inject.Provider provideDatabaseHelperProvider11 = this.provideDatabaseHelperProvider;
            javax.inject.Provider tokenActionReporterProvider4 = this.tokenActionReporterProvider;
            javax.inject.Provider provideBackendParserProvider = this.provideBackendParserProvider;
            javax.inject.Provider authorizeByPasswordUseCaseProvider = this.authorizeByPasswordUseCaseProvider;
            javax.inject.Provider fetchMasterAccountUseCaseProvider1 = this.fetchMasterAccountUseCaseProvider;
            javax.inject.Provider suggestedLanguageUseCaseProvider = this.suggestedLanguageUseCaseProvider;
            javax.inject.Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            // The login controller takes ten providers, including the password, fetch, suggested
            // language and fetch-and-save use cases. It therefore comes last among the
            // authorization bindings.
            loginControllerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.account.LoginControllerFactory(provideBackendClientChooserProvider1,
                    accountsSaverProvider3, setPropertiesProvider7, provideDatabaseHelperProvider11,
                    tokenActionReporterProvider4, provideBackendParserProvider, authorizeByPasswordUseCaseProvider,
                    fetchMasterAccountUseCaseProvider1, suggestedLanguageUseCaseProvider,
                    fetchAndSaveMasterAccountUseCaseProvider, 0));
            javax.inject.Provider setApplicationContextProvider16 = this.setApplicationContextProvider;
            javax.inject.Provider storageReporterProvider = this.storageReporterProvider;
            this.filterRulesStorageProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(setApplicationContextProvider16,
                    storageReporterProvider, 22));
            // This is the only binding built from appModule here. The account filter repository
            // takes it.
            this.provideAmVersionProvider = new bindings.ModuleProvider(1, appModule);
            javax.inject.Provider filterRulesStorageProvider = this.filterRulesStorageProvider;
            javax.inject.Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            javax.inject.Provider provideAmVersionProvider = this.provideAmVersionProvider;
            // Stored as built. Account loading and the auth SDK helper both read it.
            this.accountFilterRepositoryProvider = new com.yandex.passport.internal.badges.ThreeProviderFactory(filterRulesStorageProvider,
                    bindApplicationDetailsProvider, provideAmVersionProvider, 6);
            javax.inject.Provider provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider accountFilterRepositoryProvider = this.accountFilterRepositoryProvider;
            loadAccountsUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.ThreeProviderUseCaseFactory(provideCoroutineDispatchersProvider17,
                    provideAccountsRetrieverProvider3, accountFilterRepositoryProvider, 10));
            javax.inject.Provider provideOkHttpClientProvider = this.provideOkHttpClientProvider;
            // Reads provideOkHttpClientProvider, which this method does not assign.
            provideImageLoadingClientProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.NetworkModuleFactory(networkModule,
                    provideOkHttpClientProvider, 6));
            javax.inject.Provider provideAndroidAccountManagerHelperProvider4 = this.provideAndroidAccountManagerHelperProvider;
            javax.inject.Provider provideEventReporterProvider10 = this.provideEventReporterProvider;
            accountTrackerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountTrackerFactory(provideAndroidAccountManagerHelperProvider4,
                    provideEventReporterProvider10, 17));
            javax.inject.Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider accountFilterRepositoryProvider1 = this.accountFilterRepositoryProvider;
            authSdkProviderHelperProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideAccountsRetrieverProvider4,
                    accountFilterRepositoryProvider1, 15));
            javax.inject.Provider setApplicationContextProvider17 = this.setApplicationContextProvider;
            javax.inject.Provider preferenceStorageProvider4 = this.preferenceStorageProvider;
            smsRetrieverHelperProvider = dagger.internal.DoubleCheck.provider(new NetworkStatusReporter(setApplicationContextProvider17, preferenceStorageProvider4,
                    13));
            javax.inject.Provider eventReporterProvider4 = this.eventReporterProvider;
            this.silentPushReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider4,
                    8));
            javax.inject.Provider requestCreatorProvider5 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            this.requestFactoryProvider9 = new app.di6.NetworkClientFactory(requestCreatorProvider5, commonBackendQueryProvider5, 20);
            javax.inject.Provider provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider5 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider9 = this.requestFactoryProvider9;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            this.getPush2faCodeRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.FiveProviderFactory(provideCoroutineDispatchersProvider18,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterWrapperProvider5,
                    requestFactoryProvider9, provideMasterTokenTombstoneManagerProvider2, 8));
            javax.inject.Provider pushReporterProvider1 = this.pushReporterProvider;
            this.pushPayloadFactoryProvider = new com.yandex.passport.internal.push.PushFactory(pushReporterProvider1, 1);
            // The push payload storage uses the PushMessageHandler INSTANCE as its factory, so no
            // dependencies are read for it.
            this.pushPayloadStorageProvider = dagger.internal.DoubleCheck.provider(PushMessageHandler.INSTANCE);
            javax.inject.Provider setApplicationContextProvider18 = this.setApplicationContextProvider;
            javax.inject.Provider bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            javax.inject.Provider provideAnalyticalIdentifiersProvider1 = this.provideAnalyticalIdentifiersProvider;
            javax.inject.Provider flagRepositoryProvider10 = this.flagRepositoryProvider;
            // Stored as built. The notification picture builder and the notification helper both
            // take it.
            this.pushIntentProvider = new app.di6.ServiceFactory(setApplicationContextProvider18, bindApplicationDetailsProvider1,
                    provideAnalyticalIdentifiersProvider1, flagRepositoryProvider10, 28);
            javax.inject.Provider setApplicationContextProvider19 = this.setApplicationContextProvider;
            javax.inject.Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            this.pictureIdToBitmapMapperProvider = new ApiClientFactory(setApplicationContextProvider19,
                    provideBaseUrlDispatcherProvider, 28);
            javax.inject.Provider setApplicationContextProvider20 = this.setApplicationContextProvider;
            javax.inject.Provider pictureIdToBitmapMapperProvider = this.pictureIdToBitmapMapperProvider;
            javax.inject.Provider pushIntentProvider = this.pushIntentProvider;
            // The picture builder needs the picture mapper and the push intent binding, both built
            // just above.
            this.notificationPictureBuilderProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider20,
                    pictureIdToBitmapMapperProvider, pushIntentProvider, 10));
            javax.inject.Provider setApplicationContextProvider21 = this.setApplicationContextProvider;
            javax.inject.Provider provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider provideEventReporterProvider11 = this.provideEventReporterProvider;
            javax.inject.Provider pushReporterProvider2 = this.pushReporterProvider;
            javax.inject.Provider silentPushReporterProvider = this.silentPushReporterProvider;
            javax.inject.Provider provideAnalyticalIdentifiersProvider2 = this.provideAnalyticalIdentifiersProvider;
            javax.inject.Provider bindApplicationDetailsProvider2 = this.bindApplicationDetailsProvider;
            javax.inject.Provider pushSubscriberProvider2 = this.pushSubscriberProvider;
            javax.inject.Provider getPush2faCodeRequestProvider = this.getPush2faCodeRequestProvider;
            javax.inject.Provider pushAvailabilityDetectorProvider1 = this.pushAvailabilityDetectorProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider flagRepositoryProvider11 = this.flagRepositoryProvider;
            javax.inject.Provider environmentDataMapperProvider6 = this.environmentDataMapperProvider;
            javax.inject.Provider pushPayloadFactoryProvider = this.pushPayloadFactoryProvider;
            javax.inject.Provider pushPayloadStorageProvider = this.pushPayloadStorageProvider;
            javax.inject.Provider pushIntentProvider1 = this.pushIntentProvider;
            javax.inject.Provider notificationPictureBuilderProvider = this.notificationPictureBuilderProvider;
            // The notification helper takes seventeen providers and, unlike the other factories,
            // no trailing integer. It comes last in the push section because it needs the 2FA code
            // request, the payload factory and storage, the push intent and the picture builder.
            notificationHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.NotificationHelperFactory(setApplicationContextProvider21,
                    provideAccountsRetrieverProvider5, provideEventReporterProvider11, pushReporterProvider2,
                    silentPushReporterProvider, provideAnalyticalIdentifiersProvider2, bindApplicationDetailsProvider2,
                    pushSubscriberProvider2, getPush2faCodeRequestProvider, pushAvailabilityDetectorProvider1,
                    provideCoroutineDispatchersProvider19, flagRepositoryProvider11, environmentDataMapperProvider6,
                    pushPayloadFactoryProvider, pushPayloadStorageProvider, pushIntentProvider1,
                    notificationPictureBuilderProvider));
            javax.inject.Provider requestCreatorProvider6 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider10 = new app.di6.NetworkClientFactory(requestCreatorProvider6, commonBackendQueryProvider6, 9);
            javax.inject.Provider provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider6 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider10 = this.requestFactoryProvider10;
            this.experimentsRequestProvider = dagger.internal.DoubleCheck.provider(new app.di6.ServiceFactory(provideCoroutineDispatchersProvider20,
                    provideRetryingOkHttpUseCaseProvider6, provideBackendReporterWrapperProvider6,
                    requestFactoryProvider10, 3));
            javax.inject.Provider eventReporterProvider5 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider4 = this.reportingFeatureProvider;
            javax.inject.Provider experimentReporter = this.experimentReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider4, 13));
            // Gets the local experimentReporter. The fetcher reads the same object through the
            // field experimentReporterProvider.
            this.experimentsParserProvider = new app.di.single.ServiceProvider(experimentReporter, 26);
            javax.inject.Provider experimentsRequestProvider = this.experimentsRequestProvider;
            javax.inject.Provider provideExperimentsHolderProvider = this.provideExperimentsHolderProvider;
            javax.inject.Provider experimentsParserProvider = this.experimentsParserProvider;
            javax.inject.Provider experimentReporterProvider = this.experimentReporterProvider;
            javax.inject.Provider provideAnalyticalIdentifiersProvider3 = this.provideAnalyticalIdentifiersProvider;
            javax.inject.Provider environmentDataMapperProvider7 = this.environmentDataMapperProvider;
            // The experiments fetcher takes the experiments holder, which is read but not assigned
            // here, along with the request and parser built just above.
            experimentsFetcherProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(experimentsRequestProvider, provideExperimentsHolderProvider,
                    experimentsParserProvider, experimentReporterProvider, provideAnalyticalIdentifiersProvider3,
                    environmentDataMapperProvider7, 2));
            javax.inject.Provider setApplicationContextProvider22 = this.setApplicationContextProvider;
            javax.inject.Provider provideCoroutineScopesProvider1 = this.provideCoroutineScopesProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            // Stored as built, without dagger.internal.DoubleCheck.provider. It is the last binding this method builds.
            updateEnqueuePerformerProvider = new com.yandex.passport.internal.badges.ThreeProviderFactory(setApplicationContextProvider22,
                    provideCoroutineScopesProvider1, provideCoroutineDispatchersProvider21, 7);
        }
        private javax.inject.Provider appBindReporterProvider;
        private javax.inject.Provider authByTrackReporterProvider;
        private javax.inject.Provider authorizationInTrackHelperProvider;
        private javax.inject.Provider authorizeByXTokenRequestProvider;
        private javax.inject.Provider badgesReporterProvider;
        private javax.inject.Provider badgesStorageProvider;
        private javax.inject.Provider completeStatusRequestProvider;
        private javax.inject.Provider configReporterProvider;
        private javax.inject.Provider configStatusStorageProvider;
        private javax.inject.Provider currentAccountAnalyticsHelperProvider;
        private javax.inject.Provider diaryArgumentsRecorderProvider;
        private javax.inject.Provider diaryEntityRecorderProvider;
        private javax.inject.Provider diaryRecorderProvider;
        private javax.inject.Provider diaryReporterProvider;
        private javax.inject.Provider diaryUploadDaoWrapperProvider;
        private javax.inject.Provider diaryUploadUseCaseProvider;
        private javax.inject.Provider disableAutoLoginUseCaseProvider;
        private javax.inject.Provider domikStatefulReporterProvider;
        private javax.inject.Provider experimentsUpdaterProvider;
        private javax.inject.Provider findMasterAccountUseCaseProvider;
        private javax.inject.Provider getAllowedBadgesUseCaseProvider;
        private javax.inject.Provider getAuthorizationUrlReporterProvider;
        private javax.inject.Provider getBadgesForAccountUseCaseProvider;
        private javax.inject.Provider getChallengeRequestProvider;
        private javax.inject.Provider getChallengeUseCaseProvider;
        private javax.inject.Provider getConfigRequestProvider;
        private javax.inject.Provider getConfigUseCaseProvider;
        private javax.inject.Provider getCookieByTokenRequestProvider;
        private javax.inject.Provider getDeviceCodeRequestProvider;
        private javax.inject.Provider getMasterTokenByCodeRequestProvider;
        private javax.inject.Provider getMasterTokenByCookieRequestProvider;
        private javax.inject.Provider getTrackFromMagicRequestProvider;
        private javax.inject.Provider internalProviderHelperProvider;
        private javax.inject.Provider linkageCandidateFinderProvider;
        private javax.inject.Provider linkagePerformerProvider;
        private javax.inject.Provider logoutUseCaseProvider;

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
            javax.inject.Provider provideExperimentsHolderProvider = this.provideExperimentsHolderProvider;
            javax.inject.Provider provideClockProvider = this.provideClockProvider;
            javax.inject.Provider providePermissionManagerProvider = this.providePermissionManagerProvider;
            javax.inject.Provider updateEnqueuePerformerProvider = this.updateEnqueuePerformerProvider;
            // Every argument in this method has the static type javax.inject.Provider, so the compiler cannot
            // catch two of them being swapped. Only argument position decides which dependency
            // goes where. The four fields read for experimentsUpdaterProvider are not assigned in
            // this method, so they are used as they stand on entry.
            experimentsUpdaterProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideExperimentsHolderProvider, provideClockProvider,
                    providePermissionManagerProvider, updateEnqueuePerformerProvider, 24));
            javax.inject.Provider provideAnalyticsTrackerWrapperProvider = this.provideAnalyticsTrackerWrapperProvider;
            // Four reporters are built from the same analytics tracker wrapper with
            // ServiceProvider. Their trailing numbers are 9, 7, 10 and 8, and only that number
            // tells the calls apart.
            domikStatefulReporterProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(provideAnalyticsTrackerWrapperProvider, 9));
            javax.inject.Provider setApplicationContextProvider = this.setApplicationContextProvider;
            javax.inject.Provider provideAnalyticsHelperProvider = this.provideAnalyticsHelperProvider;
            javax.inject.Provider provideAndroidAccountManagerHelperProvider = this.provideAndroidAccountManagerHelperProvider;
            javax.inject.Provider provideAccountsRetrieverProvider = this.provideAccountsRetrieverProvider;
            // This re-reads the same field as provideExperimentsHolderProvider above. Nothing in
            // between assigns that field, so both locals hold the same object.
            javax.inject.Provider provideExperimentsHolderProvider1 = this.provideExperimentsHolderProvider;
            // provideDebugInfoUtilProvider is one of only two factories in this method that
            // receive accountsModule directly. internalProviderHelperProvider reads it further
            // down.
            this.provideDebugInfoUtilProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DebugInfoUtilFactory(accountsModule,
                    setApplicationContextProvider, provideAnalyticsHelperProvider,
                    provideAndroidAccountManagerHelperProvider, provideAccountsRetrieverProvider,
                    provideExperimentsHolderProvider1));
            javax.inject.Provider provideAccountsRetrieverProvider1 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider currentAccountStorageProvider = this.currentAccountStorageProvider;
            // The chained assignment puts one provider into both currentAccountManagerProvider and
            // the local accountManagerProvider. currentAccountAnalyticsHelperProvider receives the
            // local, so it and the field always refer to the same object.
            javax.inject.Provider accountManagerProvider = currentAccountManagerProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideAccountsRetrieverProvider1,
                    currentAccountStorageProvider, 14));
            javax.inject.Provider setApplicationContextProvider1 = this.setApplicationContextProvider;
            javax.inject.Provider preferenceStorageProvider = this.preferenceStorageProvider;
            javax.inject.Provider provideDatabaseHelperProvider = this.provideDatabaseHelperProvider;
            javax.inject.Provider provideEventReporterProvider = this.provideEventReporterProvider;
            javax.inject.Provider setPropertiesProvider = this.setPropertiesProvider;
            javax.inject.Provider provideClockProvider1 = this.provideClockProvider;
            currentAccountAnalyticsHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SwitchingProvider(setApplicationContextProvider1,
                    preferenceStorageProvider, accountManagerProvider, provideDatabaseHelperProvider, provideEventReporterProvider,
                    setPropertiesProvider, provideClockProvider1, 0));
            javax.inject.Provider requestCreatorProvider = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider = this.commonBackendQueryProvider;
            // A single object is stored in two places here. The field requestFactoryProvider11
            // keeps it, and the typed local clientFactory passes it to
            // authorizeByXTokenRequestProvider in the next statement.
            NetworkClientFactory clientFactory = (NetworkClientFactory) (requestFactoryProvider11 = new NetworkClientFactory(requestCreatorProvider,
                    commonBackendQueryProvider, 2));
            javax.inject.Provider provideCoroutineDispatchersProvider = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider = this.provideMasterTokenTombstoneManagerProvider;
            // This provider is assigned without dagger.internal.DoubleCheck.provider, so the field holds the
            // RequestProviderFactory itself. personProfileHelperProvider reads it below, so this
            // assignment has to come first.
            this.authorizeByXTokenRequestProvider = new RequestProviderFactory(provideCoroutineDispatchersProvider,
                    provideRetryingOkHttpUseCaseProvider, provideBackendReporterWrapperProvider, clientFactory,
                    provideMasterTokenTombstoneManagerProvider, 0);
            javax.inject.Provider eventReporterProvider = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider = this.reportingFeatureProvider;
            // userInfoReporterProvider must be set before personProfileHelperProvider reads it
            // below.
            this.userInfoReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider,
                    reportingFeatureProvider, 28));
            javax.inject.Provider eventReporterProvider1 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider1 = this.reportingFeatureProvider;
            // The chained assignment stores the reporter in getAuthorizationUrlReporterProvider
            // and in a local. personProfileHelperProvider receives the local.
            javax.inject.Provider authorizationUrlReporterProvider = getAuthorizationUrlReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider1,
                    reportingFeatureProvider1, 14));
            javax.inject.Provider provideAccountsRetrieverProvider2 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider provideBackendClientChooserProvider = this.provideBackendClientChooserProvider;
            javax.inject.Provider accountSynchronizerProvider = this.accountSynchronizerProvider;
            javax.inject.Provider preferenceStorageProvider1 = this.preferenceStorageProvider;
            javax.inject.Provider provideClockProvider2 = this.provideClockProvider;
            javax.inject.Provider contextUtilsProvider = this.contextUtilsProvider;
            javax.inject.Provider authorizeByXTokenRequestProvider = this.authorizeByXTokenRequestProvider;
            javax.inject.Provider userInfoReporterProvider = this.userInfoReporterProvider;
            javax.inject.Provider authorizationReporterProvider = this.authorizationReporterProvider;
            javax.inject.Provider environmentDataMapperProvider = this.environmentDataMapperProvider;
            // personProfileHelperProvider takes eleven positional arguments, among them the
            // authorization-URL reporter local and authorizeByXTokenRequestProvider from above.
            // accountSynchronizerProvider, authorizationReporterProvider and
            // environmentDataMapperProvider are read as they stand on entry.
            this.personProfileHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.helper.SwitchingProvider(provideAccountsRetrieverProvider2,
                    provideBackendClientChooserProvider, accountSynchronizerProvider, preferenceStorageProvider1,
                    provideClockProvider2, contextUtilsProvider, authorizeByXTokenRequestProvider,
                    userInfoReporterProvider, authorizationUrlReporterProvider, authorizationReporterProvider, environmentDataMapperProvider, 0));
            javax.inject.Provider ssoApplicationsResolverProvider = this.ssoApplicationsResolverProvider;
            javax.inject.Provider ssoAccountsSyncHelperProvider = this.ssoAccountsSyncHelperProvider;
            javax.inject.Provider tokenActionReporterProvider = this.tokenActionReporterProvider;
            ssoContentProviderHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(ssoApplicationsResolverProvider,
                    ssoAccountsSyncHelperProvider, tokenActionReporterProvider, 18));
            javax.inject.Provider provideAnalyticsTrackerWrapperProvider1 = this.provideAnalyticsTrackerWrapperProvider;
            appBindReporterProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(provideAnalyticsTrackerWrapperProvider1, 7));
            javax.inject.Provider provideAnalyticsTrackerWrapperProvider2 = this.provideAnalyticsTrackerWrapperProvider;
            socialBrowserReporterProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(provideAnalyticsTrackerWrapperProvider2, 10));
            javax.inject.Provider provideAnalyticsTrackerWrapperProvider3 = this.provideAnalyticsTrackerWrapperProvider;
            authByTrackReporterProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(provideAnalyticsTrackerWrapperProvider3, 8));
            javax.inject.Provider requestCreatorProvider1 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider1 = this.commonBackendQueryProvider;
            // Each request provider gets its own request factory, built from the same
            // requestCreatorProvider and commonBackendQueryProvider. Between these factories, the
            // trailing number is the only argument that differs, and within one factory class no
            // two of them repeat it.
            this.requestFactoryProvider12 = new NetworkClientFactory(requestCreatorProvider1, commonBackendQueryProvider1, 16);
            javax.inject.Provider provideCoroutineDispatchersProvider1 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider1 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider1 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider12 = this.requestFactoryProvider12;
            this.getConfigRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider1,
                    provideRetryingOkHttpUseCaseProvider1, provideBackendReporterWrapperProvider1,
                    requestFactoryProvider12, 8));
            javax.inject.Provider eventReporterProvider2 = this.eventReporterProvider;
            this.configReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider2, 5));
            // provideTimeProvider is read twice below, by configStatusStorageProvider and by
            // badgesStorageProvider, so it must be assigned ahead of both. It is built from
            // accountsModule.
            this.provideTimeProvider = dagger.internal.DoubleCheck.provider(new ClockModule(accountsModule, 1));
            javax.inject.Provider tractorPrefsProvider = this.tractorPrefsProvider;
            javax.inject.Provider provideTimeProvider = this.provideTimeProvider;
            javax.inject.Provider bindApplicationDetailsProvider = this.bindApplicationDetailsProvider;
            // configStatusStorageProvider is stored without dagger.internal.DoubleCheck.provider, as is
            // whiteListRegexConfigStorageProvider next. getConfigUseCaseProvider reads both of
            // them.
            this.configStatusStorageProvider = new com.yandex.passport.internal.badges.ComponentProvider(tractorPrefsProvider,
                    provideTimeProvider, bindApplicationDetailsProvider, 1);
            javax.inject.Provider setApplicationContextProvider2 = this.setApplicationContextProvider;
            this.whiteListRegexConfigStorageProvider = new ServiceProvider(setApplicationContextProvider2, 15);
            javax.inject.Provider provideCoroutineDispatchersProvider2 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider configStorageProvider = this.configStorageProvider;
            javax.inject.Provider getConfigRequestProvider = this.getConfigRequestProvider;
            javax.inject.Provider configReporterProvider = this.configReporterProvider;
            javax.inject.Provider configStatusStorageProvider = this.configStatusStorageProvider;
            javax.inject.Provider environmentDataMapperProvider1 = this.environmentDataMapperProvider;
            javax.inject.Provider accountFilterRepositoryProvider = this.accountFilterRepositoryProvider;
            javax.inject.Provider urlTemplateRepositoryProvider = this.urlTemplateRepositoryProvider;
            javax.inject.Provider whiteListRegexConfigStorageProvider = this.whiteListRegexConfigStorageProvider;
            // getConfigUseCaseProvider reads the config request, config reporter, status storage
            // and white-list providers assigned just above, so it must come after them.
            // configStorageProvider, accountFilterRepositoryProvider,
            // urlTemplateRepositoryProvider and environmentDataMapperProvider are read as they
            // stand on entry.
            this.getConfigUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.config.DependencyFactory(provideCoroutineDispatchersProvider2,
                    configStorageProvider, getConfigRequestProvider, configReporterProvider,
                    configStatusStorageProvider, environmentDataMapperProvider1, accountFilterRepositoryProvider,
                    urlTemplateRepositoryProvider, whiteListRegexConfigStorageProvider, 0));
            javax.inject.Provider provideCoroutineDispatchersProvider3 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider getConfigUseCaseProvider = this.getConfigUseCaseProvider;
            javax.inject.Provider configStorageProvider1 = this.configStorageProvider;
            // checkLocationIdUseCaseProvider is read later by both authByCookieUseCaseProvider and
            // authorizeByCodeUseCaseProvider, so it has to stay above them.
            this.checkLocationIdUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(provideCoroutineDispatchersProvider3,
                    getConfigUseCaseProvider, configStorageProvider1, 6));
            javax.inject.Provider requestCreatorProvider2 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider2 = this.commonBackendQueryProvider;
            this.requestFactoryProvider13 = new ApiClientFactory(requestCreatorProvider2, commonBackendQueryProvider2, 8);
            javax.inject.Provider provideCoroutineDispatchersProvider4 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider2 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider2 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider13 = this.requestFactoryProvider13;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider1 = this.provideMasterTokenTombstoneManagerProvider;
            // authByCookieUseCaseProvider reads getMasterTokenByCookieRequestProvider in the next
            // block, so this assignment must come before it.
            this.getMasterTokenByCookieRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider4,
                    provideRetryingOkHttpUseCaseProvider2, provideBackendReporterWrapperProvider2,
                    requestFactoryProvider13, provideMasterTokenTombstoneManagerProvider1, 17));
            javax.inject.Provider provideCoroutineDispatchersProvider5 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider checkLocationIdUseCaseProvider = this.checkLocationIdUseCaseProvider;
            javax.inject.Provider fetchAndSaveMasterAccountUseCaseProvider = this.fetchAndSaveMasterAccountUseCaseProvider;
            javax.inject.Provider getMasterTokenByCookieRequestProvider = this.getMasterTokenByCookieRequestProvider;
            javax.inject.Provider tokenActionReporterProvider1 = this.tokenActionReporterProvider;
            javax.inject.Provider masterCredentialsProvider = this.masterCredentialsProvider;
            javax.inject.Provider environmentDataMapperProvider2 = this.environmentDataMapperProvider;
            // The analytics SwitchingProvider builds several unrelated providers in this method,
            // each with its own trailing number: the current account analytics helper, cookie
            // auth, upgrade status and challenge. The argument lists differ in length of meaning
            // but not in type, so keep each list in its current order.
            authByCookieUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SwitchingProvider(provideCoroutineDispatchersProvider5,
                    checkLocationIdUseCaseProvider, fetchAndSaveMasterAccountUseCaseProvider,
                    getMasterTokenByCookieRequestProvider, tokenActionReporterProvider1, masterCredentialsProvider,
                    environmentDataMapperProvider2, 12));
            javax.inject.Provider eventReporterProvider3 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider2 = this.reportingFeatureProvider;
            socialReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider3,
                    reportingFeatureProvider2, 22));
            javax.inject.Provider provideAccountsRetrieverProvider3 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider provideClockProvider3 = this.provideClockProvider;
            // linkageCandidateFinderProvider, linkagePerformerProvider and
            // authorizationInTrackHelperProvider exist here only to be passed to
            // internalProviderHelperProvider below.
            this.linkageCandidateFinderProvider = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideAccountsRetrieverProvider3,
                    provideClockProvider3, 19));
            javax.inject.Provider provideAccountsRetrieverProvider4 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider provideAccountsUpdaterProvider = this.provideAccountsUpdaterProvider;
            javax.inject.Provider provideBackendClientChooserProvider1 = this.provideBackendClientChooserProvider;
            this.linkagePerformerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(provideAccountsRetrieverProvider4,
                    provideAccountsUpdaterProvider, provideBackendClientChooserProvider1, 4));
            javax.inject.Provider setApplicationContextProvider3 = this.setApplicationContextProvider;
            javax.inject.Provider provideBackendClientChooserProvider2 = this.provideBackendClientChooserProvider;
            javax.inject.Provider provideAccountsRetrieverProvider5 = this.provideAccountsRetrieverProvider;
            this.authorizationInTrackHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(setApplicationContextProvider3,
                    provideBackendClientChooserProvider2, provideAccountsRetrieverProvider5, 8));
            javax.inject.Provider preferenceStorageProvider2 = this.preferenceStorageProvider;
            javax.inject.Provider provideAccountsRetrieverProvider6 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider provideAccountsUpdaterProvider1 = this.provideAccountsUpdaterProvider;
            javax.inject.Provider provideBackendClientChooserProvider3 = this.provideBackendClientChooserProvider;
            javax.inject.Provider provideEventReporterProvider1 = this.provideEventReporterProvider;
            javax.inject.Provider clientTokenDroppingInteractorProvider = this.clientTokenDroppingInteractorProvider;
            javax.inject.Provider pushSubscriptionSchedulerProvider = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider linkageCandidateFinderProvider = this.linkageCandidateFinderProvider;
            javax.inject.Provider linkagePerformerProvider = this.linkagePerformerProvider;
            javax.inject.Provider provideDebugInfoUtilProvider = this.provideDebugInfoUtilProvider;
            javax.inject.Provider personProfileHelperProvider = this.personProfileHelperProvider;
            javax.inject.Provider authorizationInTrackHelperProvider = this.authorizationInTrackHelperProvider;
            javax.inject.Provider experimentsOverridesProvider = this.experimentsOverridesProvider;
            // internalProviderHelperProvider takes thirteen providers. Five of them are assigned
            // earlier in this method and must already be set: provideDebugInfoUtilProvider,
            // personProfileHelperProvider and the linkage finder, linkage performer and track
            // helper built just above. clientTokenDroppingInteractorProvider,
            // pushSubscriptionSchedulerProvider and experimentsOverridesProvider are taken as they
            // stand on entry.
            internalProviderHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.provider.SwitchingProvider(preferenceStorageProvider2,
                    provideAccountsRetrieverProvider6, provideAccountsUpdaterProvider1,
                    provideBackendClientChooserProvider3, provideEventReporterProvider1,
                    clientTokenDroppingInteractorProvider, pushSubscriptionSchedulerProvider,
                    linkageCandidateFinderProvider, linkagePerformerProvider, provideDebugInfoUtilProvider,
                    personProfileHelperProvider, authorizationInTrackHelperProvider, experimentsOverridesProvider, 0));
            javax.inject.Provider setApplicationContextProvider4 = this.setApplicationContextProvider;
            // The database provider goes into both providePassportDatabaseProvider and a local.
            // The diary method DAO below uses the local, and the upload and auth cookie DAOs later
            // re-read the field. All three DAOs therefore get the same database provider, and this
            // assignment has to stay above all of them.
            javax.inject.Provider passportDatabaseProvider = this.providePassportDatabaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    setApplicationContextProvider4, 5));
            this.provideDiaryMethodDaoProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule, passportDatabaseProvider, 2));
            javax.inject.Provider eventReporterProvider4 = this.eventReporterProvider;
            // diaryReporterProvider is shared by diaryEntityRecorderProvider right below and,
            // later, by diaryUploadUseCaseProvider.
            this.diaryReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider4, 3));
            javax.inject.Provider provideCoroutineDispatchersProvider6 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideDiaryMethodDaoProvider = this.provideDiaryMethodDaoProvider;
            javax.inject.Provider diaryReporterProvider = this.diaryReporterProvider;
            // The diary chain runs method DAO, then entity recorder, then arguments recorder, then
            // diaryRecorderProvider. Each step reads the field assigned by the step before it, so
            // the order cannot change.
            this.diaryEntityRecorderProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(provideCoroutineDispatchersProvider6,
                    provideDiaryMethodDaoProvider, diaryReporterProvider, 13));
            javax.inject.Provider provideClockProvider4 = this.provideClockProvider;
            javax.inject.Provider diaryEntityRecorderProvider = this.diaryEntityRecorderProvider;
            // Here ReporterFactory takes a clock and a recorder rather than the event reporter and
            // reporting feature pair it gets elsewhere. Every ReporterFactory call in this method
            // passes a different trailing number.
            this.diaryArgumentsRecorderProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(provideClockProvider4,
                    diaryEntityRecorderProvider, 1));
            javax.inject.Provider flagRepositoryProvider = this.flagRepositoryProvider;
            javax.inject.Provider provideClockProvider5 = this.provideClockProvider;
            javax.inject.Provider diaryEntityRecorderProvider1 = this.diaryEntityRecorderProvider;
            javax.inject.Provider diaryArgumentsRecorderProvider = this.diaryArgumentsRecorderProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider7 = this.provideCoroutineDispatchersProvider;
            // diaryRecorderProvider also reads flagRepositoryProvider, which is not assigned in
            // this method.
            diaryRecorderProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(flagRepositoryProvider,
                    provideClockProvider5, diaryEntityRecorderProvider1, diaryArgumentsRecorderProvider,
                    provideCoroutineDispatchersProvider7, 24));
            javax.inject.Provider requestCreatorProvider3 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider3 = this.commonBackendQueryProvider;
            this.requestFactoryProvider14 = new NetworkClientFactory(requestCreatorProvider3, commonBackendQueryProvider3, 4);
            javax.inject.Provider provideCoroutineDispatchersProvider8 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider2 = this.provideMasterTokenTombstoneManagerProvider;
            // usingMasterTokenRequestUseCaseProvider2 goes only to completeStatusRequestProvider.
            // A later construction with identical arguments builds a separate
            // usingMasterTokenRequestUseCaseProvider3.
            this.usingMasterTokenRequestUseCaseProvider2 = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideCoroutineDispatchersProvider8,
                    provideMasterTokenTombstoneManagerProvider2, 6));
            javax.inject.Provider provideCoroutineDispatchersProvider9 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider3 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider3 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider14 = this.requestFactoryProvider14;
            javax.inject.Provider usingMasterTokenRequestUseCaseProvider2 = this.usingMasterTokenRequestUseCaseProvider2;
            // completeStatusRequestProvider takes usingMasterTokenRequestUseCaseProvider2 in the
            // slot where the neighbouring request providers take
            // provideMasterTokenTombstoneManagerProvider directly.
            this.completeStatusRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider9,
                    provideRetryingOkHttpUseCaseProvider3, provideBackendReporterWrapperProvider3,
                    requestFactoryProvider14, usingMasterTokenRequestUseCaseProvider2, 1));
            javax.inject.Provider provideAccountsUpdaterProvider2 = this.provideAccountsUpdaterProvider;
            javax.inject.Provider provideClockProvider6 = this.provideClockProvider;
            this.upgradeStatusStashUpdaterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(provideAccountsUpdaterProvider2,
                    provideClockProvider6, 8));
            javax.inject.Provider eventReporterProvider5 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider3 = this.reportingFeatureProvider;
            this.accountUpgradeReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider5,
                    reportingFeatureProvider3, 4));
            javax.inject.Provider provideCoroutineDispatchersProvider10 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideAccountsRetrieverProvider7 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider completeStatusRequestProvider = this.completeStatusRequestProvider;
            javax.inject.Provider contextUtilsProvider1 = this.contextUtilsProvider;
            javax.inject.Provider upgradeStatusStashUpdaterProvider = this.upgradeStatusStashUpdaterProvider;
            javax.inject.Provider accountUpgradeReporterProvider = this.accountUpgradeReporterProvider;
            javax.inject.Provider environmentDataMapperProvider3 = this.environmentDataMapperProvider;
            // getUpgradeStatusUseCaseProvider reads completeStatusRequestProvider,
            // upgradeStatusStashUpdaterProvider and accountUpgradeReporterProvider, all three
            // assigned just above.
            getUpgradeStatusUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SwitchingProvider(provideCoroutineDispatchersProvider10,
                    provideAccountsRetrieverProvider7, completeStatusRequestProvider, contextUtilsProvider1,
                    upgradeStatusStashUpdaterProvider, accountUpgradeReporterProvider, environmentDataMapperProvider3,
                    7));
            javax.inject.Provider requestCreatorProvider4 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider4 = this.commonBackendQueryProvider;
            this.requestFactoryProvider15 = new NetworkClientFactory(requestCreatorProvider4, commonBackendQueryProvider4, 15);
            javax.inject.Provider provideCoroutineDispatchersProvider11 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider4 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider4 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider15 = this.requestFactoryProvider15;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider3 = this.provideMasterTokenTombstoneManagerProvider;
            getCodeByMasterTokenRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider11,
                    provideRetryingOkHttpUseCaseProvider4, provideBackendReporterWrapperProvider4,
                    requestFactoryProvider15, provideMasterTokenTombstoneManagerProvider3, 6));
            javax.inject.Provider requestCreatorProvider5 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider5 = this.commonBackendQueryProvider;
            this.requestFactoryProvider16 = new NetworkClientFactory(requestCreatorProvider5, commonBackendQueryProvider5, 11);
            javax.inject.Provider provideCoroutineDispatchersProvider12 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider5 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider5 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider16 = this.requestFactoryProvider16;
            // getChallengeRequestProvider is stored without dagger.internal.DoubleCheck.provider. getChallengeUseCaseProvider
            // reads it below.
            this.getChallengeRequestProvider = new ServiceFactory(provideCoroutineDispatchersProvider12,
                    provideRetryingOkHttpUseCaseProvider5, provideBackendReporterWrapperProvider5,
                    requestFactoryProvider16, 5);
            javax.inject.Provider provideCoroutineDispatchersProvider13 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideAccountsRetrieverProvider8 = this.provideAccountsRetrieverProvider;
            this.findMasterAccountUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(provideCoroutineDispatchersProvider13,
                    provideAccountsRetrieverProvider8, 10));
            javax.inject.Provider provideDatabaseHelperProvider1 = this.provideDatabaseHelperProvider;
            // The client token DAO is built from provideDatabaseHelperProvider, not from the
            // passport database that the diary and auth cookie DAOs use.
            this.provideClientTokenDaoProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    provideDatabaseHelperProvider1, 1));
            javax.inject.Provider provideCoroutineDispatchersProvider14 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider setPropertiesProvider1 = this.setPropertiesProvider;
            javax.inject.Provider provideClientTokenDaoProvider = this.provideClientTokenDaoProvider;
            javax.inject.Provider provideAccountsUpdaterProvider3 = this.provideAccountsUpdaterProvider;
            javax.inject.Provider getClientOrMasterTokenByMasterTokenRequestProvider = this.getClientOrMasterTokenByMasterTokenRequestProvider;
            javax.inject.Provider provideDatabaseHelperProvider2 = this.provideDatabaseHelperProvider;
            javax.inject.Provider pushSubscriptionSchedulerProvider1 = this.pushSubscriptionSchedulerProvider;
            javax.inject.Provider tokenActionReporterProvider2 = this.tokenActionReporterProvider;
            javax.inject.Provider pushSubscriberProvider = this.pushSubscriberProvider;
            javax.inject.Provider environmentDataMapperProvider4 = this.environmentDataMapperProvider;
            // getClientTokenUseCaseProvider is read by both getChallengeUseCaseProvider and
            // autoLoginUseCaseProvider, so it must stay above both.
            // getClientOrMasterTokenByMasterTokenRequestProvider and pushSubscriberProvider are
            // read as they stand on entry.
            this.getClientTokenUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.account.AccountUseCaseFactory(provideCoroutineDispatchersProvider14,
                    setPropertiesProvider1, provideClientTokenDaoProvider, provideAccountsUpdaterProvider3,
                    getClientOrMasterTokenByMasterTokenRequestProvider, provideDatabaseHelperProvider2,
                    pushSubscriptionSchedulerProvider1, tokenActionReporterProvider2, pushSubscriberProvider,
                    environmentDataMapperProvider4, 1));
            javax.inject.Provider provideCoroutineDispatchersProvider15 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider getChallengeRequestProvider = this.getChallengeRequestProvider;
            javax.inject.Provider provideBaseUrlDispatcherProvider = this.provideBaseUrlDispatcherProvider;
            javax.inject.Provider findMasterAccountUseCaseProvider = this.findMasterAccountUseCaseProvider;
            javax.inject.Provider getClientTokenUseCaseProvider = this.getClientTokenUseCaseProvider;
            javax.inject.Provider bindApplicationDetailsProvider1 = this.bindApplicationDetailsProvider;
            javax.inject.Provider environmentDataMapperProvider5 = this.environmentDataMapperProvider;
            // getChallengeUseCaseProvider combines the challenge request,
            // findMasterAccountUseCaseProvider and getClientTokenUseCaseProvider assigned above.
            // provideBaseUrlDispatcherProvider is taken as it stands on entry.
            getChallengeUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.analytics.SwitchingProvider(provideCoroutineDispatchersProvider15,
                    getChallengeRequestProvider, provideBaseUrlDispatcherProvider, findMasterAccountUseCaseProvider,
                    getClientTokenUseCaseProvider, bindApplicationDetailsProvider1, environmentDataMapperProvider5, 10));
            javax.inject.Provider provideCoroutineDispatchersProvider16 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider preferenceStorageProvider3 = this.preferenceStorageProvider;
            this.disableAutoLoginUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(provideCoroutineDispatchersProvider16,
                    preferenceStorageProvider3, 9));
            javax.inject.Provider provideCoroutineDispatchersProvider17 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideAccountsRetrieverProvider9 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider clientTokenDroppingInteractorProvider1 = this.clientTokenDroppingInteractorProvider;
            javax.inject.Provider currentAccountStorageProvider1 = this.currentAccountStorageProvider;
            javax.inject.Provider provideEventReporterProvider2 = this.provideEventReporterProvider;
            javax.inject.Provider disableAutoLoginUseCaseProvider = this.disableAutoLoginUseCaseProvider;
            javax.inject.Provider memberAccountRepositoryProvider = this.memberAccountRepositoryProvider;
            javax.inject.Provider flagRepositoryProvider1 = this.flagRepositoryProvider;
            // logoutUseCaseProvider depends on disableAutoLoginUseCaseProvider, assigned just
            // above. memberAccountRepositoryProvider and flagRepositoryProvider are read as they
            // stand on entry.
            logoutUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.autologin.AutoLoginDependencyFactory(provideCoroutineDispatchersProvider17,
                    provideAccountsRetrieverProvider9, clientTokenDroppingInteractorProvider1,
                    currentAccountStorageProvider1, provideEventReporterProvider2, disableAutoLoginUseCaseProvider,
                    memberAccountRepositoryProvider, flagRepositoryProvider1, 7));
            javax.inject.Provider provideDatabaseHelperProvider3 = this.provideDatabaseHelperProvider;
            javax.inject.Provider provideAccountsRetrieverProvider10 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider clientTokenDroppingInteractorProvider2 = this.clientTokenDroppingInteractorProvider;
            clientTokenDroppingWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.badges.ComponentProvider(provideDatabaseHelperProvider3,
                    provideAccountsRetrieverProvider10, clientTokenDroppingInteractorProvider2, 5));
            javax.inject.Provider provideCoroutineDispatchersProvider18 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideAccountsRetrieverProvider11 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider currentAccountStorageProvider2 = this.currentAccountStorageProvider;
            javax.inject.Provider provideEventReporterProvider3 = this.provideEventReporterProvider;
            setCurrentAccountUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider(provideCoroutineDispatchersProvider18,
                    provideAccountsRetrieverProvider11, currentAccountStorageProvider2, provideEventReporterProvider3,
                    13));
            javax.inject.Provider requestCreatorProvider6 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider6 = this.commonBackendQueryProvider;
            this.requestFactoryProvider17 = new NetworkClientFactory(requestCreatorProvider6, commonBackendQueryProvider6, 29);
            javax.inject.Provider provideCoroutineDispatchersProvider19 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider4 = this.provideMasterTokenTombstoneManagerProvider;
            // The factory class, the arguments and the trailing number all match
            // usingMasterTokenRequestUseCaseProvider2 above, but this is a new object.
            // sendAuthToTrackRequestProvider receives this one, while
            // completeStatusRequestProvider keeps the earlier one, so the two never share it.
            this.usingMasterTokenRequestUseCaseProvider3 = dagger.internal.DoubleCheck.provider(new ApiClientFactory(provideCoroutineDispatchersProvider19,
                    provideMasterTokenTombstoneManagerProvider4, 6));
            javax.inject.Provider provideCoroutineDispatchersProvider20 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider6 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider6 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider17 = this.requestFactoryProvider17;
            javax.inject.Provider usingMasterTokenRequestUseCaseProvider3 = this.usingMasterTokenRequestUseCaseProvider3;
            this.sendAuthToTrackRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider20,
                    provideRetryingOkHttpUseCaseProvider6, provideBackendReporterWrapperProvider6,
                    requestFactoryProvider17, usingMasterTokenRequestUseCaseProvider3, 13));
            javax.inject.Provider requestCreatorProvider7 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider7 = this.commonBackendQueryProvider;
            this.requestFactoryProvider18 = new NetworkClientFactory(requestCreatorProvider7, commonBackendQueryProvider7, 18);
            javax.inject.Provider provideCoroutineDispatchersProvider21 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider7 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider7 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider18 = this.requestFactoryProvider18;
            this.getDeviceCodeRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider21,
                    provideRetryingOkHttpUseCaseProvider7, provideBackendReporterWrapperProvider7,
                    requestFactoryProvider18, 9));
            javax.inject.Provider eventReporterProvider6 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider4 = this.reportingFeatureProvider;
            this.sendAuthToTrackReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider6,
                    reportingFeatureProvider4, 21));
            javax.inject.Provider provideBackendClientChooserProvider4 = this.provideBackendClientChooserProvider;
            javax.inject.Provider provideAccountsRetrieverProvider12 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider sendAuthToTrackRequestProvider = this.sendAuthToTrackRequestProvider;
            javax.inject.Provider getDeviceCodeRequestProvider = this.getDeviceCodeRequestProvider;
            javax.inject.Provider sendAuthToTrackReporterProvider = this.sendAuthToTrackReporterProvider;
            javax.inject.Provider environmentDataMapperProvider6 = this.environmentDataMapperProvider;
            javax.inject.Provider provideAnalyticsTrackerWrapperProvider4 = this.provideAnalyticsTrackerWrapperProvider;
            javax.inject.Provider masterCredentialsProvider1 = this.masterCredentialsProvider;
            // deviceAuthorizationHelperProvider needs sendAuthToTrackRequestProvider,
            // getDeviceCodeRequestProvider and sendAuthToTrackReporterProvider, assigned in the
            // three statements before it.
            deviceAuthorizationHelperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.autologin.AutoLoginDependencyFactory(provideBackendClientChooserProvider4,
                    provideAccountsRetrieverProvider12, sendAuthToTrackRequestProvider, getDeviceCodeRequestProvider,
                    sendAuthToTrackReporterProvider, environmentDataMapperProvider6,
                    provideAnalyticsTrackerWrapperProvider4, masterCredentialsProvider1, 3));
            javax.inject.Provider requestCreatorProvider8 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider8 = this.commonBackendQueryProvider;
            this.requestFactoryProvider19 = new NetworkClientFactory(requestCreatorProvider8, commonBackendQueryProvider8, 14);
            javax.inject.Provider provideCoroutineDispatchersProvider22 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider8 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider8 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider19 = this.requestFactoryProvider19;
            getCodeByCookieRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider22,
                    provideRetryingOkHttpUseCaseProvider8, provideBackendReporterWrapperProvider8,
                    requestFactoryProvider19, 7));
            javax.inject.Provider requestCreatorProvider9 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider9 = this.commonBackendQueryProvider;
            this.requestFactoryProvider20 = new ApiClientFactory(requestCreatorProvider9, commonBackendQueryProvider9, 9);
            javax.inject.Provider provideCoroutineDispatchersProvider23 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider9 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider9 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider20 = this.requestFactoryProvider20;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider5 = this.provideMasterTokenTombstoneManagerProvider;
            getMasterTokenByDeviceCodeRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider23,
                    provideRetryingOkHttpUseCaseProvider9, provideBackendReporterWrapperProvider9,
                    requestFactoryProvider20, provideMasterTokenTombstoneManagerProvider5, 18));
            javax.inject.Provider requestCreatorProvider10 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider10 = this.commonBackendQueryProvider;
            this.requestFactoryProvider21 = new ApiClientFactory(requestCreatorProvider10, commonBackendQueryProvider10, 7);
            javax.inject.Provider provideCoroutineDispatchersProvider24 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider10 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider10 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider21 = this.requestFactoryProvider21;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider6 = this.provideMasterTokenTombstoneManagerProvider;
            this.getMasterTokenByCodeRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider24,
                    provideRetryingOkHttpUseCaseProvider10, provideBackendReporterWrapperProvider10,
                    requestFactoryProvider21, provideMasterTokenTombstoneManagerProvider6, 16));
            javax.inject.Provider provideCoroutineDispatchersProvider25 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider checkLocationIdUseCaseProvider1 = this.checkLocationIdUseCaseProvider;
            javax.inject.Provider fetchAndSaveMasterAccountUseCaseProvider1 = this.fetchAndSaveMasterAccountUseCaseProvider;
            javax.inject.Provider getMasterTokenByCodeRequestProvider = this.getMasterTokenByCodeRequestProvider;
            javax.inject.Provider masterCredentialsProvider2 = this.masterCredentialsProvider;
            javax.inject.Provider environmentDataMapperProvider7 = this.environmentDataMapperProvider;
            // authorizeByCodeUseCaseProvider reads getMasterTokenByCodeRequestProvider from just
            // above and checkLocationIdUseCaseProvider from earlier.
            // fetchAndSaveMasterAccountUseCaseProvider is taken as it stands on entry.
            authorizeByCodeUseCaseProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(provideCoroutineDispatchersProvider25,
                    checkLocationIdUseCaseProvider1, fetchAndSaveMasterAccountUseCaseProvider1,
                    getMasterTokenByCodeRequestProvider, masterCredentialsProvider2, environmentDataMapperProvider7, 10));
            javax.inject.Provider requestCreatorProvider11 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider11 = this.commonBackendQueryProvider;
            this.requestFactoryProvider22 = new ApiClientFactory(requestCreatorProvider11, commonBackendQueryProvider11, 4);
            javax.inject.Provider provideCoroutineDispatchersProvider26 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider11 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider11 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider22 = this.requestFactoryProvider22;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider7 = this.provideMasterTokenTombstoneManagerProvider;
            // updateAvatarRequestProvider is kept without dagger.internal.DoubleCheck.provider. In this method only
            // updateAvatarUseCaseProvider reads it.
            this.updateAvatarRequestProvider = new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider26,
                    provideRetryingOkHttpUseCaseProvider11, provideBackendReporterWrapperProvider11,
                    requestFactoryProvider22, provideMasterTokenTombstoneManagerProvider7, 15);
            javax.inject.Provider setApplicationContextProvider5 = this.setApplicationContextProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider27 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider updateAvatarRequestProvider = this.updateAvatarRequestProvider;
            javax.inject.Provider provideAccountsRetrieverProvider13 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider accountSynchronizerProvider1 = this.accountSynchronizerProvider;
            javax.inject.Provider environmentDataMapperProvider8 = this.environmentDataMapperProvider;
            updateAvatarUseCaseProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(setApplicationContextProvider5,
                    provideCoroutineDispatchersProvider27, updateAvatarRequestProvider,
                    provideAccountsRetrieverProvider13, accountSynchronizerProvider1, environmentDataMapperProvider8, 9));
            javax.inject.Provider providePassportDatabaseProvider = this.providePassportDatabaseProvider;
            // This is the second DAO built on providePassportDatabaseProvider. The chained
            // assignment fills provideDiaryUploadDaoProvider and a local, and the wrapper below
            // receives the local.
            javax.inject.Provider diaryUploadDaoProvider = provideDiaryUploadDaoProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    providePassportDatabaseProvider, 3));
            javax.inject.Provider provideCoroutineDispatchersProvider28 = this.provideCoroutineDispatchersProvider;
            this.diaryUploadDaoWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(diaryUploadDaoProvider,
                    provideCoroutineDispatchersProvider28, 2));
            javax.inject.Provider provideCoroutineDispatchersProvider29 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider flagRepositoryProvider2 = this.flagRepositoryProvider;
            javax.inject.Provider diaryUploadDaoWrapperProvider = this.diaryUploadDaoWrapperProvider;
            javax.inject.Provider provideClockProvider7 = this.provideClockProvider;
            javax.inject.Provider diaryReporterProvider1 = this.diaryReporterProvider;
            // diaryUploadUseCaseProvider reads the wrapper just built and diaryReporterProvider
            // from the diary block.
            diaryUploadUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider29,
                    flagRepositoryProvider2, diaryUploadDaoWrapperProvider, provideClockProvider7,
                    diaryReporterProvider1, 25));
            javax.inject.Provider requestCreatorProvider12 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider12 = this.commonBackendQueryProvider;
            this.requestFactoryProvider23 = new NetworkClientFactory(requestCreatorProvider12, commonBackendQueryProvider12, 7);
            javax.inject.Provider provideCoroutineDispatchersProvider30 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider12 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider12 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider23 = this.requestFactoryProvider23;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider8 = this.provideMasterTokenTombstoneManagerProvider;
            deviceAuthorizationSubmitRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider30,
                    provideRetryingOkHttpUseCaseProvider12, provideBackendReporterWrapperProvider12,
                    requestFactoryProvider23, provideMasterTokenTombstoneManagerProvider8, 3));
            javax.inject.Provider requestCreatorProvider13 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider13 = this.commonBackendQueryProvider;
            this.requestFactoryProvider24 = new NetworkClientFactory(requestCreatorProvider13, commonBackendQueryProvider13, 6);
            javax.inject.Provider provideCoroutineDispatchersProvider31 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider13 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider13 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider24 = this.requestFactoryProvider24;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider9 = this.provideMasterTokenTombstoneManagerProvider;
            deviceAuthorizationCommitRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider31,
                    provideRetryingOkHttpUseCaseProvider13, provideBackendReporterWrapperProvider13,
                    requestFactoryProvider24, provideMasterTokenTombstoneManagerProvider9, 2));
            javax.inject.Provider provideCoroutineDispatchersProvider32 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider fetchMasterAccountUseCaseProvider = this.fetchMasterAccountUseCaseProvider;
            javax.inject.Provider accountsSaverProvider = this.accountsSaverProvider;
            // authorizeByMasterTokenUseCaseProvider is built only from providers not assigned in
            // this method, so its place in the order is free.
            authorizeByMasterTokenUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(provideCoroutineDispatchersProvider32,
                    fetchMasterAccountUseCaseProvider, accountsSaverProvider, 5));
            javax.inject.Provider requestCreatorProvider14 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider14 = this.commonBackendQueryProvider;
            this.requestFactoryProvider25 = new NetworkClientFactory(requestCreatorProvider14, commonBackendQueryProvider14, 12);
            javax.inject.Provider provideCoroutineDispatchersProvider33 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider14 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider14 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider25 = this.requestFactoryProvider25;
            getChildCodeByUidParentRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider33,
                    provideRetryingOkHttpUseCaseProvider14, provideBackendReporterWrapperProvider14,
                    requestFactoryProvider25, 6));
            javax.inject.Provider eventReporterProvider7 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider5 = this.reportingFeatureProvider;
            this.autoLoginReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider7,
                    reportingFeatureProvider5, 8));
            javax.inject.Provider eventReporterProvider8 = this.eventReporterProvider;
            // The badge chain runs badgesReporterProvider, then badgesStorageProvider, then
            // getAllowedBadgesUseCaseProvider, and each reads the one before. The storage,
            // allowed-badges and per-account badge providers are stored without dagger.internal.DoubleCheck.provider.
            this.badgesReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.push.PushFactory(eventReporterProvider8, 4));
            javax.inject.Provider setApplicationContextProvider6 = this.setApplicationContextProvider;
            javax.inject.Provider provideCoroutineDispatchersProvider34 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideTimeProvider1 = this.provideTimeProvider;
            javax.inject.Provider badgesReporterProvider = this.badgesReporterProvider;
            this.badgesStorageProvider = new ServiceFactory(setApplicationContextProvider6,
                    provideCoroutineDispatchersProvider34, provideTimeProvider1, badgesReporterProvider, 18);
            javax.inject.Provider provideCoroutineDispatchersProvider35 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider setApplicationContextProvider7 = this.setApplicationContextProvider;
            javax.inject.Provider badgesStorageProvider = this.badgesStorageProvider;
            this.getAllowedBadgesUseCaseProvider = new com.yandex.passport.internal.badges.ComponentProvider(provideCoroutineDispatchersProvider35,
                    setApplicationContextProvider7, badgesStorageProvider, 0);
            javax.inject.Provider provideCoroutineDispatchersProvider36 = this.provideCoroutineDispatchersProvider;
            // getBadgesForAccountUseCaseProvider takes only the dispatchers provider.
            this.getBadgesForAccountUseCaseProvider = new ServiceProvider(provideCoroutineDispatchersProvider36, 12);
            javax.inject.Provider provideCoroutineDispatchersProvider37 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider preferenceStorageProvider4 = this.preferenceStorageProvider;
            javax.inject.Provider setPropertiesProvider2 = this.setPropertiesProvider;
            javax.inject.Provider autoLoginReporterProvider = this.autoLoginReporterProvider;
            javax.inject.Provider provideAccountsRetrieverProvider14 = this.provideAccountsRetrieverProvider;
            javax.inject.Provider getAllowedBadgesUseCaseProvider = this.getAllowedBadgesUseCaseProvider;
            javax.inject.Provider getBadgesForAccountUseCaseProvider = this.getBadgesForAccountUseCaseProvider;
            javax.inject.Provider getClientTokenUseCaseProvider1 = this.getClientTokenUseCaseProvider;
            // autoLoginUseCaseProvider is the last reader of the badge providers,
            // autoLoginReporterProvider and getClientTokenUseCaseProvider, so it must follow all
            // of them.
            autoLoginUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.autologin.AutoLoginDependencyFactory(provideCoroutineDispatchersProvider37,
                    preferenceStorageProvider4, setPropertiesProvider2, autoLoginReporterProvider,
                    provideAccountsRetrieverProvider14, getAllowedBadgesUseCaseProvider,
                    getBadgesForAccountUseCaseProvider, getClientTokenUseCaseProvider1, 0));
            javax.inject.Provider requestCreatorProvider15 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider15 = this.commonBackendQueryProvider;
            this.requestFactoryProvider26 = new NetworkClientFactory(requestCreatorProvider15, commonBackendQueryProvider15, 23);
            javax.inject.Provider provideCoroutineDispatchersProvider38 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider15 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider15 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider26 = this.requestFactoryProvider26;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider10 = this.provideMasterTokenTombstoneManagerProvider;
            getTrackPayloadRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider38,
                    provideRetryingOkHttpUseCaseProvider15, provideBackendReporterWrapperProvider15,
                    requestFactoryProvider26, provideMasterTokenTombstoneManagerProvider10, 9));
            javax.inject.Provider requestCreatorProvider16 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider16 = this.commonBackendQueryProvider;
            this.requestFactoryProvider27 = new NetworkClientFactory(requestCreatorProvider16, commonBackendQueryProvider16, 21);
            javax.inject.Provider provideCoroutineDispatchersProvider39 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider16 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider16 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider27 = this.requestFactoryProvider27;
            getQrLinkRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider39,
                    provideRetryingOkHttpUseCaseProvider16, provideBackendReporterWrapperProvider16,
                    requestFactoryProvider27, 10));
            javax.inject.Provider eventReporterProvider9 = this.eventReporterProvider;
            javax.inject.Provider reportingFeatureProvider6 = this.reportingFeatureProvider;
            linkAuthReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(eventReporterProvider9,
                    reportingFeatureProvider6, 15));
            javax.inject.Provider requestCreatorProvider17 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider17 = this.commonBackendQueryProvider;
            this.requestFactoryProvider28 = new ApiClientFactory(requestCreatorProvider17, commonBackendQueryProvider17, 11);
            javax.inject.Provider provideCoroutineDispatchersProvider40 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider17 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider17 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider28 = this.requestFactoryProvider28;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider11 = this.provideMasterTokenTombstoneManagerProvider;
            getMasterTokenByTrackIdRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider40,
                    provideRetryingOkHttpUseCaseProvider17, provideBackendReporterWrapperProvider17,
                    requestFactoryProvider28, provideMasterTokenTombstoneManagerProvider11, 20));
            javax.inject.Provider requestCreatorProvider18 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider18 = this.commonBackendQueryProvider;
            this.requestFactoryProvider29 = new NetworkClientFactory(requestCreatorProvider18, commonBackendQueryProvider18, 22);
            javax.inject.Provider provideCoroutineDispatchersProvider41 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider18 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider18 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider29 = this.requestFactoryProvider29;
            getTrackFromMagicRequestProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(provideCoroutineDispatchersProvider41,
                    provideRetryingOkHttpUseCaseProvider18, provideBackendReporterWrapperProvider18,
                    requestFactoryProvider29, 11));
            javax.inject.Provider requestCreatorProvider19 = this.requestCreatorProvider;
            javax.inject.Provider commonBackendQueryProvider19 = this.commonBackendQueryProvider;
            this.requestFactoryProvider30 = new NetworkClientFactory(requestCreatorProvider19, commonBackendQueryProvider19, 17);
            javax.inject.Provider provideCoroutineDispatchersProvider42 = this.provideCoroutineDispatchersProvider;
            javax.inject.Provider provideRetryingOkHttpUseCaseProvider19 = this.provideRetryingOkHttpUseCaseProvider;
            javax.inject.Provider provideBackendReporterWrapperProvider19 = this.provideBackendReporterWrapperProvider;
            javax.inject.Provider requestFactoryProvider30 = this.requestFactoryProvider30;
            javax.inject.Provider provideMasterTokenTombstoneManagerProvider12 = this.provideMasterTokenTombstoneManagerProvider;
            getCookieByTokenRequestProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.data.network.NetworkDependencyProvider(provideCoroutineDispatchersProvider42,
                    provideRetryingOkHttpUseCaseProvider19, provideBackendReporterWrapperProvider19,
                    requestFactoryProvider30, provideMasterTokenTombstoneManagerProvider12, 7));
            javax.inject.Provider providePassportDatabaseProvider1 = this.providePassportDatabaseProvider;
            // This is the third DAO built on providePassportDatabaseProvider. The local goes
            // straight to the cookie DAO wrapper in the next statement.
            javax.inject.Provider authCookieDaoProvider = provideAuthCookieDaoProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.DaoProviderFactory(contextModule,
                    providePassportDatabaseProvider1, 0));
            javax.inject.Provider provideCoroutineDispatchersProvider43 = this.provideCoroutineDispatchersProvider;
            // The wrapper receives contextModule together with the auth cookie DAO and the
            // dispatchers provider. The local from the previous statement is passed, not the
            // field.
            provideAuthCookieDaoWrapperProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.AuthCookieDaoWrapperFactory(contextModule, authCookieDaoProvider,
                    provideCoroutineDispatchersProvider43, 0));
        }
        private Provider accountDeleteForeverReporterProvider;
        private Provider accountUpgradeLaunchUseCaseProvider;
        private Provider accountUpgraderViewModelProvider;
        private Provider authQrUseCaseProvider;
        private Provider authSdkReporterProvider;
        private Provider authorizeByMailOAuthTaskIdUseCaseProvider;
        private Provider beginChangePasswordFlowCommandPerformerProvider;
        private Provider bouncerReporterProvider;
        private Provider challengeHelperProvider;
        private Provider challengeReporterProvider;
        private Provider changePasswordUseCaseProvider;
        private Provider countrySuggestionRequestProvider;
        private Provider debugOnlyGetSmsVerificationHashPerformerProvider;
        private Provider deleteAccountUseCaseProvider;
        private Provider deletePhonishForeverUseCaseProvider;
        private Provider disablePhonishRequestProvider;
        private Provider domikLoginHelperProvider;
        private Provider fetchAuthCookieUseCaseProvider;
        private Provider finishWithItemCommandPerformerProvider;
        private Provider getAuthorizationUrlUseCaseProvider;
        private Provider getBadgesSpecificationRequestProvider;
        private Provider getCustomEulaStringsCommandPerformerProvider;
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
        private Provider managingPlusDevicesReporterProvider;
        private Provider passportInitReporterProvider;
        private Provider picturePushUrlUseCaseProvider;
        private Provider primarySlothPerformBinderProvider;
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

        private javax.inject.Provider bindPhoneNumberReporterProvider;

        private javax.inject.Provider clipboardControllerImplProvider;

        private javax.inject.Provider countrySuggestionUseCaseProvider;

        private javax.inject.Provider getMasterTokenByMemberTokenRequestProvider;

        private javax.inject.Provider getNotLoggedInMembersUseCaseProvider;

        private javax.inject.Provider provideClipboardControllerProvider;

        private javax.inject.Provider provideClipboardManagerProvider;

        private javax.inject.Provider pushSubscriptionSchedulerProvider;

        private javax.inject.Provider requestCreatorProvider;

        private javax.inject.Provider requestFactoryProvider41;

        private javax.inject.Provider requestSmsUseCaseProvider;

        private javax.inject.Provider requestSmsUseCaseProvider2;

        private javax.inject.Provider setApplicationContextProvider;

        private javax.inject.Provider setCurrentAccountUseCaseProvider;

        /**
         * Order matters here. Each factory captures the field values at the moment it is built, so
         * every provider read on the right must already be assigned.
         * countrySuggestionUseCaseProvider is assigned first because both request SMS providers
         * read it. provideClipboardManagerProvider comes before the clipboard controller factory,
         * and requestFactory before the master token request that uses it.
         */
        private void initialize5(AppModule appModule, com.yandex.passport.internal.di.module.ContextModule contextModule, NetworkModule networkModule, AccountsModule accountsModule, Context setApplicationContextParam, IReporterYandex setMetricaReporterParam, PassportProperties passportProperties) {
            // The same factory class is reused with different argument lists and trailing
            // integers. Keep each integer paired with its arguments, because the pair is what
            // separates one binding from another.
            this.countrySuggestionUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(this.provideCoroutineDispatchersProvider, this.countrySuggestionRequestProvider, this.environmentDataMapperProvider, 12));
            this.requestSmsUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.challenge.delete.DeleteUseCaseFactory(this.smsCodeSendingUseCaseProvider, this.contextUtilsProvider, this.suggestedLanguageUseCaseProvider, this.countrySuggestionUseCaseProvider, this.provideCoroutineDispatchersProvider, 7));
            // The inputs and trailing integer match the line above, but a separate factory object
            // is built and wrapped, so the two fields never hold the same provider object.
            this.requestSmsUseCaseProvider2 = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.challenge.delete.DeleteUseCaseFactory(this.smsCodeSendingUseCaseProvider, this.contextUtilsProvider, this.suggestedLanguageUseCaseProvider, this.countrySuggestionUseCaseProvider, this.provideCoroutineDispatchersProvider, 7));
            this.startAuthorizationUseCaseProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(this.loginControllerProvider, this.suggestedLanguageUseCaseProvider, this.provideCoroutineDispatchersProvider, 17));
            this.provideClipboardManagerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.di.module.ModuleBindingFactory(accountsModule, this.setApplicationContextProvider, 1));
            // The local variable lets the unwrapped factory go both into its field and into the
            // controller binding below without reading the field back.
            providers.SingleProviderFactory clipboardControllerImplFactory = new providers.SingleProviderFactory(this.provideClipboardManagerProvider, 13);
            // Stored without the dagger.internal.DoubleCheck.provider wrapper, unlike the neighbouring providers.
            this.clipboardControllerImplProvider = clipboardControllerImplFactory;
            this.provideClipboardControllerProvider = dagger.internal.DoubleCheck.provider(new app.di6.SlothComponentFactory(accountsModule, clipboardControllerImplFactory, 2));
            app.di6.NetworkClientFactory requestFactory = new app.di6.NetworkClientFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 19);
            // Also stored unwrapped. getMasterTokenByMemberTokenRequestProvider is handed this
            // same factory object, not a wrapped copy.
            this.requestFactoryProvider41 = requestFactory;
            this.getMasterTokenByMemberTokenRequestProvider = dagger.internal.DoubleCheck.provider(new app.di5.ComponentFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterWrapperProvider, requestFactory, 1));
            this.bindPhoneNumberReporterProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.report.ReporterFactory(this.eventReporterProvider, this.reportingFeatureProvider, 10));
            // Not wrapped in dagger.internal.DoubleCheck.provider, unlike the next line, which also uses DependencyProvider.
            this.getNotLoggedInMembersUseCaseProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.memberAccountRepositoryProvider, 26);
            this.slothBouncerPerformConfigurationProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.primarySlothPerformBinderProvider, 6));
        }

        /**
         * Every performer method below builds a new performer per call and reads its dependencies
         * from the providers at that moment. Each cast throws ClassCastException at call time if a
         * provider yields a different type.
         */
        private IsMasterTokenValidPerformer isMasterTokenValidPerformer() {
            return new IsMasterTokenValidPerformer((com.yandex.passport.internal.core.accounts.AccountsRetriever) provideAccountsRetrieverProvider.get(), (com.yandex.passport.data.network.core.MasterTokenTombstoneManager) provideMasterTokenTombstoneManagerProvider.get());
        }

        private LogoutPerformer logoutPerformer() {
            return new LogoutPerformer((com.yandex.passport.internal.usecase.GetChallengeUseCase) getChallengeUseCaseProvider.get(), (UseCase) logoutUseCaseProvider.get());
        }

        /**
         * The map is immutable and holds one entry. A lookup for any other ViewModel class returns
         * null, and put throws UnsupportedOperationException.
         */
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider> mapOfClassOfAndProviderOfViewModel() {
            // The map stores the provider object itself, not a ViewModel, so each lookup still
            // goes through accountUpgraderViewModelProvider.
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider>singletonMap(com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderViewModel.class, accountUpgraderViewModelProvider);
        }

        private UpgradePerformer onAccountUpgradeDeclinedPerformer() {
            return new UpgradePerformer(getAccountUpgradeRefuseUseCase());
        }

        private PushNotificationPerformer onNewPushTokenPerformer() {
            return new PushNotificationPerformer((com.yandex.passport.internal.push.PushRegistrationScheduler) pushSubscriptionSchedulerProvider.get());
        }

        private PushPerformer onPushMessageReceivedPerformer() {
            return new PushPerformer((com.yandex.passport.internal.push.NotificationHelper) notificationHelperProvider.get());
        }

        private PerformSyncPerformer performSyncPerformer() {
            // Each performer that needs a TokenResponseHelper gets its own new instance with the
            // same argument, 8; none is shared between calls.
            return new PerformSyncPerformer((ProfileUrlHelper) personProfileHelperProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        /**
         * A new LinkAuthPrefs is built on every call, bound to the application context captured
         * when the component was created.
         */
        private com.yandex.passport.internal.link_auth.LinkAuthPrefs pollingStorage() {
            return new com.yandex.passport.internal.link_auth.LinkAuthPrefs(setApplicationContext, (com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.flags.FlagRepository) flagRepositoryProvider.get(), (com.yandex.passport.common.CommonConfig) provideClockProvider.get());
        }

        private PushProviderSupportedPlatformsPerformer pushProviderSupportedPlatformsPerformer() {
            return new PushProviderSupportedPlatformsPerformer((com.yandex.passport.internal.provider.communication.IPCPropertiesHolder) iPCPropertiesHolderProvider.get());
        }

        private com.yandex.passport.internal.core.tokens.QuarantineMasterTokenStorage quarantineMasterTokenStorage() {
            return new com.yandex.passport.internal.core.tokens.QuarantineMasterTokenStorage(setApplicationContext, (com.yandex.passport.internal.report.reporters.MasterTokenRotationReporter) masterTokenRotationReporterProvider.get());
        }

        private RemoveAccountPerformer removeAccountPerformer() {
            // The RemoveAccountUseCase argument is also rebuilt per call, so two
            // RemoveAccountPerformer instances never share one.
            return new RemoveAccountPerformer(setApplicationContext, (com.yandex.passport.internal.analytics.AnalyticsReporter) provideEventReporterProvider.get(), removeAccountUseCase());
        }

        private com.yandex.passport.internal.core.accounts.RemoveAccountUseCase removeAccountUseCase() {
            return new com.yandex.passport.internal.core.accounts.RemoveAccountUseCase((com.yandex.passport.internal.core.accounts.AccountsUpdater) provideAccountsUpdaterProvider.get(), (com.yandex.passport.internal.core.accounts.MemberAccountRepository) memberAccountRepositoryProvider.get(), (com.yandex.passport.internal.core.accounts.ImmediateAccountsRetriever) immediateAccountsRetrieverProvider.get(), (com.yandex.passport.internal.flags.FlagRepository) flagRepositoryProvider.get());
        }

        private SendAuthToTrackPerformer sendAuthToTrackPerformer() {
            return new SendAuthToTrackPerformer((com.yandex.passport.internal.helper.DeviceAuthorizationHelper) deviceAuthorizationHelperProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        private SetCurrentAccountPerformer setCurrentAccountPerformer() {
            return new SetCurrentAccountPerformer((com.yandex.passport.internal.usecase.GetChallengeUseCase) getChallengeUseCaseProvider.get(), (com.yandex.passport.internal.account.CurrentAccountManager) currentAccountManagerProvider.get(), (SetCurrentAccountUseCase) setCurrentAccountUseCaseProvider.get());
        }

        private TrackFromMagicPerformer trackFromMagicPerformer() {
            // pollingStorage() runs on each call, so every TrackFromMagicPerformer gets its own
            // LinkAuthPrefs object.
            return new TrackFromMagicPerformer((CoreTrackRequestClient) getTrackFromMagicRequestProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8), pollingStorage(), (LinkAuthReporter) linkAuthReporterProvider.get(), (com.yandex.passport.internal.network.mappers.EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private TryAddPlusDevicePerformer tryAddPlusDevicePerformer() {
            return new TryAddPlusDevicePerformer((TryAddPlusDeviceUseCase) tryAddPlusDeviceUseCaseProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        private UpdateAuthCookiePerformer updateAuthCookiePerformer() {
            return new UpdateAuthCookiePerformer((AccountsDataProvider) provideAccountsRetrieverProvider.get(), (GetCookieByTokenRequest) getCookieByTokenRequestProvider.get(), (com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper) provideAuthCookieDaoWrapperProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8), (com.yandex.passport.internal.network.mappers.EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private ExternalAuthPerformer updateAvatarPerformer() {
            return new ExternalAuthPerformer((com.yandex.passport.internal.usecase.UpdateAvatarUseCase) updateAvatarUseCaseProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        private UpdatePropertiesPerformer updatePropertiesPerformer() {
            return new UpdatePropertiesPerformer((com.yandex.passport.internal.properties.FlowPair) propertyUpdaterProvider.get());
        }

        private SimplePerformer uploadDiaryPerformer() {
            return new SimplePerformer((com.yandex.passport.internal.report.diary.DiaryQueries) diaryUploadUseCaseProvider.get());
        }

        /**
         * The create methods that take arguments reject null with NullPointerException before any
         * child component is allocated, so a child never holds a null argument.
         */
        @Override
        public com.yandex.passport.internal.ui.authsdk.AuthSdkHost createAuthSdkActivityComponent(com.yandex.passport.internal.ui.authsdk.AuthSdkResultHolder authSdkResultHolder) {
            Objects.requireNonNull(authSdkResultHolder);
            return new AuthSdkActivityComponentImpl(passportProcessGlobalComponentImpl, authSdkResultHolder);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent createAuthSdkSlothComponent(com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArguments authSdkSlothArguments) {
            Objects.requireNonNull(authSdkSlothArguments);
            return new AuthSdkSlothComponentImpl(passportProcessGlobalComponentImpl, authSdkSlothArguments);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponentFactory createDeleteForever() {
            // Factory-style entries like this one take no argument and return a builder bound to
            // this component; the builder checks its own inputs.
            return new DeleteForeverComponentBuilder(passportProcessGlobalComponentImpl);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.delete.DeleteForeverView createDeleteForeverActivityComponent(com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArguments deleteForeverArgs) {
            Objects.requireNonNull(deleteForeverArgs);
            return new DeleteForeverActivityComponentImpl(passportProcessGlobalComponentImpl, deleteForeverArgs);
        }

        @Override
        public com.yandex.passport.internal.ui.domik.di.DomikComponent createDomikComponent(com.yandex.passport.internal.ui.domik.di.DomikModule domikDependencies) {
            Objects.requireNonNull(domikDependencies);
            return new DomikComponentImpl(passportProcessGlobalComponentImpl, domikDependencies);
        }

        @Override
        public com.yandex.passport.internal.ui.bouncer.BouncerComponent createLoginActivityComponent(com.yandex.passport.internal.ui.bouncer.BouncerArgs bouncerArgs) {
            Objects.requireNonNull(bouncerArgs);
            return new BouncerActivityComponentImpl(passportProcessGlobalComponentImpl, bouncerArgs);
        }

        @Override
        public com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent createLoginModelComponent(com.yandex.passport.internal.ui.bouncer.BouncerReporterHolder bouncerReporterHolder) {
            Objects.requireNonNull(bouncerReporterHolder);
            return new BouncerModelComponentImpl(passportProcessGlobalComponentImpl, bouncerReporterHolder);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent createLogoutActivityComponent(com.yandex.passport.internal.ui.challenge.logout.LogoutArguments logoutArguments) {
            Objects.requireNonNull(logoutArguments);
            return new LogoutActivityComponentImpl(passportProcessGlobalComponentImpl, logoutArguments);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponentFactory createLogoutBottomSheetActivityComponent() {
            return new LogoutBottomSheetActivityComponentBuilder(passportProcessGlobalComponentImpl);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.logout.LogoutComponentFactory createLogoutComponent() {
            return new LogoutComponentBuilder(passportProcessGlobalComponentImpl);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivityComponent createSetCurrentAccountActivityComponent(com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountArguments setCurrentAccountArguments) {
            Objects.requireNonNull(setCurrentAccountArguments);
            return new SetCurrentAccountActivityComponentImpl(passportProcessGlobalComponentImpl, setCurrentAccountArguments);
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponentFactory createSetCurrentAccountComponent() {
            return new SetCurrentAccountComponentBuilder(passportProcessGlobalComponentImpl);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent createStandaloneSlothComponent(StandaloneSdkSlothArguments standaloneSdkSlothArguments) {
            Objects.requireNonNull(standaloneSdkSlothArguments);
            return new StandaloneSlothComponentImpl(passportProcessGlobalComponentImpl, standaloneSdkSlothArguments);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent createUserMenuActivityComponent(com.yandex.passport.internal.ui.sloth.menu.UserMenuArguments userMenuArguments) {
            Objects.requireNonNull(userMenuArguments);
            return new UserMenuActivityComponentImpl(passportProcessGlobalComponentImpl, userMenuArguments);
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothHost createWebCardSlothComponent(com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies standaloneSdkSlothArguments) {
            Objects.requireNonNull(standaloneSdkSlothArguments);
            return new WebCardSlothComponentImpl(passportProcessGlobalComponentImpl, standaloneSdkSlothArguments);
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AccountDeleteForeverReporter getAccountDeleteForeverReporter() {
            // Reads the provider on every call; whether repeated calls return one reporter depends
            // on how accountDeleteForeverReporterProvider was assigned.
            return (com.yandex.passport.internal.report.reporters.AccountDeleteForeverReporter) accountDeleteForeverReporterProvider.get();
        }

        private javax.inject.Provider provideDebugInfoUtilProvider;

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
        public com.yandex.passport.internal.report.EventReporter getReportEventReporter() {
            return (com.yandex.passport.internal.report.EventReporter) eventReporterProvider.get();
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
        private javax.inject.Provider provideSyncHelperProvider;
        private javax.inject.Provider provideWebAuthNClientProvider;
        private javax.inject.Provider revokeMasterTokenUseCaseProvider;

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
        public com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory getSlothDependenciesFactory() {
            return (com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory) slothDependenciesFactoryProvider.get();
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

    /*--- LogoutBottomSheetActivityComponentBuilder ---*/

    public static final class LogoutBottomSheetActivityComponentBuilder implements com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponentFactory, LogoutBottomSheetActivityComponentCreator {
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * The constructor is private, so only code inside DaggerPassportProcessGlobalComponent can
         * create this builder; createLogoutBottomSheetActivityComponent is the entry point shown.
         */
        private LogoutBottomSheetActivityComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponent build() {
            // Every build() call returns a new child component that shares the parent's providers,
            // so state held by the parent's providers is shared across builds.
            return new LogoutBottomSheetActivityComponentImpl(passportProcessGlobalComponentImpl);
        }
    }

    /**
     * User-menu activity component, built from the process-wide component and a
     * UserMenuActivityModule. It reads several provider fields of the process-wide component, so
     * those fields must be set before this is constructed.
     */
    public static final class UserMenuActivityComponentImpl implements com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent {
        private javax.inject.Provider baseSlothUiSettingsProvider;
        private javax.inject.Provider getActivityProvider;
        private javax.inject.Provider getProgressPropertiesProvider;
        private javax.inject.Provider getPropertiesProvider;
        private javax.inject.Provider getStringRepositoryProvider;
        private javax.inject.Provider provideUserMenuRequestsProcessorProvider;
        private javax.inject.Provider slothDebugInformationDelegateImplProvider;
        private javax.inject.Provider slothNetworkStatusProvider;
        private javax.inject.Provider slothSslErrorHandlerProvider;
        private javax.inject.Provider slothStringRepositoryImplProvider;
        private javax.inject.Provider userMenuActivityUiProvider;
        private javax.inject.Provider userMenuMessageMapperProvider;
        private javax.inject.Provider userMenuSlothDependenciesFactoryProvider;
        private javax.inject.Provider userMenuSlothSlabProvider;
        private javax.inject.Provider userMenuUiControllerProvider;
        private javax.inject.Provider userMenuWishConsumerProvider;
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
            this.getActivityProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleFactory(userMenuActivityModule, 0));
            // Not passed through dagger.internal.DoubleCheck.provider, unlike most providers here. The same provider object is
            // handed to both the dependencies factory and the string repository binding.
            this.slothStringRepositoryImplProvider = new factories.NoDependencyFactory(15);
            javax.inject.Provider debugInfoUtilProvider = passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider;
            this.slothDebugInformationDelegateImplProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.SingleDependencyFactory(debugInfoUtilProvider,
                    17);
            // The locals only copy fields assigned above and hold the same references. Each field
            // must be assigned before the line that copies it, or null would be captured.
            javax.inject.Provider getActivityProvider = this.getActivityProvider;
            javax.inject.Provider coroutineScopesProvider = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            this.slothNetworkStatusProvider = new NetworkStatusReporter(getActivityProvider, coroutineScopesProvider, 20);
            javax.inject.Provider applicationContextProvider = passportProcessGlobalComponentImpl.setApplicationContextProvider;
            this.slothSslErrorHandlerProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.SingleDependencyFactory(applicationContextProvider,
                    18);
            javax.inject.Provider getActivityProvider1 = this.getActivityProvider;
            javax.inject.Provider slothStringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
            javax.inject.Provider coroutineScopesProvider1 = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            javax.inject.Provider slothDebugInformationDelegateImplProvider = this.slothDebugInformationDelegateImplProvider;
            javax.inject.Provider slothNetworkStatusProvider = this.slothNetworkStatusProvider;
            javax.inject.Provider applicationDetailsProvider = passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider;
            javax.inject.Provider slothSslErrorHandlerProvider = this.slothSslErrorHandlerProvider;
            // All seven arguments are javax.inject.Provider, so swapping two still compiles but wires the wrong
            // dependency. Their order must match the factory's parameters.
            this.userMenuSlothDependenciesFactoryProvider = new com.yandex.passport.internal.analytics.SevenDependencyFactory(getActivityProvider1,
                    slothStringRepositoryImplProvider, coroutineScopesProvider1, slothDebugInformationDelegateImplProvider,
                    slothNetworkStatusProvider, applicationDetailsProvider, slothSslErrorHandlerProvider, 6);
            // The chained assignment stores the provider in the field and in the local at the same
            // time.
            javax.inject.Provider progressPropertiesProvider = getProgressPropertiesProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleFactory(userMenuActivityModule,
                    1));
            javax.inject.Provider propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            // Combines the module's progress properties (index 1) with the process-wide
            // properties.
            this.baseSlothUiSettingsProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.TwoDependencyFactory(progressPropertiesProvider,
                    propertiesProvider, 1));
            javax.inject.Provider getActivityProvider2 = this.getActivityProvider;
            // Stored in the field and reused through the local for the slab below.
            javax.inject.Provider wishConsumerProvider = userMenuWishConsumerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.model.middleware.SingleDependencyFactory(getActivityProvider2,
                    24));
            javax.inject.Provider userMenuSlothDependenciesFactoryProvider = this.userMenuSlothDependenciesFactoryProvider;
            javax.inject.Provider baseSlothUiSettingsProvider = this.baseSlothUiSettingsProvider;
            // Needs the dependencies factory, the UI settings and the wish consumer, so all three
            // must be assigned before this line.
            this.userMenuSlothSlabProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.ThreeDependencyFactory(userMenuSlothDependenciesFactoryProvider,
                    baseSlothUiSettingsProvider, wishConsumerProvider, 4));
            javax.inject.Provider slothStringRepositoryImplProvider1 = this.slothStringRepositoryImplProvider;
            // The local and the field refer to the same provider. Line 371 reads the field again
            // and gets that same object.
            javax.inject.Provider stringRepositoryProvider = this.getStringRepositoryProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleDependencyFactory(userMenuActivityModule,
                    slothStringRepositoryImplProvider1, 0));
            javax.inject.Provider userMenuSlothSlabProvider = this.userMenuSlothSlabProvider;
            javax.inject.Provider getActivityProvider3 = this.getActivityProvider;
            // Needs the slab, the activity and the string repository, all assigned above.
            javax.inject.Provider activityUiProvider = userMenuActivityUiProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.common.web.ThreeDependencyFactory(userMenuSlothSlabProvider,
                    getActivityProvider3, stringRepositoryProvider, 3));
            javax.inject.Provider getStringRepositoryProvider = this.getStringRepositoryProvider;
            // Built from the activity UI and the string repository. getUiController() reads this
            // provider.
            userMenuUiControllerProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.bouncer.roundabout.items.TwoDependencyFactory(activityUiProvider,
                    getStringRepositoryProvider, 6));
            // Passes the shared INSTANCE directly, so no new mapper factory is created.
            javax.inject.Provider messageMapperProvider = userMenuMessageMapperProvider = dagger.internal.DoubleCheck.provider(com.yandex.passport.internal.ui.sloth.menu.UserMenuMessageMapperFactory.INSTANCE);
            // Depends on the message mapper assigned on the previous line, so it must stay after
            // it.
            provideUserMenuRequestsProcessorProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleDependencyFactory(userMenuActivityModule,
                    messageMapperProvider, 1));
            // Module binding index 2. No other provider in this method takes it, so its position
            // only matters to getUserMenuProperties().
            getPropertiesProvider = dagger.internal.DoubleCheck.provider(new com.yandex.passport.internal.ui.sloth.menu.UserMenuModuleFactory(userMenuActivityModule, 2));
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

    /**
     * Wiring for the delete-forever screen. The field declarations below are only filled in by
     * initialize(), so every accessor depends on the constructor having finished.
     */
    public static final class DeleteForeverActivityComponentImpl
            implements DeleteForeverView {

        private javax.inject.Provider baseSlothUiSettingsProvider;

        private javax.inject.Provider challengeUiProvider;

        private javax.inject.Provider deleteForeverSlothSlabProvider;

        private javax.inject.Provider deleteForeverSlothUiProvider;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getProgressPropertiesProvider;

        private javax.inject.Provider getPropertiesProvider;

        private javax.inject.Provider loadingUiProvider;

        private javax.inject.Provider provideSlothWebViewSettingsProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothSslErrorHandlerProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        private javax.inject.Provider webUrlCheckerProvider;

        private javax.inject.Provider webViewControllerProvider;

        private javax.inject.Provider webViewSlabProvider;

        private javax.inject.Provider webViewUiProvider;

        private final DeleteForeverActivityComponentImpl deleteForeverActivityComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * The constructor is private, so instances are created only from inside the enclosing
         * class.
         */
        private DeleteForeverActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                DeleteForeverArguments arguments) {
            // This must be assigned before initialize() runs. initialize() reads several providers
            // from the global component and would throw a NullPointerException otherwise.
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(arguments);
        }

        /**
         * Order matters throughout this method. Each factory constructor is handed the provider
         * reference that the field or local holds at that moment. Moving a line above the
         * assignment of a provider it uses would pass null instead of the provider. For example,
         * webViewUiProvider must be set before webViewControllerProvider and webViewSlabProvider
         * are built from it.
         */
        private void initialize(final DeleteForeverArguments arguments) {
            // One activity provider instance is shared by every factory below that needs the
            // activity. Replacing it after this point would not update the factories already
            // built.
            this.getActivityProvider = CachedProviders.of(new app.di.single.SwitchProvider(3, arguments));
            this.getProgressPropertiesProvider = CachedProviders.of(new DeleteForeverArgumentProvider(arguments, 0));
            // Read from the global component at build time, so that component's provider fields
            // must already be populated when this screen's component is created.
            javax.inject.Provider propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            javax.inject.Provider getActivityProvider = this.getActivityProvider;
            javax.inject.Provider getProgressPropertiesProvider = this.getProgressPropertiesProvider;
            // The chained assignment stores the wrapped provider in the field and also keeps it in
            // a local. The next line uses that same instance.
            javax.inject.Provider webViewUi = this.webViewUiProvider = CachedProviders.of(new WebDependencyFactory(propertiesProvider,
                    getActivityProvider, getProgressPropertiesProvider, 1));
            this.webViewControllerProvider = CachedProviders.of(new DependencyProvider(webViewUi, 14));
            javax.inject.Provider urlCheckerProvider = passportProcessGlobalComponentImpl.urlCheckerProvider;
            // Unlike most neighbours, this provider is stored without CachedProviders.of.
            this.webUrlCheckerProvider = new DependencyProvider(urlCheckerProvider, 13);
            javax.inject.Provider webViewUiProvider = this.webViewUiProvider;
            javax.inject.Provider getActivityProvider1 = this.getActivityProvider;
            javax.inject.Provider webViewControllerProvider = this.webViewControllerProvider;
            javax.inject.Provider eventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            javax.inject.Provider webUrlCheckerProvider = this.webUrlCheckerProvider;
            webViewSlabProvider = CachedProviders.of(new DeleteUseCaseFactory(webViewUiProvider,
                    getActivityProvider1, webViewControllerProvider, eventReporterProvider, webUrlCheckerProvider, 1));
            javax.inject.Provider getActivityProvider2 = this.getActivityProvider;
            challengeUiProvider = CachedProviders.of(new DependencyProvider(getActivityProvider2, 11));
            javax.inject.Provider getActivityProvider3 = this.getActivityProvider;
            javax.inject.Provider propertiesProvider1 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            javax.inject.Provider getProgressPropertiesProvider1 = this.getProgressPropertiesProvider;
            loadingUiProvider = CachedProviders.of(new ComponentProvider(getActivityProvider3, propertiesProvider1,
                    getProgressPropertiesProvider1, 29));
            // This provider has no dependencies of its own, so it can be built before the
            // providers that use it.
            this.slothStringRepositoryImplProvider = new DefaultFactory(15);
            javax.inject.Provider debugInfoUtilProvider = passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider;
            this.slothDebugInformationDelegateImplProvider = new DependencyProvider(debugInfoUtilProvider, 17);
            javax.inject.Provider getActivityProvider4 = this.getActivityProvider;
            javax.inject.Provider coroutineScopesProvider = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            this.slothNetworkStatusProvider = new NetworkStatusReporter(getActivityProvider4, coroutineScopesProvider, 20);
            javax.inject.Provider applicationContextProvider = passportProcessGlobalComponentImpl.setApplicationContextProvider;
            this.slothSslErrorHandlerProvider = new DependencyProvider(applicationContextProvider, 18);
            javax.inject.Provider getActivityProvider5 = this.getActivityProvider;
            javax.inject.Provider slothStringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
            javax.inject.Provider coroutineScopesProvider1 = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            javax.inject.Provider slothDebugInformationDelegateImplProvider = this.slothDebugInformationDelegateImplProvider;
            javax.inject.Provider slothNetworkStatusProvider = this.slothNetworkStatusProvider;
            javax.inject.Provider applicationDetailsProvider = passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider;
            javax.inject.Provider slothSslErrorHandlerProvider = this.slothSslErrorHandlerProvider;
            // Seven providers are passed by position, so swapping two arguments of the same
            // javax.inject.Provider type would still compile.
            this.slothUiDependenciesFactoryProvider = new SwitchingProvider(getActivityProvider5,
                    slothStringRepositoryImplProvider, coroutineScopesProvider1, slothDebugInformationDelegateImplProvider,
                    slothNetworkStatusProvider, applicationDetailsProvider, slothSslErrorHandlerProvider, 5);
            javax.inject.Provider getProgressPropertiesProvider2 = this.getProgressPropertiesProvider;
            javax.inject.Provider propertiesProvider2 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            this.baseSlothUiSettingsProvider = CachedProviders.of(new ProviderFactory(getProgressPropertiesProvider2,
                    propertiesProvider2, 1));
            javax.inject.Provider getActivityProvider6 = this.getActivityProvider;
            this.standaloneWishConsumerProvider = CachedProviders.of(new DependencyProvider(getActivityProvider6, 21));
            // The same instance backs getProperties() and is passed to the web view settings
            // factory below. Both therefore read the delete-account properties through one
            // provider.
            javax.inject.Provider deleteAccountPropertiesProvider = getPropertiesProvider = CachedProviders.of(new DeleteForeverArgumentProvider(arguments,
                    1));
            // Receives both the raw arguments and the properties provider built from them.
            javax.inject.Provider slothWebViewSettingsProvider = provideSlothWebViewSettingsProvider = CachedProviders.of(new SlothComponentFactory(arguments,
                    deleteAccountPropertiesProvider, 4));
            javax.inject.Provider slothUiDependenciesFactoryProvider = this.slothUiDependenciesFactoryProvider;
            javax.inject.Provider baseSlothUiSettingsProvider = this.baseSlothUiSettingsProvider;
            javax.inject.Provider standaloneWishConsumerProvider = this.standaloneWishConsumerProvider;
            // This must come after every provider passed here is assigned, namely the UI
            // dependencies, base settings, wish consumer and web view settings. It must also come
            // before line 152, which wraps it.
            javax.inject.Provider slothSlabProvider = deleteForeverSlothSlabProvider = CachedProviders.of(new SlothSlabFactory(slothUiDependenciesFactoryProvider,
                    baseSlothUiSettingsProvider, standaloneWishConsumerProvider, slothWebViewSettingsProvider, 7));
            deleteForeverSlothUiProvider = CachedProviders.of(new DependencyProvider(slothSlabProvider, 12));
        }

        @Override
        public DeleteForeverSlothUi getDeleteForeverSlothUi() {
            // The cast throws ClassCastException if the wiring above ever makes this provider
            // yield another type. The same holds for the other accessors.
            return (DeleteForeverSlothUi) deleteForeverSlothUiProvider.get();
        }

        @Override
        public GetLocationIdUseCase getGetLocationIdUseCase() {
            // Comes from the process-wide component, not from this screen's graph, so it is not
            // tied to this screen's arguments.
            return (GetLocationIdUseCase) passportProcessGlobalComponentImpl.getLocationIdUseCaseProvider.get();
        }

        @Override
        public ProgressViewProvider getLoader() {
            return (ProgressViewProvider) loadingUiProvider.get();
        }

        @Override
        public DeleteAccountProperties getProperties() {
            // Returns through the same provider instance that the sloth web view settings use.
            return (DeleteAccountProperties) getPropertiesProvider.get();
        }

        @Override
        public ChallengeView getUi() {
            return (ChallengeView) challengeUiProvider.get();
        }

        @Override
        public WebViewStateHandler getWebSlab() {
            return (WebViewStateHandler) webViewSlabProvider.get();
        }
    }

    /**
     * Wiring for the set-current-account screen. It repeats the web view, challenge and loading
     * setup of the delete-forever screen without the sloth part. It differs only in the number
     * passed with the arguments for progress properties.
     */
    public static final class SetCurrentAccountActivityComponentImpl
            implements SetCurrentAccountActivityComponent {

        private javax.inject.Provider challengeUiProvider;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getProgressPropertiesProvider;

        private javax.inject.Provider loadingUiProvider;

        private javax.inject.Provider webUrlCheckerProvider;

        private javax.inject.Provider webViewControllerProvider;

        private javax.inject.Provider webViewSlabProvider;

        private javax.inject.Provider webViewUiProvider;

        private final SetCurrentAccountActivityComponentImpl setCurrentAccountActivityComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private SetCurrentAccountActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                SetCurrentAccountArguments arguments) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(arguments);
        }

        /**
         * The same ordering rule applies here. Each provider must be assigned before it is passed
         * to a factory on a later line.
         */
        private void initialize(final SetCurrentAccountArguments arguments) {
            this.getActivityProvider = CachedProviders.of(new app.di.single.SwitchProvider(3, arguments));
            this.getProgressPropertiesProvider = CachedProviders.of(new app.di.single.SwitchProvider(6, arguments));
            javax.inject.Provider propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            javax.inject.Provider getActivityProvider = this.getActivityProvider;
            javax.inject.Provider getProgressPropertiesProvider = this.getProgressPropertiesProvider;
            // The web view UI must exist before the controller and slab that are built from it.
            javax.inject.Provider webViewUi = this.webViewUiProvider = CachedProviders.of(new WebDependencyFactory(propertiesProvider,
                    getActivityProvider, getProgressPropertiesProvider, 1));
            this.webViewControllerProvider = CachedProviders.of(new DependencyProvider(webViewUi, 14));
            javax.inject.Provider urlCheckerProvider = passportProcessGlobalComponentImpl.urlCheckerProvider;
            this.webUrlCheckerProvider = new DependencyProvider(urlCheckerProvider, 13);
            javax.inject.Provider webViewUiProvider = this.webViewUiProvider;
            javax.inject.Provider getActivityProvider1 = this.getActivityProvider;
            javax.inject.Provider webViewControllerProvider = this.webViewControllerProvider;
            javax.inject.Provider eventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            javax.inject.Provider webUrlCheckerProvider = this.webUrlCheckerProvider;
            webViewSlabProvider = CachedProviders.of(new DeleteUseCaseFactory(webViewUiProvider,
                    getActivityProvider1, webViewControllerProvider, eventReporterProvider, webUrlCheckerProvider, 1));
            javax.inject.Provider getActivityProvider2 = this.getActivityProvider;
            challengeUiProvider = CachedProviders.of(new DependencyProvider(getActivityProvider2, 11));
            javax.inject.Provider getActivityProvider3 = this.getActivityProvider;
            javax.inject.Provider propertiesProvider1 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            javax.inject.Provider getProgressPropertiesProvider1 = this.getProgressPropertiesProvider;
            loadingUiProvider = CachedProviders.of(new ComponentProvider(getActivityProvider3, propertiesProvider1,
                    getProgressPropertiesProvider1, 29));
        }

        @Override
        public ProgressViewProvider getLoader() {
            return (ProgressViewProvider) loadingUiProvider.get();
        }

        @Override
        public ChallengeView getUi() {
            return (ChallengeView) challengeUiProvider.get();
        }

        @Override
        public WebViewStateHandler getWebSlab() {
            return (WebViewStateHandler) webViewSlabProvider.get();
        }
    }

    /**
     * Wiring for the logout screen. It matches the set-current-account setup except for the number
     * passed with the arguments for progress properties.
     */
    public static final class LogoutActivityComponentImpl
            implements LogoutActivityComponent {

        private javax.inject.Provider challengeUiProvider;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getProgressPropertiesProvider;

        private javax.inject.Provider loadingUiProvider;

        private javax.inject.Provider webUrlCheckerProvider;

        private javax.inject.Provider webViewControllerProvider;

        private javax.inject.Provider webViewSlabProvider;

        private javax.inject.Provider webViewUiProvider;

        private final LogoutActivityComponentImpl logoutActivityComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private LogoutActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                LogoutArguments arguments) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(arguments);
        }

        /**
         * The same ordering rule applies here. Each provider must be assigned before it is passed
         * to a factory on a later line.
         */
        private void initialize(final LogoutArguments arguments) {
            this.getActivityProvider = CachedProviders.of(new app.di.single.SwitchProvider(3, arguments));
            this.getProgressPropertiesProvider = CachedProviders.of(new app.di.single.SwitchProvider(7, arguments));
            javax.inject.Provider propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            javax.inject.Provider getActivityProvider = this.getActivityProvider;
            javax.inject.Provider getProgressPropertiesProvider = this.getProgressPropertiesProvider;
            // The web view UI must exist before the controller and slab that are built from it.
            javax.inject.Provider webViewUi = this.webViewUiProvider = CachedProviders.of(new WebDependencyFactory(propertiesProvider,
                    getActivityProvider, getProgressPropertiesProvider, 1));
            this.webViewControllerProvider = CachedProviders.of(new DependencyProvider(webViewUi, 14));
            javax.inject.Provider urlCheckerProvider = passportProcessGlobalComponentImpl.urlCheckerProvider;
            this.webUrlCheckerProvider = new DependencyProvider(urlCheckerProvider, 13);
            javax.inject.Provider webViewUiProvider = this.webViewUiProvider;
            javax.inject.Provider getActivityProvider1 = this.getActivityProvider;
            javax.inject.Provider webViewControllerProvider = this.webViewControllerProvider;
            javax.inject.Provider eventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            javax.inject.Provider webUrlCheckerProvider = this.webUrlCheckerProvider;
            webViewSlabProvider = CachedProviders.of(new DeleteUseCaseFactory(webViewUiProvider,
                    getActivityProvider1, webViewControllerProvider, eventReporterProvider, webUrlCheckerProvider, 1));
            javax.inject.Provider getActivityProvider2 = this.getActivityProvider;
            challengeUiProvider = CachedProviders.of(new DependencyProvider(getActivityProvider2, 11));
            javax.inject.Provider getActivityProvider3 = this.getActivityProvider;
            javax.inject.Provider propertiesProvider1 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            javax.inject.Provider getProgressPropertiesProvider1 = this.getProgressPropertiesProvider;
            loadingUiProvider = CachedProviders.of(new ComponentProvider(getActivityProvider3, propertiesProvider1,
                    getProgressPropertiesProvider1, 29));
        }

        @Override
        public ProgressViewProvider getLoader() {
            return (ProgressViewProvider) loadingUiProvider.get();
        }

        @Override
        public ChallengeView getUi() {
            return (ChallengeView) challengeUiProvider.get();
        }

        @Override
        public WebViewStateHandler getWebSlab() {
            return (WebViewStateHandler) webViewSlabProvider.get();
        }
    }

    /**
     * Wiring for the auth SDK screen. It is built from a result holder rather than from screen
     * arguments.
     */
    public static final class AuthSdkActivityComponentImpl
            implements AuthSdkHost {

        private javax.inject.Provider authSdkUiProvider;

        private javax.inject.Provider errorSlabDetailsUiProvider;

        private javax.inject.Provider errorSlabMessageUiProvider;

        private javax.inject.Provider errorSlabUiProvider;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getProgressPropertiesProvider;

        private final AuthSdkActivityComponentImpl authSdkActivityComponentImpl = this;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private AuthSdkActivityComponentImpl(
                PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                AuthSdkResultHolder resultHolder) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(resultHolder);
        }

        /**
         * The activity and progress properties providers must be set first, because every error
         * slab provider and the auth SDK UI are built from them.
         */
        private void initialize(final AuthSdkResultHolder resultHolder) {
            // The local and the field refer to the same instance. It is passed on line 360 and
            // read again through the field on line 363.
            javax.inject.Provider activityProvider = this.getActivityProvider = CachedProviders.of(new AuthSdkPropertiesProvider(resultHolder, 0));
            this.errorSlabDetailsUiProvider = new PushFactory(activityProvider, 28);
            javax.inject.Provider progressPropertiesProvider = getProgressPropertiesProvider = CachedProviders.of(new AuthSdkPropertiesProvider(resultHolder,
                    1));
            javax.inject.Provider getActivityProvider = this.getActivityProvider;
            // The message UI reference is passed to the error slab factory as is, without
            // CachedProviders.of. The details UI on line 360 is not wrapped either.
            NetworkStatusReporter errorSlabMessageUi = (NetworkStatusReporter) (errorSlabMessageUiProvider = new NetworkStatusReporter(getActivityProvider,
                    progressPropertiesProvider, 16));
            javax.inject.Provider errorSlabDetailsUiProvider = this.errorSlabDetailsUiProvider;
            // Both error slab parts must already be assigned here. The combined error slab is then
            // passed into the auth SDK UI.
            javax.inject.Provider errorSlab = errorSlabUiProvider = CachedProviders.of(new AuthCookieDaoWrapperFactory(getActivityProvider,
                    errorSlabDetailsUiProvider, errorSlabMessageUi, 1));
            javax.inject.Provider getActivityProvider1 = this.getActivityProvider;
            javax.inject.Provider applicationDetailsProvider = passportProcessGlobalComponentImpl.bindApplicationDetailsProvider;
            javax.inject.Provider analyticalIdentifiersProvider = passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider;
            javax.inject.Provider clipboardControllerProvider = passportProcessGlobalComponentImpl.provideClipboardControllerProvider;
            // Mixes this screen's providers with process-wide ones, namely application details,
            // analytical identifiers and clipboard controller.
            authSdkUiProvider = CachedProviders.of(new NetworkDependencyProvider(getActivityProvider1, errorSlab,
                    applicationDetailsProvider, analyticalIdentifiersProvider, clipboardControllerProvider, 26));
        }

        /**
         * An extra public accessor that is not part of AuthSdkHost. It goes through the same
         * provider instance that the error message UI was built from.
         */
        public ProgressProperties getProgressProperties() {
            return (ProgressProperties) getProgressPropertiesProvider.get();
        }

        @Override
        public AuthSdkReporter getReporter() {
            // Taken from the process-wide component, not from this screen's graph.
            return (AuthSdkReporter) passportProcessGlobalComponentImpl.authSdkReporterProvider.get();
        }

        @Override
        public AuthSdkUi getUi() {
            return (AuthSdkUi) authSdkUiProvider.get();
        }
    }

    /**
     * Builds the sloth UI for the auth SDK screen. The constructor is private, so only code in the
     * enclosing class creates it.
     */
    public static final class AuthSdkSlothComponentImpl implements com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent {
        private javax.inject.Provider authSdkSlothSlabProvider;

        private javax.inject.Provider authSdkSlothUiProvider;

        private final AuthSdkSlothComponentImpl authSdkSlothComponentImpl = this;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getParametersProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothSslErrorHandlerProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        /**
         * The parent must be stored before initialize runs. Many providers there read fields of
         * passportProcessGlobalComponentImpl, which would still be null otherwise and throw
         * NullPointerException.
         */
        private AuthSdkSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                          com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule module)  {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(module);
        }

        /**
         * Each provider gets the current value of the fields it is handed. Any provider used as an
         * argument must therefore be assigned on an earlier line, or it is captured as null. Keep
         * this order when adding or moving providers.
         */
        private void initialize(final com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModule module) {
            // This single activity provider is passed to the network status, UI dependencies and
            // wish consumer providers, so all of them share one activity source.
            this.getActivityProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModuleProvider(module, 0));
            this.slothStringRepositoryImplProvider = new IndexedProvider(15);
            this.slothDebugInformationDelegateImplProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 17);
            this.slothNetworkStatusProvider = new PairedDependencyProvider(this.getActivityProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 20);
            this.slothSslErrorHandlerProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.passportProcessGlobalComponentImpl.setApplicationContextProvider, 18);
            // The last argument is kept as it stands. Every other argument must already be
            // assigned above this line.
            this.slothUiDependenciesFactoryProvider = new com.yandex.passport.internal.analytics.SwitchingProvider(this.getActivityProvider, this.slothStringRepositoryImplProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, this.slothDebugInformationDelegateImplProvider, this.slothNetworkStatusProvider, this.passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, this.slothSslErrorHandlerProvider, 5);
            this.standaloneWishConsumerProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.getActivityProvider, 21));
            // This depends on both the UI dependencies provider and the wish consumer provider, so
            // it must come after them.
            this.authSdkSlothSlabProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(this.slothUiDependenciesFactoryProvider, this.standaloneWishConsumerProvider, 4));
            this.authSdkSlothUiProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.authSdkSlothSlabProvider, 22));
            // Nothing else in this graph uses the parameters provider, so its position only needs
            // to be after the module is available.
            this.getParametersProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothModuleProvider(module, 1));
        }

        @Override
        public com.yandex.passport.sloth.data.SlothParams getParams() {
            // get() returns an untyped value, and the cast is checked at run time. A provider
            // wired to another type fails here with ClassCastException.
            return (SlothParams) getParametersProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothUi getUi() {
            return (com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothUi) authSdkSlothUiProvider.get();
        }
    }

    /**
     * Builds the sloth UI and the view model factory for the web card screen. Unlike the other two
     * components, it keeps the module, because getViewModelFactory reads inputParams from it after
     * construction.
     */
    public static final class WebCardSlothComponentImpl implements com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothHost {
        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider provideInputParamsProvider;

        private javax.inject.Provider provideSlothUiSettingsProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothSslErrorHandlerProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        private javax.inject.Provider webCardSlothSlabProvider;

        private javax.inject.Provider webCardSlothUiProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies webCardSlothModule;

        private final WebCardSlothComponentImpl webCardSlothComponentImpl = this;

        private WebCardSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                          com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies webCardSlothModule)  {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            this.webCardSlothModule = webCardSlothModule;

            initialize(webCardSlothModule);
        }

        private void initialize(final com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies webCardSlothModule) {
            this.getActivityProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothModuleProvider(webCardSlothModule, 0));
            this.slothStringRepositoryImplProvider = new IndexedProvider(15);
            this.slothDebugInformationDelegateImplProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 17);
            this.slothNetworkStatusProvider = new PairedDependencyProvider(this.getActivityProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 20);
            this.slothSslErrorHandlerProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.passportProcessGlobalComponentImpl.setApplicationContextProvider, 18);
            this.slothUiDependenciesFactoryProvider = new com.yandex.passport.internal.analytics.SwitchingProvider(this.getActivityProvider, this.slothStringRepositoryImplProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, this.slothDebugInformationDelegateImplProvider, this.slothNetworkStatusProvider, this.passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, this.slothSslErrorHandlerProvider, 5);
            this.standaloneWishConsumerProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.getActivityProvider, 21));
            // This provider is not wrapped by CachingProviders.cached. It is passed straight to
            // the UI settings provider, which is not wrapped either, unlike the standalone
            // component's.
            this.provideInputParamsProvider = new com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothModuleProvider(webCardSlothModule, 1);
            this.provideSlothUiSettingsProvider = new SlothComponentFactory(webCardSlothModule, this.provideInputParamsProvider, 6);
            // This needs the UI dependencies, wish consumer and UI settings providers, which are
            // all assigned above.
            this.webCardSlothSlabProvider = CachingProviders.cached(new com.yandex.passport.internal.di.module.ModuleDependencyProvider(this.slothUiDependenciesFactoryProvider, this.standaloneWishConsumerProvider, this.provideSlothUiSettingsProvider, 2));
            // The UI takes the activity provider directly, as well as the slab.
            this.webCardSlothUiProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory(this.getActivityProvider, this.webCardSlothSlabProvider, 7));
        }

        /**
         * Builds a new use case on every call from two providers owned by the parent component.
         */
        private SelectPushPictureUseCase selectPushPictureUseCase() {
            return new SelectPushPictureUseCase((com.yandex.passport.common.coroutine.CoroutineDispatchers) this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.helper.DeviceAuthorizationHelper) this.passportProcessGlobalComponentImpl.deviceAuthorizationHelperProvider.get());
        }

        /**
         * A new session factory is created for each view model factory.
         */
        private com.yandex.passport.internal.ui.sloth.webcard.SlothSessionFactory slothSessionFactory() {
            return new DefaultSlothSessionFactory((com.yandex.passport.internal.ui.sloth.webcard.SlothWebCardPerformConfiguration) this.passportProcessGlobalComponentImpl.slothWebCardPerformConfigurationProvider.get(), (com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory) this.passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider.get());
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothUi getUi() {
            return (com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothUi) webCardSlothUiProvider.get();
        }

        /**
         * The input params are checked before any argument below is evaluated. If the module holds
         * no input params, the check runs before the session factory, the use case and the parent
         * providers are touched. A new WebCardViewModelFactory is returned on each call.
         */
        @Override
        public WebCardViewModelFactory getViewModelFactory() {
            com.yandex.passport.internal.ui.sloth.webcard.WebCardData inputParams = this.webCardSlothModule.data;
            dagger.internal.Preconditions.checkNotNull(inputParams);
            return new WebCardViewModelFactory(inputParams, slothSessionFactory(), (com.yandex.passport.internal.push.NotificationHelper) this.passportProcessGlobalComponentImpl.notificationHelperProvider.get(), (com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase) this.passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider.get(), (UiLanguage) this.passportProcessGlobalComponentImpl.bindUiLanguageProvider.get(), (com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender) this.passportProcessGlobalComponentImpl.webCardEventSenderProvider.get(), (WebCardReporter) this.passportProcessGlobalComponentImpl.webCardReporterProvider.get(), selectPushPictureUseCase());
        }

        /**
         * The reporters come from the parent component's providers, so this component does not own
         * them.
         */
        @Override
        public com.yandex.passport.internal.report.reporters.WebAmReporter getWebAmReporter() {
            return (com.yandex.passport.internal.report.reporters.WebAmReporter) this.passportProcessGlobalComponentImpl.webAmReporterProvider.get();
        }

        @Override
        public WebCardReporter getWebCardReporter() {
            return (WebCardReporter) this.passportProcessGlobalComponentImpl.webCardReporterProvider.get();
        }
    }

    /**
     * Builds the standalone sloth UI. The wiring matches AuthSdkSlothComponentImpl, except that UI
     * settings come from the module together with the parent's properties provider.
     */
    public static final class StandaloneSlothComponentImpl implements com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent {
        private javax.inject.Provider standaloneSlothSlabProvider;

        private javax.inject.Provider standaloneSlothUiProvider;

        private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

        private javax.inject.Provider getActivityProvider;

        private javax.inject.Provider getParametersProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private javax.inject.Provider provideSlothUiSettingsProvider;

        private javax.inject.Provider slothDebugInformationDelegateImplProvider;

        private javax.inject.Provider slothNetworkStatusProvider;

        private javax.inject.Provider slothSslErrorHandlerProvider;

        private javax.inject.Provider slothStringRepositoryImplProvider;

        private javax.inject.Provider slothUiDependenciesFactoryProvider;

        private javax.inject.Provider standaloneWishConsumerProvider;

        /**
         * As in the other components, the parent is assigned first because initialize reads its
         * provider fields.
         */
        private StandaloneSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                             StandaloneSlothModule standaloneSlothModule)  {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

            initialize(standaloneSlothModule);
        }

        private void initialize(final StandaloneSlothModule standaloneSlothModule) {
            this.getActivityProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.sloth.StandaloneSlothModuleProvider(standaloneSlothModule, 0));
            this.slothStringRepositoryImplProvider = new IndexedProvider(15);
            this.slothDebugInformationDelegateImplProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 17);
            this.slothNetworkStatusProvider = new PairedDependencyProvider(this.getActivityProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 20);
            this.slothSslErrorHandlerProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.passportProcessGlobalComponentImpl.setApplicationContextProvider, 18);
            this.slothUiDependenciesFactoryProvider = new com.yandex.passport.internal.analytics.SwitchingProvider(this.getActivityProvider, this.slothStringRepositoryImplProvider, this.passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, this.slothDebugInformationDelegateImplProvider, this.slothNetworkStatusProvider, this.passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, this.slothSslErrorHandlerProvider, 5);
            this.standaloneWishConsumerProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.getActivityProvider, 21));
            // This is wrapped in CachingProviders.cached, unlike the web card settings provider,
            // and it must be built before the slab that consumes it.
            this.provideSlothUiSettingsProvider = CachingProviders.cached(new SlothComponentFactory(standaloneSlothModule, this.passportProcessGlobalComponentImpl.setPropertiesProvider, 5));
            this.standaloneSlothSlabProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(this.slothUiDependenciesFactoryProvider, this.standaloneWishConsumerProvider, this.provideSlothUiSettingsProvider, 2));
            // The UI provider wraps the slab provider, so it has to follow it.
            this.standaloneSlothUiProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.standaloneSlothSlabProvider, 20));
            this.getParametersProvider = CachingProviders.cached(new com.yandex.passport.internal.ui.sloth.StandaloneSlothModuleProvider(standaloneSlothModule, 1));
        }

        @Override
        public com.yandex.passport.sloth.data.SlothParams getParams() {
            return (SlothParams) getParametersProvider.get();
        }

        @Override
        public com.yandex.passport.internal.ui.sloth.StandaloneSlothUi getUi() {
            return (com.yandex.passport.internal.ui.sloth.StandaloneSlothUi) standaloneSlothUiProvider.get();
        }
    }

    /** Wires the bouncer model from the providers of the process-level component. */
    public static final class BouncerModelComponentImpl implements BouncerModelComponent {
        /**
         * Every provider field has the same type javax.inject.Provider, so passing the wrong field or swapping
         * two arguments still compiles. Only the argument position tells a factory which
         * dependency it gets.
         */
        private javax.inject.Provider accountSortUseCaseProvider;
        private javax.inject.Provider additionalInfoSaverProvider;
        private javax.inject.Provider authByMuidTokenUseCaseProvider;
        private javax.inject.Provider bouncerActorsProvider;
        private javax.inject.Provider bouncerEventsProvider;
        private javax.inject.Provider bouncerMiddlewaresProvider;
        private javax.inject.Provider bouncerModelProvider;
        private javax.inject.Provider bouncerReducerProvider;
        private javax.inject.Provider bouncerWishMapperProvider;
        private javax.inject.Provider challengeFinishMiddlewareProvider;
        private javax.inject.Provider challengeStartMiddlewareProvider;
        private javax.inject.Provider checkConnectionMiddlewareProvider;
        private javax.inject.Provider deleteAccountActorProvider;
        private javax.inject.Provider deleteBlockedMiddlewareProvider;
        private javax.inject.Provider findMasterUidAccountUseCaseProvider;
        private javax.inject.Provider finishRegistrationActorProvider;
        private javax.inject.Provider getChildrenInfoUseCaseProvider;
        private javax.inject.Provider getClientTokenActorProvider;
        private javax.inject.Provider getTimeTrackerProvider;
        private javax.inject.Provider loadAccountsMiddlewareProvider;
        private javax.inject.Provider processEventActorProvider;
        private javax.inject.Provider processFallbackResultMiddlewareProvider;
        private javax.inject.Provider reloginActorProvider;
        private javax.inject.Provider restartActorProvider;
        private javax.inject.Provider routeActorProvider;
        private javax.inject.Provider selectAccountByUidActorProvider;
        private javax.inject.Provider selectAccountMiddlewareProvider;
        private javax.inject.Provider setCurrentAccountMiddlewareProvider;
        private javax.inject.Provider showMansionMiddlewareProvider;
        private javax.inject.Provider slothSessionFactoryProvider;
        private javax.inject.Provider sortAccountsMiddlewareProvider;
        private javax.inject.Provider startSlothMiddlewareProvider;
        private javax.inject.Provider verifyResultActorProvider;
        private final BouncerModelComponentImpl bouncerModelComponentImpl = this;
        /**
         * Most dependencies are read from this component's fields during initialize. Those fields
         * must already be assigned when this class is constructed, or nulls are wired in.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * initialize runs inside the constructor because getModel reads bouncerModelProvider.
         * Before initialize that field is null, and getModel would throw a NullPointerException.
         */
        private BouncerModelComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerReporterHolder bouncerReporterHolderParam) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(bouncerReporterHolderParam);
        }

        // The trailing int of each shared factory selects which binding it builds.
        private void initialize(BouncerReporterHolder bouncerReporterHolderParam) {
            this.bouncerReducerProvider = dagger.internal.DoubleCheck.provider(BouncerModelSingletons.REDUCER);
            this.deleteAccountActorProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 1));
            // Unlike most of its neighbours, this is stored as is and not passed through dagger.internal.DoubleCheck.provider.
            this.findMasterUidAccountUseCaseProvider = new WebDependencyFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.memberAccountRepositoryProvider, this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, 14);
            this.authByMuidTokenUseCaseProvider = new AnalyticsFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.checkLocationIdUseCaseProvider, this.passportProcessGlobalComponentImpl.fetchAndSaveMasterAccountUseCaseProvider, this.passportProcessGlobalComponentImpl.getMasterTokenByMemberTokenRequestProvider, this.passportProcessGlobalComponentImpl.environmentDataMapperProvider, this.passportProcessGlobalComponentImpl.masterCredentialsProvider, this.passportProcessGlobalComponentImpl.tokenActionReporterProvider, 14);
            // This reads the two plain use-case providers assigned just above. Those two lines
            // must stay before it.
            this.getClientTokenActorProvider = dagger.internal.DoubleCheck.provider(new ReportFactory(this.passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, this.findMasterUidAccountUseCaseProvider, this.authByMuidTokenUseCaseProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 4));
            this.verifyResultActorProvider = dagger.internal.DoubleCheck.provider(new ReportFactory(this.passportProcessGlobalComponentImpl.flagRepositoryProvider, this.passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, this.passportProcessGlobalComponentImpl.currentAccountManagerProvider, this.passportProcessGlobalComponentImpl.accountFilterRepositoryProvider, 5));
            this.finishRegistrationActorProvider = dagger.internal.DoubleCheck.provider(new BadgesFactory(this.passportProcessGlobalComponentImpl.getUpgradeUrlUseCaseProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, this.passportProcessGlobalComponentImpl.accountUpgradeReporterProvider, 24));
            this.processEventActorProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 2));
            this.routeActorProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.currentAccountManagerProvider, 3));
            this.restartActorProvider = dagger.internal.DoubleCheck.provider(MiddlewareSingletons.RESTART);
            this.reloginActorProvider = dagger.internal.DoubleCheck.provider(new BadgesFactory(this.passportProcessGlobalComponentImpl.setPropertiesProvider, this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 25));
            this.selectAccountByUidActorProvider = dagger.internal.DoubleCheck.provider(new ReportersFactory(this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, this.passportProcessGlobalComponentImpl.memberAccountRepositoryProvider, 23));
            // Each actor provider is read here at the moment this factory is built, so all nine
            // must be assigned above this line. A field still null at this point would be passed
            // as null.
            this.bouncerActorsProvider = dagger.internal.DoubleCheck.provider(new ConfigFactory(this.deleteAccountActorProvider, this.getClientTokenActorProvider, this.verifyResultActorProvider, this.finishRegistrationActorProvider, this.processEventActorProvider, this.routeActorProvider, this.restartActorProvider, this.reloginActorProvider, this.selectAccountByUidActorProvider, 2));
            // This is stored as is and not passed through dagger.internal.DoubleCheck.provider. The loading middleware below
            // reads it, so it must be assigned first.
            this.getChildrenInfoUseCaseProvider = new ProviderFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, 15);
            this.loadAccountsMiddlewareProvider = dagger.internal.DoubleCheck.provider(new NetworkFactory(this.passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, this.getChildrenInfoUseCaseProvider, this.passportProcessGlobalComponentImpl.getAllowedBadgesUseCaseProvider, this.passportProcessGlobalComponentImpl.getBadgesForAccountUseCaseProvider, this.passportProcessGlobalComponentImpl.getNotLoggedInMembersUseCaseProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 5));
            // The local keeps one instance. The stored field and the sort middleware below then
            // share the same ProviderFactory.
            ProviderFactory accountSortUseCase = new ProviderFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 13);
            this.accountSortUseCaseProvider = accountSortUseCase;
            this.sortAccountsMiddlewareProvider = dagger.internal.DoubleCheck.provider(new IndexedFactory(5, accountSortUseCase));
            this.selectAccountMiddlewareProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.badgesReporterProvider, 4));
            this.showMansionMiddlewareProvider = dagger.internal.DoubleCheck.provider(new BadgesFactory(this.passportProcessGlobalComponentImpl.setPropertiesProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, this.passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 26));
            this.slothSessionFactoryProvider = dagger.internal.DoubleCheck.provider(new ReportersFactory(this.passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, this.passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 25));
            this.additionalInfoSaverProvider = dagger.internal.DoubleCheck.provider(BouncerModelSingletons.ADDITIONAL_INFO_SAVER);
            // The tracker is built from the holder given to this component. Each
            // BouncerModelComponentImpl therefore tracks time through its own holder.
            this.getTimeTrackerProvider = dagger.internal.DoubleCheck.provider(new IndexedFactory(4, bouncerReporterHolderParam));
            // Both additionalInfoSaverProvider and getTimeTrackerProvider must be assigned above
            // this line. This provider must in turn come before the sloth-start and fallback
            // middlewares, which read it.
            this.bouncerEventsProvider = dagger.internal.DoubleCheck.provider(new ReportFactory(this.additionalInfoSaverProvider, this.getTimeTrackerProvider, this.passportProcessGlobalComponentImpl.setApplicationContextProvider, this.passportProcessGlobalComponentImpl.bouncerReporterProvider, 3));
            // This reads slothSessionFactoryProvider and bouncerEventsProvider. Both are assigned
            // above.
            this.startSlothMiddlewareProvider = dagger.internal.DoubleCheck.provider(new ReportersFactory(this.slothSessionFactoryProvider, this.bouncerEventsProvider, 24));
            this.processFallbackResultMiddlewareProvider = dagger.internal.DoubleCheck.provider(new ReportersFactory(this.bouncerEventsProvider, this.passportProcessGlobalComponentImpl.bouncerReporterProvider, 22));
            this.challengeStartMiddlewareProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.challengeHelperProvider, 0));
            this.challengeFinishMiddlewareProvider = dagger.internal.DoubleCheck.provider(MiddlewareSingletons.CHALLENGE_FINISH);
            this.setCurrentAccountMiddlewareProvider = dagger.internal.DoubleCheck.provider(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 5));
            this.deleteBlockedMiddlewareProvider = dagger.internal.DoubleCheck.provider(new ReportersFactory(this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, this.passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 21));
            this.checkConnectionMiddlewareProvider = dagger.internal.DoubleCheck.provider(MiddlewareSingletons.CHECK_CONNECTION);
            // The eleven middleware providers are read here by position. Every one of them must be
            // assigned above, and their order must be kept as it is.
            this.bouncerMiddlewaresProvider = dagger.internal.DoubleCheck.provider(new HelperFactory(this.loadAccountsMiddlewareProvider, this.sortAccountsMiddlewareProvider, this.selectAccountMiddlewareProvider, this.showMansionMiddlewareProvider, this.startSlothMiddlewareProvider, this.processFallbackResultMiddlewareProvider, this.challengeStartMiddlewareProvider, this.challengeFinishMiddlewareProvider, this.setCurrentAccountMiddlewareProvider, this.deleteBlockedMiddlewareProvider, this.checkConnectionMiddlewareProvider, 1));
            this.bouncerWishMapperProvider = dagger.internal.DoubleCheck.provider(new PushFactory(this.passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 29));
            // This is built last because it reads the reducer, actors, middlewares, wish mapper
            // and events providers. Moving it up would hand it nulls for any not yet assigned.
            this.bouncerModelProvider = dagger.internal.DoubleCheck.provider(new NetworkModelFactory(this.bouncerReducerProvider, this.bouncerActorsProvider, this.bouncerMiddlewaresProvider, this.bouncerWishMapperProvider, this.bouncerEventsProvider, 28));
        }

        @Override
        public BouncerModel getModel() {
            // The cast holds only while the factory at index 28 builds a BouncerModel. A wrong
            // index or argument order shows up here as a ClassCastException, not at compile time.
            return (BouncerModel) bouncerModelProvider.get();
        }

    }

    /** Wires the bouncer activity from the providers of the process-level component. */
    public static final class BouncerActivityComponentImpl implements BouncerComponent, BouncerActivityComponent {
        /**
         * All these fields share the type javax.inject.Provider, so only position tells them apart when they are
         * passed to a factory.
         */
        private javax.inject.Provider accountDeleteDialogProvider;
        private javax.inject.Provider accountSlabProvider;
        private javax.inject.Provider addNewSlabProvider;
        private javax.inject.Provider baseSlothUiSettingsProvider;
        private javax.inject.Provider bouncerActivityRendererProvider;
        private javax.inject.Provider bouncerActivityUiProvider;
        private javax.inject.Provider bouncerSlothSlabProvider;
        private javax.inject.Provider bouncerSlothWishConsumerProvider;
        private javax.inject.Provider bouncerWishSourceProvider;
        private javax.inject.Provider customLogoSlabProvider;
        private javax.inject.Provider errorSlabDetailsUiProvider;
        private javax.inject.Provider errorSlabMessageUiProvider;
        private javax.inject.Provider errorSlabProvider;
        private javax.inject.Provider errorSlabUiProvider;
        private javax.inject.Provider fallbackSlabProvider;
        private javax.inject.Provider getActivityProvider;
        private javax.inject.Provider getBouncerActivityProvider;
        private javax.inject.Provider getComponentActivityProvider;
        private javax.inject.Provider getLoginPropertiesProvider;
        private javax.inject.Provider getProgressPropertiesProvider;
        private javax.inject.Provider getTimeTrackerProvider;
        private javax.inject.Provider loadingSlabProvider;
        private javax.inject.Provider loadingUiProvider;
        private javax.inject.Provider loadingWithBackgroundSlabProvider;
        private javax.inject.Provider loadingWithBackgroundUiProvider;
        private javax.inject.Provider memberAccountSlabProvider;
        private javax.inject.Provider phonishSlabProvider;
        private javax.inject.Provider provideSlothWebViewSettingsProvider;
        private javax.inject.Provider roundaboutAccountProcessingProvider;
        private javax.inject.Provider roundaboutAdapterProvider;
        private javax.inject.Provider roundaboutBottomsheetUiProvider;
        private javax.inject.Provider roundaboutFullscreenUiProvider;
        private javax.inject.Provider roundaboutInnerSlabProvider;
        private javax.inject.Provider roundaboutInnerUiProvider;
        private javax.inject.Provider roundaboutSlabProvider;
        private javax.inject.Provider slothDebugInformationDelegateImplProvider;
        private javax.inject.Provider slothNetworkStatusProvider;
        private javax.inject.Provider slothSslErrorHandlerProvider;
        private javax.inject.Provider slothStringRepositoryImplProvider;
        private javax.inject.Provider slothUiDependenciesFactoryProvider;
        private javax.inject.Provider waitConnectionSlabProvider;
        private javax.inject.Provider waitConnectionUiProvider;
        private javax.inject.Provider webUrlCheckerProvider;
        private javax.inject.Provider webViewControllerProvider;
        private javax.inject.Provider webViewSlabProvider;
        private javax.inject.Provider webViewUiProvider;
        private javax.inject.Provider whiteLabelLogoSlabProvider;
        private javax.inject.Provider wrongAccountSlabProvider;
        private javax.inject.Provider yandexLogoSlabProvider;
        private final BouncerActivityComponentImpl bouncerActivityComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Every provider field of this class stays null until initialize assigns it, so no
         * provider may be used before this call returns.
         */
        private BouncerActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerArgs bouncerArgsParam) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(bouncerArgsParam);
        }

    // Wires the providers of the bouncer activity graph; the numbers select what each shared factory builds.
    private void initialize(final BouncerArgs boundArgument) {
      // Each provider must be assigned before any later line passes it to a constructor, because
      // the constructor receives the field's value at that moment. Moving a line below its first
      // use would hand that factory a null.
      this.getComponentActivityProvider = DoubleCheck.provider(new BouncerArgProvider(boundArgument, 2));
      this.bouncerWishSourceProvider = DoubleCheck.provider(new PushFactory(getComponentActivityProvider, 27));
      this.getActivityProvider = DoubleCheck.provider(new BouncerArgProvider(boundArgument, 0));
      this.slothStringRepositoryImplProvider = new IndexedFactory(15);
      this.slothDebugInformationDelegateImplProvider = new MiddlewareFactory(passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider, 17);
      this.slothNetworkStatusProvider = new NetworkStatusReporter(getActivityProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, 20);
      this.slothSslErrorHandlerProvider = new MiddlewareFactory(passportProcessGlobalComponentImpl.setApplicationContextProvider, 18);
      // This and its inputs from the lines above are unmemoized, so a new value may be built on
      // each get() here. The network status provider is also reused unmemoized by the
      // wait-connection slab.
      this.slothUiDependenciesFactoryProvider = new AnalyticsFactory(getActivityProvider, slothStringRepositoryImplProvider, passportProcessGlobalComponentImpl.provideCoroutineScopesProvider, slothDebugInformationDelegateImplProvider, slothNetworkStatusProvider, passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider, slothSslErrorHandlerProvider, 5);
      this.getProgressPropertiesProvider = DoubleCheck.provider(new BouncerArgProvider(boundArgument, 4));
      this.baseSlothUiSettingsProvider = DoubleCheck.provider(new MemberAccountSlabProvider(getProgressPropertiesProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 1));
      this.bouncerSlothWishConsumerProvider = DoubleCheck.provider(new MemberAccountSlabProvider(getActivityProvider, bouncerWishSourceProvider, 2));
      this.getLoginPropertiesProvider = DoubleCheck.provider(new BouncerArgProvider(boundArgument, 3));
      this.provideSlothWebViewSettingsProvider = DoubleCheck.provider(new ModuleProviderFactory(boundArgument, getLoginPropertiesProvider, 3));
      this.bouncerSlothSlabProvider = DoubleCheck.provider(new NetworkProviderFactory(slothUiDependenciesFactoryProvider, baseSlothUiSettingsProvider, bouncerSlothWishConsumerProvider, provideSlothWebViewSettingsProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 29));
      this.getBouncerActivityProvider = DoubleCheck.provider(new BouncerArgProvider(boundArgument, 1));
      this.bouncerActivityUiProvider = DoubleCheck.provider(new PushFactory(getBouncerActivityProvider, 26));
      // The addNew, phonish, account and member slab providers are not wrapped in DoubleCheck, so
      // they are not memoized here. Any sharing comes only from the memoized adapter provider that
      // consumes them.
      this.addNewSlabProvider = new NetworkStatusReporter(getActivityProvider, bouncerWishSourceProvider, 29);
      // This is memoized and passed to both the phonish and account slab providers, so both
      // receive the same dialog instance within this component.
      this.accountDeleteDialogProvider = DoubleCheck.provider(new NetworkStatusReporter(getActivityProvider, bouncerWishSourceProvider, 26));
      this.phonishSlabProvider = new BadgesFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 28);
      this.accountSlabProvider = new BadgesFactory(getActivityProvider, bouncerWishSourceProvider, accountDeleteDialogProvider, 27);
      this.memberAccountSlabProvider = new MemberAccountSlabProvider(getActivityProvider, bouncerWishSourceProvider, 0);
      // This is memoized, so the inner UI and account processing providers below receive the same
      // adapter instance.
      this.roundaboutAdapterProvider = DoubleCheck.provider(new RoundaboutAdapterProvider(addNewSlabProvider, phonishSlabProvider, accountSlabProvider, memberAccountSlabProvider, 5));
      this.roundaboutInnerUiProvider = DoubleCheck.provider(new NetworkStatusReporter(getActivityProvider, roundaboutAdapterProvider, 27));
      this.whiteLabelLogoSlabProvider = DoubleCheck.provider(new MiddlewareFactory(getActivityProvider, 10));
      this.yandexLogoSlabProvider = DoubleCheck.provider(new NetworkStatusReporter(getActivityProvider, passportProcessGlobalComponentImpl.bindUiLanguageProvider, 28));
      this.customLogoSlabProvider = DoubleCheck.provider(new MiddlewareFactory(getActivityProvider, 7));
      this.roundaboutInnerSlabProvider = DoubleCheck.provider(new NetworkFactory(roundaboutInnerUiProvider, bouncerWishSourceProvider, whiteLabelLogoSlabProvider, yandexLogoSlabProvider, customLogoSlabProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 6));
      this.roundaboutFullscreenUiProvider = DoubleCheck.provider(new MiddlewareFactory(getActivityProvider, 9));
      this.roundaboutBottomsheetUiProvider = DoubleCheck.provider(new MiddlewareFactory(getActivityProvider, 8));
      this.roundaboutAccountProcessingProvider = DoubleCheck.provider(new SwitchProvider(passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, roundaboutAdapterProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, passportProcessGlobalComponentImpl.flagRepositoryProvider, 6));
      this.roundaboutSlabProvider = DoubleCheck.provider(new RoundaboutSlabProvider(getBouncerActivityProvider, roundaboutInnerSlabProvider, roundaboutFullscreenUiProvider, roundaboutBottomsheetUiProvider, roundaboutAccountProcessingProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, passportProcessGlobalComponentImpl.badgesReporterProvider, 5));
      this.loadingUiProvider = DoubleCheck.provider(new BadgesFactory(getActivityProvider, getProgressPropertiesProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 20));
      this.loadingSlabProvider = DoubleCheck.provider(new NetworkStatusReporter(loadingUiProvider, bouncerWishSourceProvider, 18));
      this.loadingWithBackgroundUiProvider = DoubleCheck.provider(new BadgesFactory(getActivityProvider, getProgressPropertiesProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 21));
      this.loadingWithBackgroundSlabProvider = DoubleCheck.provider(new NetworkStatusReporter(loadingWithBackgroundUiProvider, bouncerWishSourceProvider, 19));
      this.errorSlabDetailsUiProvider = new PushFactory(getActivityProvider, 28);
      this.errorSlabMessageUiProvider = new NetworkStatusReporter(getActivityProvider, getProgressPropertiesProvider, 16);
      // This is memoized and consumed by both the error slab and the wrong-account slab, so both
      // use one error UI instance per component.
      this.errorSlabUiProvider = DoubleCheck.provider(new SectionsViewController_Factory(getActivityProvider, errorSlabDetailsUiProvider, errorSlabMessageUiProvider, 1));
      this.errorSlabProvider = DoubleCheck.provider(new NetworkProviderFactory(errorSlabUiProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bindApplicationDetailsProvider, passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider, passportProcessGlobalComponentImpl.provideClipboardControllerProvider, 27));
      this.fallbackSlabProvider = DoubleCheck.provider(new BadgesFactory(getBouncerActivityProvider, bouncerWishSourceProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, 19));
      // This is shared by the web view controller and the web view slab, so both work against the
      // same web view UI instance.
      this.webViewUiProvider = DoubleCheck.provider(new WebViewControllerFactory(passportProcessGlobalComponentImpl.setPropertiesProvider, getActivityProvider, getProgressPropertiesProvider, 1));
      this.webViewControllerProvider = DoubleCheck.provider(new MiddlewareFactory(webViewUiProvider, 14));
      this.webUrlCheckerProvider = new MiddlewareFactory(passportProcessGlobalComponentImpl.urlCheckerProvider, 13);
      this.webViewSlabProvider = DoubleCheck.provider(new WebViewSlabProvider(webViewUiProvider, getActivityProvider, webViewControllerProvider, passportProcessGlobalComponentImpl.provideEventReporterProvider, webUrlCheckerProvider, 1));
      this.wrongAccountSlabProvider = DoubleCheck.provider(new NetworkStatusReporter(errorSlabUiProvider, bouncerWishSourceProvider, 17));
      this.waitConnectionUiProvider = new BadgesFactory(getActivityProvider, getProgressPropertiesProvider, passportProcessGlobalComponentImpl.setPropertiesProvider, 23);
      // The wait-connection UI provider feeding this is unmemoized. Only the slab itself is kept
      // for the component's lifetime.
      this.waitConnectionSlabProvider = DoubleCheck.provider(new BadgesFactory(waitConnectionUiProvider, bouncerWishSourceProvider, slothNetworkStatusProvider, 22));
      this.getTimeTrackerProvider = DoubleCheck.provider(new BouncerArgProvider(boundArgument, 5));
      // The renderer is built last because it takes nearly every slab provider above. A new slab
      // must be wired before this line to be passed in here.
      this.bouncerActivityRendererProvider = DoubleCheck.provider(new BouncerControllerProvider(getActivityProvider, bouncerSlothSlabProvider, bouncerActivityUiProvider, bouncerWishSourceProvider, roundaboutSlabProvider, loadingSlabProvider, loadingWithBackgroundSlabProvider, errorSlabProvider, fallbackSlabProvider, webViewSlabProvider, wrongAccountSlabProvider, waitConnectionSlabProvider, passportProcessGlobalComponentImpl.bouncerReporterProvider, getTimeTrackerProvider));
    }

    /**
     * The provider is memoized, so every call returns the same instance for this component. The
     * cast relies on the raw Provider field.
     */
    public LoginProperties getLoginProperties() {
      return (LoginProperties) getLoginPropertiesProvider.get();
    }

        @Override // com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent
        public BouncerController getRenderer() {
            return (BouncerController) this.bouncerActivityRendererProvider.get();
        }

        @Override // com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent
        public BouncerRenderer getUi() {
            return (BouncerRenderer) this.bouncerActivityUiProvider.get();
        }

        @Override // com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent
        public BouncerWishRouter getWishSource() {
            return (BouncerWishRouter) this.bouncerWishSourceProvider.get();
        }

    }

    /**
     * The Domik screens' component. Each new*ViewModel method builds a new view model every time
     * it is called. Its arguments mix this component's own providers with the global component's.
     */
    public static final class DomikComponentImpl implements DomikComponent {
        private Provider authRouterProvider;
        private Provider domikDesignProvider;
        private Provider domikRouterProvider;
        private Provider getCommonViewModelProvider;
        private Provider getLoginPropertiesProvider;
        private Provider phonishReporterProvider;
        private Provider regRouterProvider;
        private final DomikComponentImpl domikComponentImpl;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * The constructor is private, so only the enclosing class can create this component.
         */
        private DomikComponentImpl(
          PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
          DomikModule domikModule) {
            this.domikComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(domikModule);
        }

        /**
         * Order matters. Each factory below takes the provider objects that exist when it is
         * constructed. The common view model, login properties and phonish reporter providers must
         * be assigned before the router factories that take them. If they were not, those
         * factories would be handed null.
         */
        private void initialize(final DomikModule domikModule) {
            // The trailing int of each factory selects which binding it provides.
            this.getCommonViewModelProvider = dagger.internal.DoubleCheck.provider(new DomikModuleFactory(domikModule, 0));
            this.getLoginPropertiesProvider = dagger.internal.DoubleCheck.provider(new DomikModuleFactory(domikModule, 1));
            this.phonishReporterProvider = new ReporterFactory(
                passportProcessGlobalComponentImpl.eventReporterProvider, 
                passportProcessGlobalComponentImpl.reportingFeatureProvider, 
                19);
            // The phonish reporter is passed here as the ReporterFactory. getPhonishReporter()
            // builds a separate UidReporter on each call. So the router and the view models do not
            // share one reporter object.
            this.domikRouterProvider = 
              dagger.internal.DoubleCheck.provider(
              new NetworkFactory(
                this.getCommonViewModelProvider, 
                passportProcessGlobalComponentImpl.flagRepositoryProvider, 
                this.getLoginPropertiesProvider, 
                passportProcessGlobalComponentImpl.domikStatefulReporterProvider, 
                passportProcessGlobalComponentImpl.provideEventReporterProvider, 
                this.phonishReporterProvider, 
                8));
            this.domikDesignProvider = 
              dagger.internal.DoubleCheck.provider(
              DomikBundleHelper.INSTANCE);
            // Both routers come from the same common view model provider and differ only in the
            // trailing selector. They therefore have to be created after
            // getCommonViewModelProvider is set.
            this.regRouterProvider = dagger.internal.DoubleCheck.provider(new CommonViewModelRouterFactory(this.getCommonViewModelProvider, 16));
            this.authRouterProvider = dagger.internal.DoubleCheck.provider(new CommonViewModelRouterFactory(this.getCommonViewModelProvider, 15));
        }

        /**
         * Builds a new request on every call, including a new PhonishParams from requestFactory().
         * Nothing here is cached between calls.
         */
        private PhonishToNeophonishRequest phonishToNeophonishRequest() {
            return new PhonishToNeophonishRequest(
                (CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), 
                (ApiClient) passportProcessGlobalComponentImpl.provideRetryingOkHttpUseCaseProvider.get(), 
                (com.yandex.passport.internal.network.ApiConfig) passportProcessGlobalComponentImpl.provideBackendReporterWrapperProvider.get(), 
                requestFactory(), 
                (ErrorMapper) passportProcessGlobalComponentImpl.provideMasterTokenTombstoneManagerProvider.get());
        }

        /**
         * Despite its name, this returns PhonishParams. It pairs the shared request creator with
         * the shared backend query source.
         */
        private PhonishParams requestFactory() {
            return new PhonishParams(
                (com.yandex.passport.data.network.core.UrlBuilder) passportProcessGlobalComponentImpl.requestCreatorProvider.get(), 
                (ResponseSource) passportProcessGlobalComponentImpl.commonBackendQueryProvider.get());
        }

        /**
         * Builds the whole phonish-upgrade chain from scratch on each call: the request, the
         * reporter and a new TokenResponseHelper. Every UsernameViewModel therefore gets its own
         * copy.
         */
        private UpgradePhonishUseCase upgradePhonishUseCase() {
            return new UpgradePhonishUseCase(
                (CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), 
                phonishToNeophonishRequest(), 
                (EnvironmentDataMapper) passportProcessGlobalComponentImpl.environmentDataMapperProvider.get(), 
                getPhonishReporter(), 
                (ObtainClientTokenUseCase) passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider.get(), 
                new TokenResponseHelper(8), 
                passportProcessGlobalComponentImpl.fetchAndSaveMasterAccountUseCase());
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public DomikDesign getDomikDesignProvider() {
            return (DomikDesign) this.domikDesignProvider.get();
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public DomikRouter getDomikRouter() {
            return (DomikRouter) this.domikRouterProvider.get();
        }

        /**
         * Unlike the getters above, this and getPhonishReporter are not part of DomikComponent.
         * They are plain public accessors.
         */
        public LoginProperties getLoginProperties() {
            return (LoginProperties) this.getLoginPropertiesProvider.get();
        }

        /**
         * Returns a new UidReporter on every call, built from the global event reporter and
         * reporting feature.
         */
        public UidReporter getPhonishReporter() {
            return new UidReporter(
              (EventReporter) passportProcessGlobalComponentImpl.eventReporterProvider.get(), 
              (com.yandex.passport.internal.features.FeatureFlags) passportProcessGlobalComponentImpl.reportingFeatureProvider.get());
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public SmsAuthViewModel newAuthBySmsViewModel() {
            return new SmsAuthViewModel(
              (com.yandex.passport.internal.network.mappers.ResponseMapper) passportProcessGlobalComponentImpl.environmentDataMapperProvider.get(), 
              (SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), 
              (ExternalAuthHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), 
              (DomikRouter) this.domikRouterProvider.get(), 
              (com.yandex.passport.internal.analytics.WebAmReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
              (ReloginUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), 
              getPhonishReporter(), 
              (LoginProperties) this.getLoginPropertiesProvider.get());
        }

        public CallConfirmViewModel newCallConfirmViewModel() {
            ExternalAuthHelper loginHelper = (ExternalAuthHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get();
            SmsCodeVerificationRequest smsCodeVerificationRequest = (SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get();
            DomikRouter domikRouter = (DomikRouter) domikRouterProvider.get();
            EnvironmentDataMapper environmentDataMapper = (EnvironmentDataMapper) passportProcessGlobalComponentImpl.environmentDataMapperProvider.get();
            PhoneNumberRouter regRouter = (PhoneNumberRouter) regRouterProvider.get();
            DomikStatefulReporter statefulReporter = (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get();
            StartRegistrationUseCase startRegistrationUseCase = (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get();
            return new CallConfirmViewModel(
                loginHelper, 
                smsCodeVerificationRequest, 
                domikRouter, 
                environmentDataMapper, 
                regRouter, 
                statefulReporter);
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public ExtactionViewModel newExternalActionViewModel() {
            return new ExtactionViewModel(
              (AuthByCookieUseCase) passportProcessGlobalComponentImpl.authByCookieUseCaseProvider.get(), 
              (AnalyticsReporter) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), 
              (DomikRouter) domikRouterProvider.get(), 
              (CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), 
              (com.yandex.passport.internal.analytics.WebAmReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
        }

        /**
         * This view model has no dependencies, so it ignores every provider.
         */
        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public IdentifierCredentialManagerViewModel newIdentifierCredentialManagerViewModel() {
            return new IdentifierCredentialManagerViewModel();
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public PhoneNumberViewModel newPhoneNumberViewModel() {
            return new PhoneNumberViewModel(
              (PhoneNumberRouter) this.regRouterProvider.get(), 
              (com.yandex.passport.internal.analytics.WebAmReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
              (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get(), 
              getPhonishReporter(), 
              (LoginProperties) this.getLoginPropertiesProvider.get());
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public ReloginViewModel newReloginViewModel() {
            return new ReloginViewModel(
              (DomikRouter) this.domikRouterProvider.get(), 
              (com.yandex.passport.internal.ui.domik.DomikFlowRouter) this.authRouterProvider.get(), 
              (com.yandex.passport.internal.analytics.WebAmReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
              (ReloginUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider2.get(), 
              (StartAuthorizationUseCase) passportProcessGlobalComponentImpl.startAuthorizationUseCaseProvider.get());
        }

        /**
         * The only Domik view model here that also receives the accounts data provider. It has
         * eleven constructor arguments, and their order must match the SmsRegistrationViewModel
         * constructor.
         */
        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public SmsRegistrationViewModel newSmsViewModel() {
            return new SmsRegistrationViewModel(
              (ExternalAuthHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), 
              (AnalyticsReporter) passportProcessGlobalComponentImpl.provideEventReporterProvider.get(), 
              (DomikRouter) domikRouterProvider.get(), 
              (SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), 
              (com.yandex.passport.internal.network.mappers.ResponseMapper) passportProcessGlobalComponentImpl.environmentDataMapperProvider.get(), 
              (com.yandex.passport.internal.analytics.WebAmReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
              (ReloginUseCase) passportProcessGlobalComponentImpl.requestSmsUseCaseProvider.get(), 
              (PhoneNumberRouter) regRouterProvider.get(), 
              getPhonishReporter(), 
              (LoginProperties) getLoginPropertiesProvider.get(), 
              (AccountsDataProvider) passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider.get());
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public UsernameViewModel newUsernameInputViewModel() {
            return new UsernameViewModel(
              upgradePhonishUseCase(), 
              (DomikRouter) domikRouterProvider.get());
        }
    }

    /**
     * Component for the set-current-account challenge. The uid, theme and view model are bound
     * once when it is constructed, so one instance serves a single account and screen.
     */
    public static final class SetCurrentAccountComponentImpl implements SetCurrentAccountComponent {
        private Provider setCurrentAccountModelProvider;
        private Provider themeProvider;
        private Provider uidProvider;
        private Provider viewModelProvider;
        private final SetCurrentAccountComponentImpl setCurrentAccountComponentImpl;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private SetCurrentAccountComponentImpl(
          PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
          Uid uid,
          PassportTheme theme,
          SetCurrentAccountUiFactory viewModel) {
            this.setCurrentAccountComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uid, theme, viewModel);
        }

        /**
         * Wraps the three arguments as providers before building the model factory, which needs
         * them. The same view model provider object is stored in the field and passed to the
         * factory.
         */
        private void initialize(Uid uid, PassportTheme theme, SetCurrentAccountUiFactory viewModel) {
            this.uidProvider = dagger.internal.InstanceFactory.create(uid);
            this.themeProvider = dagger.internal.InstanceFactory.create(theme);
            dagger.internal.Factory viewModelInstanceProvider = dagger.internal.InstanceFactory.create(viewModel);
            this.viewModelProvider = viewModelInstanceProvider;
            this.setCurrentAccountModelProvider = new SetCurrentAccountModelFactory(
                this.uidProvider, 
                this.themeProvider, 
                passportProcessGlobalComponentImpl.challengeHelperProvider, 
                passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 
                passportProcessGlobalComponentImpl.currentAccountManagerProvider, 
                viewModelInstanceProvider);
        }

        /**
         * Hands out the provider itself, not a model. Callers decide when, and how often, to call
         * get().
         */
        @Override // com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponent
        public Provider getSessionProvider() {
            return this.setCurrentAccountModelProvider;
        }
    }

    /**
     * Component for the delete-forever challenge. The uid, theme, challenge flag and view model
     * are fixed when it is built.
     */
    public static final class DeleteForeverComponentImpl implements DeleteForeverComponent {
        private Provider deleteForeverModelProvider;
        private Provider deleteForeverWebCaseFactoryProvider;
        private Provider isChallengeNeededProvider;
        private Provider themeProvider;
        private Provider uidProvider;
        private Provider viewModelProvider;
        private final DeleteForeverComponentImpl deleteForeverComponentImpl;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * isChallengeNeeded is a boxed Boolean and is passed on as is, without being unboxed here.
         */
        private DeleteForeverComponentImpl(
          PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
          Uid uid,
          PassportTheme theme,
          Boolean isChallengeNeeded,
          DeleteChallengeRouter viewModel) {
            this.deleteForeverComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uid, theme, isChallengeNeeded, viewModel);
        }

        /**
         * The web-case factory must be built before the model factory, because the model factory
         * takes it as an argument. Swapping the two assignments would pass null into
         * DeleteForeverModelFactory.
         */
        private void initialize(Uid uid, PassportTheme theme, Boolean isChallengeNeeded,
                DeleteChallengeRouter viewModel) {
            this.uidProvider = dagger.internal.InstanceFactory.create(uid);
            this.themeProvider = dagger.internal.InstanceFactory.create(theme);
            this.viewModelProvider = dagger.internal.InstanceFactory.create(viewModel);
            this.isChallengeNeededProvider = dagger.internal.InstanceFactory.create(isChallengeNeeded);
            this.deleteForeverWebCaseFactoryProvider = new DeleteForeverWebCaseProviderFactory(
                passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider, 
                passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, 
                passportProcessGlobalComponentImpl.commonBackendQueryProvider, 
                passportProcessGlobalComponentImpl.bindUiLanguageProvider, 
                passportProcessGlobalComponentImpl.setPropertiesProvider, 
                0);
            // The providers must stay in the order the DeleteForeverModelFactory constructor
            // expects. Several of them have the same raw Provider type, so the compiler would not
            // catch two arguments being swapped.
            this.deleteForeverModelProvider = new DeleteForeverModelFactory(
                this.uidProvider, 
                this.themeProvider, 
                this.viewModelProvider, 
                passportProcessGlobalComponentImpl.challengeHelperProvider, 
                this.isChallengeNeededProvider, 
                passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, 
                passportProcessGlobalComponentImpl.deletePhonishForeverUseCaseProvider, 
                this.deleteForeverWebCaseFactoryProvider, 
                passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 
                passportProcessGlobalComponentImpl.currentAccountStorageProvider, 
                passportProcessGlobalComponentImpl.flagRepositoryProvider, 
                passportProcessGlobalComponentImpl.getAuthorizationUrlUseCaseProvider, 
                passportProcessGlobalComponentImpl.bindUiLanguageProvider, 
                2);
        }

        /**
         * As with SetCurrentAccountComponentImpl, this returns the factory provider. Each caller
         * resolves the model through get().
         */
        @Override // com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent
        public Provider getSessionProvider() {
            return this.deleteForeverModelProvider;
        }
    }
    /**
     * Carries no state of its own beyond the process-wide component, so any number of instances
     * can share it.
     */
    public static final class LogoutBottomSheetActivityComponentImpl
            implements LogoutBottomSheetActivityComponent {
        private final LogoutBottomSheetActivityComponentImpl logoutBottomSheetActivityComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Only reachable through its builder, which passes the shared process-wide component.
         */
        private LogoutBottomSheetActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        private LogoutBottomSheetActivity injectLogoutBottomSheetActivity(LogoutBottomSheetActivity instance) {
            // The flag repository comes from the process-wide provider on each injection, so every
            // activity sees whatever that provider hands out.
            instance.flagRepository = (FlagRepository) this.passportProcessGlobalComponentImpl.flagRepositoryProvider.get();
            instance.logoutReporter = logoutReporterImpl();
            return instance;
        }

        /**
         * A new reporter is built on every call, so each injected activity gets its own instance
         * rather than a shared one.
         */
        private LogoutReporter logoutReporterImpl() {
            // The leading int selects the variant built by this shared reporter class.
            return new LogoutReporter(7, (EventReporter) this.passportProcessGlobalComponentImpl.eventReporterProvider.get());
        }

        @Override
        public void inject(LogoutBottomSheetActivity activity) {
            injectLogoutBottomSheetActivity(activity);
        }
    }

    /**
     * Holds providers for the four values supplied through the builder, alongside the process-wide
     * providers reached through the global component.
     */
    public static final class LogoutComponentImpl implements LogoutComponent {
        private javax.inject.Provider behaviourProvider;
        private javax.inject.Provider logoutModelProvider;
        private javax.inject.Provider themeProvider;
        private javax.inject.Provider uidProvider;
        private javax.inject.Provider viewModelProvider;
        private final LogoutComponentImpl logoutComponentImpl = this;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        /**
         * Providers are wired in the constructor, so a built component is fully initialized before
         * any getter can run.
         */
        private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, Uid uidArg, PassportTheme themeArg, LogoutViewModel viewModelArg, LogoutBehaviour behaviourArg) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uidArg, themeArg, viewModelArg, behaviourArg);
        }

        /**
         * Assignment order matters here: the four argument providers must be set before the
         * factory below is built, because it is passed the current field values. Moving that
         * construction above them would hand it null providers.
         */
        private void initialize(Uid uidArg, PassportTheme themeArg, LogoutViewModel viewModelArg, LogoutBehaviour behaviourArg) {
            this.uidProvider = dagger.internal.InstanceFactory.create(uidArg);
            this.themeProvider = dagger.internal.InstanceFactory.create(themeArg);
            this.viewModelProvider = dagger.internal.InstanceFactory.create(viewModelArg);
            this.behaviourProvider = dagger.internal.InstanceFactory.create(behaviourArg);
            // The trailing int selects which dependency the shared factory builds.
            this.logoutModelProvider = new AutoLoginDependencyFactory(this.uidProvider, this.themeProvider, this.viewModelProvider, this.passportProcessGlobalComponentImpl.challengeHelperProvider, this.passportProcessGlobalComponentImpl.logoutUseCaseProvider, this.behaviourProvider, this.passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, this.passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 6);
        }

        @Override
        public javax.inject.Provider getSessionProvider() {
            // Returns the same provider object for the lifetime of this component; it is created
            // once in initialize and never replaced.
            return this.logoutModelProvider;
        }
    }

    public static final class SetCurrentAccountComponentBuilder
            implements SetCurrentAccountComponentFactory {
        /**
         * These stay null until their setters run. Calling a setter again replaces the earlier
         * value, and the last call wins.
         */
        private PassportTheme theme;
        private Uid uid;
        private SetCurrentAccountUiFactory viewModel;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private SetCurrentAccountComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public SetCurrentAccountComponent build() {
            // Setters reject null as soon as they are called, so a value can only be missing here
            // if its setter was never called. Every required value is checked before the component
            // is created.
            dagger.internal.Preconditions.checkBuilderRequirement(this.uid, Uid.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.theme, PassportTheme.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.viewModel, SetCurrentAccountUiFactory.class);
            return new SetCurrentAccountComponentImpl(this.passportProcessGlobalComponentImpl, this.uid, this.theme, this.viewModel);
        }

        @Override
        public SetCurrentAccountComponentBuilder theme(PassportTheme theme) {
            // A null theme throws here instead of being deferred to build.
            this.theme = Objects.requireNonNull(theme);
            return this;
        }

        @Override
        public SetCurrentAccountComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountUiFactory viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }
    }

    public static final class DeleteForeverComponentBuilder
            implements DeleteForeverComponentFactory {
        /**
         * Held boxed so an unset flag stays null and can be told apart from an explicit false.
         * Once the setter runs, autoboxing means it is never null.
         */
        private Boolean isChallengeNeeded;
        private PassportTheme theme;
        private Uid uid;
        private DeleteChallengeRouter viewModel;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private DeleteForeverComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public DeleteForeverComponent build() {
            // All four values, including the challenge flag, are checked before construction.
            // Skipping any setter leaves that field null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.uid, Uid.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.theme, PassportTheme.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.isChallengeNeeded, Boolean.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.viewModel, DeleteChallengeRouter.class);
            return new DeleteForeverComponentImpl(this.passportProcessGlobalComponentImpl, this.uid, this.theme, this.isChallengeNeeded, this.viewModel);
        }

        /**
         * A primitive argument cannot be null, so unlike the other setters this one needs no null
         * check.
         */
        @Override
        public DeleteForeverComponentBuilder isChallengeNeeded(boolean needed) {
            this.isChallengeNeeded = needed;
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder theme(PassportTheme theme) {
            this.theme = Objects.requireNonNull(theme);
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public DeleteForeverComponentBuilder viewModel(DeleteChallengeRouter viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }
    }

    public static final class LogoutComponentBuilder implements LogoutComponentFactory {
        /**
         * These stay null until their setters run. Repeated setter calls overwrite the earlier
         * value.
         */
        private LogoutBehaviour behaviour;
        private PassportTheme theme;
        private Uid uid;
        private LogoutViewModel viewModel;
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
        }

        @Override
        public LogoutComponentBuilder behaviour(LogoutBehaviour behaviour) {
            this.behaviour = Objects.requireNonNull(behaviour);
            return this;
        }

        @Override
        public LogoutComponent build() {
            // The behaviour value is required in addition to uid, theme and view model.
            dagger.internal.Preconditions.checkBuilderRequirement(this.uid, Uid.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.theme, PassportTheme.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.viewModel, LogoutViewModel.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.behaviour, LogoutBehaviour.class);
            return new LogoutComponentImpl(this.passportProcessGlobalComponentImpl, this.uid, this.theme, this.viewModel, this.behaviour);
        }

        @Override
        public LogoutComponentBuilder theme(PassportTheme theme) {
            this.theme = Objects.requireNonNull(theme);
            return this;
        }

        @Override
        public LogoutComponentBuilder uid(Uid uid) {
            this.uid = Objects.requireNonNull(uid);
            return this;
        }

        @Override
        public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
            this.viewModel = Objects.requireNonNull(viewModel);
            return this;
        }
    }
}
