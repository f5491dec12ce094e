package com.yandex.passport.internal.di.component;

import android.content.Context;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.CurrentAccountManager;
import com.yandex.passport.internal.autologin.AutoLoginController;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.usecase.GetLocationIdUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.ui.sloth.StandaloneSdkSlothArguments;
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase;
import com.yandex.passport.internal.methods.performer.MethodPerformDispatcher;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.report.reporters.WebCardReporter;
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase;
import okhttp3.OkHttpClient;
import com.yandex.passport.internal.report.reporters.AuthSdkReporter;
import com.yandex.passport.internal.ui.authsdk.AuthSdkHost;
import com.yandex.passport.internal.ui.authsdk.AuthSdkResultHolder;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivityComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountArguments;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArguments;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverView;
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutArguments;
import com.yandex.passport.internal.ui.bouncer.BouncerArgs;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerReporterHolder;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.di.DomikModule;

/**
 * The account SDK's process-wide dependency graph: the objects and per-screen subcomponents that
 * DaggerPassportProcessGlobalComponent builds and the SDK's screens, providers and services ask for.
 */
public interface PassportProcessGlobalComponent {

    com.yandex.passport.internal.ui.authsdk.AuthSdkHost createAuthSdkActivityComponent(com.yandex.passport.internal.ui.authsdk.AuthSdkResultHolder authSdkResultHolder);

    com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent createAuthSdkSlothComponent(com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArguments authSdkSlothArguments);

    com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponentFactory createDeleteForever();

    com.yandex.passport.internal.ui.challenge.delete.DeleteForeverView createDeleteForeverActivityComponent(com.yandex.passport.internal.ui.challenge.delete.DeleteForeverArguments deleteForeverArgs);

    com.yandex.passport.internal.ui.domik.di.DomikComponent createDomikComponent(com.yandex.passport.internal.ui.domik.di.DomikModule domikDependencies);

    com.yandex.passport.internal.ui.bouncer.BouncerComponent createLoginActivityComponent(com.yandex.passport.internal.ui.bouncer.BouncerArgs bouncerArgs);

    com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent createLoginModelComponent(com.yandex.passport.internal.ui.bouncer.BouncerReporterHolder bouncerReporterHolder);

    com.yandex.passport.internal.ui.challenge.logout.LogoutActivityComponent createLogoutActivityComponent(com.yandex.passport.internal.ui.challenge.logout.LogoutArguments logoutArguments);

    com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponentFactory createLogoutBottomSheetActivityComponent();

    com.yandex.passport.internal.ui.challenge.logout.LogoutComponentFactory createLogoutComponent();

    com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivityComponent createSetCurrentAccountActivityComponent(com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountArguments setCurrentAccountArguments);

    com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountComponentFactory createSetCurrentAccountComponent();

    com.yandex.passport.internal.ui.sloth.StandaloneSlothComponent createStandaloneSlothComponent(StandaloneSdkSlothArguments standaloneSdkSlothArguments);

    com.yandex.passport.internal.ui.sloth.menu.UserMenuActivityComponent createUserMenuActivityComponent(com.yandex.passport.internal.ui.sloth.menu.UserMenuArguments userMenuArguments);

    com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothHost createWebCardSlothComponent(com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies standaloneSdkSlothArguments);

    com.yandex.passport.internal.report.reporters.AccountDeleteForeverReporter getAccountDeleteForeverReporter();

    com.yandex.passport.internal.flags.experiments.ExperimentsOverrides getExperimentsOverrides();

    com.yandex.passport.internal.flags.experiments.ExperimentsUpdater getExperimentsUpdater();

    com.yandex.passport.internal.upgrader.AccountUpgradeRefuseUseCase getAccountUpgradeRefuseUseCase();

    com.yandex.passport.internal.upgrader.AccountUpgradeSuccessUseCase getAccountUpgradeSuccessUseCase();

    com.yandex.passport.internal.database.AccountsDatabase getDatabaseHelper();

    com.yandex.passport.internal.report.reporters.AuthSdkReporter getAuthSdkReporter();

    com.yandex.passport.internal.authsdk.AuthSdkProviderHelper getLoginSdkProviderHelper();

    com.yandex.passport.common.Clock getClock();

    com.yandex.passport.internal.flags.FlagRepository getFlagRepository();

    com.yandex.passport.internal.analytics.AuthAnalyticsHelper getBackendReporter();

    com.yandex.passport.internal.ClientEnvironment getContextUtils();

    com.yandex.passport.internal.util.HashEncoder getHashEncoder();

    com.yandex.passport.internal.helper.LocaleHelper getLocaleHelper();

    com.yandex.passport.internal.report.reporters.LocalUidReporter getLocalUidReporter();

    com.yandex.passport.internal.core.accounts.AccountsSaver getAccountsSaver();

    com.yandex.passport.internal.report.reporters.AnnouncementReporter getAnnouncementReporter();

    com.yandex.passport.internal.core.announcing.AnnouncingHelper getAnnouncingHelper();

    com.yandex.passport.common.common.AppInfoProvider getApplicationDetailsProvider();

    com.yandex.passport.internal.usecase.SessionUseCase getGetAuthorizationUrlUseCase();

    com.yandex.passport.internal.usecase.GetLocationIdUseCase getGetLocationIdUseCase();

    AuthorizeByForwardTrackUseCase getAuthorizeByForwardTrackUseCase();

    com.yandex.passport.internal.core.accounts.AccountSynchronizer getAccountSynchronizer();

    com.yandex.passport.legacy.analytics.AccountTracker getAccountTracker();

    com.yandex.passport.internal.core.accounts.AccountsBackuper getAccountsBackuper();

    com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper getAnalyticsTrackerWrapper();

    com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper getAndroidAccountManagerHelper();

    com.yandex.passport.internal.flags.experiments.ExperimentsFetcher getExperimentsFetcher();

    com.yandex.passport.internal.analytics.CurrentAccountAnalyticsHelper getCurrentAccountAnalyticsHelper();

    com.yandex.passport.internal.util.DebugInfoUtil getDebugInfoUtil();

    com.yandex.passport.internal.analytics.AnalyticsReporter getEventReporter();

    /** The SDK's own event reporter (what the reporters send through); a bouncer view model reports with it. */
    com.yandex.passport.internal.report.EventReporter getReportEventReporter();

    com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase getAuthByCodeUseCase();

    AutoLoginController getAutoLoginUseCase();

    com.yandex.passport.internal.network.BackendParser getBackendParser();

    com.yandex.passport.internal.network.client.ApiClient getClientChooser();

    com.yandex.passport.internal.analytics.AppBindReporter getAppBindReporter();

    com.yandex.passport.internal.report.reporters.BouncerReporter getBouncerReporter();

    com.yandex.passport.common.analytics.AnalyticsBridge getAnalyticsHelper();

    com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerApi getCredentialManagerInterface();

    com.yandex.passport.data.network.core.ErrorMapper getMasterTokenTombstoneManager();

    com.yandex.passport.internal.report.diary.DiaryReporterDependencies getDiaryRecorder();

    com.yandex.passport.internal.report.diary.DiaryQueries getDiaryUploadUseCase();

    com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase getAuthByCookieUseCase();

    com.yandex.passport.internal.analytics.AuthByTrackAnalytics getAuthByTrackReporter();

    com.yandex.passport.internal.usecase.ui.AuthorizeByMailOAuthTaskIdUseCase getAuthorizeByMailOAuthTaskIdUseCase();

    com.yandex.passport.internal.ui.tv.AuthInWebViewViewModel getAuthInWebViewViewModel();

    String getAmVersion();

    com.yandex.passport.internal.filter.AccountFilterRepository getAccountFilterRepository();

    com.yandex.passport.internal.usecase.LoadAccountsUseCase getLoadAccountsUseCase();

    com.yandex.passport.internal.report.reporters.ExitReasonReporter getExitReasonReporter();

    com.yandex.passport.internal.report.reporters.LinkHandlingReporter getLinkHandlingReporter();

    com.yandex.passport.internal.core.announcing.AccountsChangesAnnouncer getAccountsChangesAnnouncer();

    com.yandex.passport.internal.core.accounts.AccountsDataProvider getAccountsRetriever();

    com.yandex.passport.internal.core.accounts.AccountsUpdater getAccountsUpdater();

    Context getApplicationContext();

    com.yandex.passport.internal.core.auth.Authenticator getAuthenticator();

    com.yandex.passport.internal.report.ReportBuilder getCommonParamsProvider();

    com.yandex.passport.common.coroutine.CoroutineDispatchers getCoroutineDispatchers();

    com.yandex.passport.common.coroutine.CoroutineScopes getCoroutineScopes();

    com.yandex.passport.internal.account.CurrentAccountManager getCurrentAccountManager();

    com.yandex.passport.internal.flags.experiments.ExperimentsHolder getExperimentsHolder();

    com.yandex.passport.internal.network.requester.ImageLoadingClient getImageLoadingClient();

    com.yandex.passport.internal.usecase.LimitedPassportInitReportUseCase getLimitedPassportInitReportUseCase();

    com.yandex.passport.internal.account.LoginController getLoginController();

    com.yandex.passport.internal.report.reporters.ManagingPlusDevicesReporter getManagingPlusDevicesReporter();

    com.yandex.passport.internal.core.accounts.MasterTokenEncrypter getMasterTokenEncrypter();

    com.yandex.passport.internal.core.accounts.MemberAccountRepository getMemberAccountRepository();

    MethodPerformDispatcher getMethodPerformDispatcher();

    MetricaReporter getMetricaReporter();

    com.yandex.passport.internal.push.PushService getNotificationHelper();

    OkHttpClient getOkHttpClient();

    com.yandex.passport.internal.provider.communication.HostServiceConnector getPassportRequestsProcessor();

    ProfileUrlHelper getPersonProfileHelper();

    com.yandex.passport.internal.storage.PreferenceStorage getPreferenceStorage();

    PassportProperties getProperties();

    PushPayloadFactory getPushPayloadFactory();

    com.yandex.passport.internal.report.reporters.PushReporter getPushReporter();

    com.yandex.passport.internal.push.PushSubscriptionManager getPushSubscriptionManager();

    com.yandex.passport.internal.push.PushRegistrationScheduler getPushSubscriptionScheduler();

    com.yandex.passport.internal.rotation.RevokeQuarantineMasterTokenUseCase getRevokeQuarantineMasterTokenUseCase();

    com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory getSlothDependenciesFactory();

    com.yandex.passport.internal.ui.sloth.SlothStandalonePerformConfiguration getSlothStandalonePerformConfiguration();

    com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformConfiguration getSlothUserMenuPerformConfiguration();

    com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformConfiguration getSlothWebCardPerformConfiguration();

    com.yandex.passport.internal.smsretriever.SmsRetrieverHelper getSmsRetrieverHelper();

    com.yandex.passport.internal.analytics.SocialBrowserReporter getSocialBrowserReporter();

    com.yandex.passport.internal.report.reporters.SocialReporter getSocialReporter();

    com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper getSsoAccountsSyncHelper();

    com.yandex.passport.internal.sso.SsoContentProviderHelper getSsoContentProviderHelper();

    ExperimentReporter getStandaloneReporter();

    com.yandex.passport.internal.report.reporters.StashReporter getStashReporter();

    com.yandex.passport.internal.analytics.WebAmReporter getStatefulReporter();

    SuggestedLanguageUseCase getSuggestedLanguageUseCase();

    com.yandex.passport.internal.core.sync.SyncAdapter getSyncAdapter();

    com.yandex.passport.internal.core.sync.SyncHelper getSyncHelper();

    TokenActionReporter getTokenActionReporter();

    TryAddPlusDeviceUseCase getTryAddPlusDeviceUseCase();

    UiLanguageProvider getUiLanguageProvider();

    com.yandex.passport.internal.badges.UpdateBadgesConfigUseCase getUpdateBadgesConfigUseCase();

    com.yandex.passport.internal.config.GetConfigUseCase getUpdateConfigUseCase();

    com.yandex.passport.internal.network.UrlDispatcher getUrlDispatcher();

    com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderImpl getUserMenuEventSender();

    com.yandex.passport.internal.di.module.ViewModelsFactory getViewModelsFactory();

    com.yandex.passport.internal.report.reporters.TokenReporter getWarmUpWebViewReporter();

    com.yandex.passport.internal.report.reporters.SourceReporter getWebAmReporter();

    com.yandex.passport.internal.sloth.webauthn.IWebAuthNClient getWebAuthN();

    com.yandex.passport.internal.sloth.performers.webcard.WebCardEventSender getWebCardEventSender();

    WebCardReporter getWebCardReporter();

    com.yandex.passport.internal.ui.webview.webcases.WebCaseFactory getWebCaseFactory();
}
