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

import provider.Provider2;

/**
 * Holder for the process-wide component implementation. Callers only get a
 * PassportProcessGlobalComponent, which is built from the modules, the application context, the
 * reporter and the properties passed to the private constructor.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Every private factory method below builds a new object each time it is called. Whether the
     * dependencies inside are shared depends on the provider each one reads, not on the factory
     * method. A performer obtained twice is therefore two instances, possibly wrapping the same
     * provided collaborators.
     */
    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * These are raw Provider2 fields. Every read casts the result of get() to the type the
         * constructor needs, so a binding of the wrong type shows up as a ClassCastException when
         * the factory method runs, not when the component is built.
         */
        private Provider2 accountUpgradeReporterProvider;
        private Provider2 accountsSaverProvider;
        private Provider2 authByCookieUseCaseProvider;
        private Provider2 authorizeByCodeUseCaseProvider;
        private Provider2 authorizeByMasterTokenUseCaseProvider;
        private Provider2 autoLoginReporterProvider;
        private Provider2 autoLoginUseCaseProvider;
        private Provider2 bindUiLanguageProvider;
        private Provider2 checkLinkageRequestProvider;
        private Provider2 checkLocationIdUseCaseProvider;
        private Provider2 clientTokenDroppingWrapperProvider;
        private Provider2 currentAccountManagerProvider;
        private Provider2 deviceAuthorizationCommitRequestProvider;
        private Provider2 deviceAuthorizationHelperProvider;
        private Provider2 deviceAuthorizationSubmitRequestProvider;
        private Provider2 environmentDataMapperProvider;
        private Provider2 flagRepositoryProvider;
        private Provider2 getAllUserInfoUseCaseProvider;
        private Provider2 getChildCodeByUidParentRequestProvider;
        private Provider2 getCodeByCookieRequestProvider;
        private Provider2 getCodeByMasterTokenRequestProvider;
        private Provider2 getLocationIdUseCaseProvider;
        private Provider2 getMasterTokenByDeviceCodeRequestProvider;
        private Provider2 getMasterTokenByTrackIdRequestProvider;
        private Provider2 getPush2faCodeRequestProvider;
        private Provider2 getUpgradeStatusUseCaseProvider;
        private Provider2 linkAuthReporterProvider;
        private Provider2 loginControllerProvider;
        private Provider2 masterCredentialsProvider;
        private Provider2 memberAccountRepositoryProvider;
        private Provider2 personProfileHelperProvider;
        private Provider2 provideAccountsRetrieverProvider;
        private Provider2 provideAccountsUpdaterProvider;
        private Provider2 provideAuthCookieDaoWrapperProvider;
        private Provider2 provideCoroutineDispatchersProvider;
        private Provider2 provideDatabaseHelperProvider;
        private Provider2 pushPayloadStorageProvider;
        private Provider2 silentPushReporterProvider;
        private Provider2 slothBaseUrlProviderImplProvider;
        private Provider2 slothBouncerPerformConfigurationProvider;
        private Provider2 slothConnectionTypeImplProvider;
        private Provider2 slothDependenciesFactoryProvider;
        private Provider2 slothEulaSupportProvider;
        private Provider2 slothReportDelegateImplProvider;
        private Provider2 slothStandalonePerformConfigurationProvider;
        private Provider2 slothUrlCheckerImplProvider;
        private Provider2 slothUrlProviderImplProvider;
        private Provider2 slothUserMenuPerformConfigurationProvider;
        private Provider2 slothWebCardPerformConfigurationProvider;
        private Provider2 slothWebParamsProviderImplProvider;
        private Provider2 smsCodeSendingRequestProvider;
        private Provider2 smsCodeSendingUseCaseProvider;
        private Provider2 smsCodeVerificationRequestProvider;
        private Provider2 smsRetrieverHelperProvider;
        private Provider2 socialBrowserReporterProvider;
        private Provider2 socialReporterProvider;
        private Provider2 ssoAccountsSyncHelperProvider;
        private Provider2 ssoAnnouncerProvider;
        private Provider2 ssoApplicationsResolverProvider;
        private Provider2 ssoBootstrapHelperProvider;
        private Provider2 ssoContentProviderClientProvider;
        private Provider2 ssoContentProviderHelperProvider;
        private Provider2 ssoDisablerProvider;
        private Provider2 standaloneReporterProvider;
        private Provider2 startAuthorizationUseCaseProvider;
        private Provider2 startRegistrationUseCaseProvider;
        private Provider2 stashReporterProvider;
        private Provider2 storageReporterProvider;
        private Provider2 subscriptionEnqueuePerformerProvider;
        private Provider2 suggestedLanguageReporterProvider;
        private Provider2 suggestedLanguageRequestProvider;
        private Provider2 suggestedLanguageUseCaseProvider;
        private Provider2 syncAdapterProvider;
        private Provider2 syncReporterProvider;
        private Provider2 tldResolverProvider;
        private Provider2 tokenActionReporterProvider;
        private Provider2 tombstoneReporterProvider;
        private Provider2 tractorPrefsProvider;
        private Provider2 tryAddPlusDeviceRequestProvider;
        private Provider2 tryAddPlusDeviceUseCaseProvider;
        private Provider2 tryGetMasterCredentialsByAccountProvider;
        private Provider2 uiLanguageProviderImplProvider;
        private Provider2 updateAvatarRequestProvider;
        private Provider2 updateAvatarUseCaseProvider;
        private Provider2 updateBadgesConfigUseCaseProvider;
        private Provider2 updateEnqueuePerformerProvider;
        private Provider2 upgradeStatusStashUpdaterProvider;
        private Provider2 urlCheckerProvider;
        private Provider2 urlRestorerProvider;
        private Provider2 urlTemplateRepositoryProvider;
        private Provider2 userInfoDataMapperProvider;
        private Provider2 userInfoReporterProvider;
        private Provider2 userMenuEventSenderProvider;
        private Provider2 userMenuSlothPerformBinderProvider;
        private Provider2 usingMasterTokenRequestUseCaseProvider;
        /**
         * The numbered usingMasterTokenRequestUseCaseProvider fields are separate providers. Keep
         * each one distinct rather than merging them by name.
         */
        private Provider2 usingMasterTokenRequestUseCaseProvider2;
        private Provider2 usingMasterTokenRequestUseCaseProvider3;
        private Provider2 usingMasterTokenRequestUseCaseProvider4;
        private Provider2 validatePhoneNumberRequestProvider;
        private Provider2 warmUpWebViewReporterProvider;
        private Provider2 webAmReporterProvider;
        private Provider2 webAuthNAuthPerformerProvider;
        private Provider2 webAuthNAvailabilityPerformerProvider;
        private Provider2 webAuthNRegisterPerformerProvider;
        private Provider2 webAuthNReporterProvider;
        private Provider2 webCardEventSenderProvider;
        private Provider2 webCardReporterProvider;
        private Provider2 webCardSlothPerformBinderProvider;
        private Provider2 whiteListRegexConfigStorageProvider;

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
            initialize(commonModule, networkModule, accountsModule, platformModule, setApplicationContext, reporterYandex, setProperties);
            initialize2(commonModule, networkModule, accountsModule, platformModule, setApplicationContext, reporterYandex, setProperties);
            initialize3(commonModule, networkModule, accountsModule, platformModule, setApplicationContext, reporterYandex, setProperties);
            initialize4(commonModule, networkModule, accountsModule, platformModule, setApplicationContext, reporterYandex, setProperties);
            initialize5(commonModule, networkModule, accountsModule, platformModule, setApplicationContext, reporterYandex, setProperties);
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
    }
}
