package com.yandex.passport.internal.di.component;

import android.content.Context;

import com.yandex.passport.data.network.CoreTrackRequestClient;
import com.yandex.passport.data.network.GetCookieByTokenRequest;
import com.yandex.passport.internal.di.module.AppModule;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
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
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.LinkAuthReporter;
import com.yandex.passport.internal.ui.sloth.StandaloneSdkSlothArguments;
import com.yandex.passport.internal.usecase.UseCase;
import com.yandex.passport.internal.usecase.SetCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase;

import io.appmetrica.analytics.IReporterYandex;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the generated implementation of PassportProcessGlobalComponent and its nested builders;
 * the outer class itself has no state.
 */
public final class DaggerPassportProcessGlobalComponent {

    /*--- LogoutBottomSheetActivityComponentBuilder ---*/

    public static final class LogoutBottomSheetActivityComponentBuilder implements com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivityComponentFactory {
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

    /*--- PassportProcessGlobalComponentImpl ---*/

    public static final class PassportProcessGlobalComponentImpl implements PassportProcessGlobalComponent {
        /**
         * Provider fields are not final because initialize steps assign them after construction.
         * Until its step has run, a field is null, and any factory built from it captures that
         * null.
         */
        private D9.a_2 accountDeleteForeverReporterProvider;

        private D9.a_2 accountUpgraderViewModelProvider;

        private D9.a_2 bindPhoneNumberReporterProvider;

        private D9.a_2 clipboardControllerImplProvider;

        private D9.a_2 commonBackendQueryProvider;

        private D9.a_2 contextUtilsProvider;

        private D9.a_2 countrySuggestionRequestProvider;

        private D9.a_2 countrySuggestionUseCaseProvider;

        private D9.a_2 currentAccountManagerProvider;

        private D9.a_2 deviceAuthorizationHelperProvider;

        private D9.a_2 diaryUploadUseCaseProvider;

        private D9.a_2 environmentDataMapperProvider;

        private D9.a_2 eventReporterProvider;

        private D9.a_2 flagRepositoryProvider;

        private D9.a_2 getChallengeUseCaseProvider;

        private D9.a_2 getCookieByTokenRequestProvider;

        private D9.a_2 getMasterTokenByMemberTokenRequestProvider;

        private D9.a_2 getNotLoggedInMembersUseCaseProvider;

        private D9.a_2 getTrackFromMagicRequestProvider;

        private D9.a_2 iPCPropertiesHolderProvider;

        private D9.a_2 immediateAccountsRetrieverProvider;

        private D9.a_2 linkAuthReporterProvider;

        private D9.a_2 loginControllerProvider;

        private D9.a_2 logoutUseCaseProvider;

        private D9.a_2 masterTokenRotationReporterProvider;

        private D9.a_2 memberAccountRepositoryProvider;

        private D9.a_2 notificationHelperProvider;

        private D9.a_2 personProfileHelperProvider;

        private D9.a_2 primarySlothPerformBinderProvider;

        private D9.a_2 propertyUpdaterProvider;

        private D9.a_2 provideAccountsRetrieverProvider;

        private D9.a_2 provideAccountsUpdaterProvider;

        private D9.a_2 provideAuthCookieDaoWrapperProvider;

        private D9.a_2 provideBackendReporterWrapperProvider;

        private D9.a_2 provideClipboardControllerProvider;

        private D9.a_2 provideClipboardManagerProvider;

        private D9.a_2 provideClockProvider;

        private D9.a_2 provideCoroutineDispatchersProvider;

        private D9.a_2 provideEventReporterProvider;

        private D9.a_2 provideMasterTokenTombstoneManagerProvider;

        private D9.a_2 provideRetryingOkHttpUseCaseProvider;

        private D9.a_2 pushSubscriptionSchedulerProvider;

        private D9.a_2 reportingFeatureProvider;

        private D9.a_2 requestCreatorProvider;

        private D9.a_2 requestFactoryProvider41;

        private D9.a_2 requestSmsUseCaseProvider;

        private D9.a_2 requestSmsUseCaseProvider2;

        private D9.a_2 setApplicationContextProvider;

        private D9.a_2 setCurrentAccountUseCaseProvider;

        private D9.a_2 slothBouncerPerformConfigurationProvider;

        private D9.a_2 smsCodeSendingUseCaseProvider;

        private D9.a_2 startAuthorizationUseCaseProvider;

        private D9.a_2 suggestedLanguageUseCaseProvider;

        private D9.a_2 tryAddPlusDeviceUseCaseProvider;

        private D9.a_2 updateAvatarUseCaseProvider;

        /**
         * Self-reference handed to every child component and builder so they can reach this
         * component's provider fields; it is fixed at construction.
         */
        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl = this;

        private final Context setApplicationContext;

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
            this.countrySuggestionUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(this.provideCoroutineDispatchersProvider, this.countrySuggestionRequestProvider, this.environmentDataMapperProvider, 12));
            this.requestSmsUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.challenge.delete.DeleteUseCaseFactory(this.smsCodeSendingUseCaseProvider, this.contextUtilsProvider, this.suggestedLanguageUseCaseProvider, this.countrySuggestionUseCaseProvider, this.provideCoroutineDispatchersProvider, 7));
            // The inputs and trailing integer match the line above, but a separate factory object
            // is built and wrapped, so the two fields never hold the same provider object.
            this.requestSmsUseCaseProvider2 = z9.c_2.b(new com.yandex.passport.internal.ui.challenge.delete.DeleteUseCaseFactory(this.smsCodeSendingUseCaseProvider, this.contextUtilsProvider, this.suggestedLanguageUseCaseProvider, this.countrySuggestionUseCaseProvider, this.provideCoroutineDispatchersProvider, 7));
            this.startAuthorizationUseCaseProvider = z9.c_2.b(new com.yandex.passport.internal.ui.common.web.WebDependencyFactory(this.loginControllerProvider, this.suggestedLanguageUseCaseProvider, this.provideCoroutineDispatchersProvider, 17));
            this.provideClipboardManagerProvider = z9.c_2.b(new com.yandex.passport.internal.di.module.ModuleBindingFactory(accountsModule, this.setApplicationContextProvider, 1));
            // The local variable lets the unwrapped factory go both into its field and into the
            // controller binding below without reading the field back.
            providers.SingleProviderFactory clipboardControllerImplFactory = new providers.SingleProviderFactory(this.provideClipboardManagerProvider, 13);
            // Stored without the z9.c_2.b wrapper, unlike the neighbouring providers.
            this.clipboardControllerImplProvider = clipboardControllerImplFactory;
            this.provideClipboardControllerProvider = z9.c_2.b(new app.di6.SlothComponentFactory(accountsModule, clipboardControllerImplFactory, 2));
            app.di6.NetworkClientFactory requestFactory = new app.di6.NetworkClientFactory(this.requestCreatorProvider, this.commonBackendQueryProvider, 19);
            // Also stored unwrapped. getMasterTokenByMemberTokenRequestProvider is handed this
            // same factory object, not a wrapped copy.
            this.requestFactoryProvider41 = requestFactory;
            this.getMasterTokenByMemberTokenRequestProvider = z9.c_2.b(new app.di5.ComponentFactory(this.provideCoroutineDispatchersProvider, this.provideRetryingOkHttpUseCaseProvider, this.provideBackendReporterWrapperProvider, requestFactory, 1));
            this.bindPhoneNumberReporterProvider = z9.c_2.b(new com.yandex.passport.internal.report.ReporterFactory(this.eventReporterProvider, this.reportingFeatureProvider, 10));
            // Not wrapped in z9.c_2.b, unlike the next line, which also uses DependencyProvider.
            this.getNotLoggedInMembersUseCaseProvider = new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.memberAccountRepositoryProvider, 26);
            this.slothBouncerPerformConfigurationProvider = z9.c_2.b(new com.yandex.passport.internal.ui.bouncer.model.middleware.DependencyProvider(this.primarySlothPerformBinderProvider, 6));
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
        private Map<Class<? extends androidx.lifecycle.ViewModel>, D9.a_2> mapOfClassOfAndProviderOfViewModel() {
            // The map stores the provider object itself, not a ViewModel, so each lookup still
            // goes through accountUpgraderViewModelProvider.
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, D9.a_2>singletonMap(com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderViewModel.class, accountUpgraderViewModelProvider);
        }

        private UpgradePerformer onAccountUpgradeDeclinedPerformer() {
            return new UpgradePerformer(getAccountUpgradeRefuseUseCase());
        }

        private PushNotificationPerformer onNewPushTokenPerformer() {
            return new PushNotificationPerformer((com.yandex.passport.internal.push.PushSubscriptionScheduler) pushSubscriptionSchedulerProvider.get());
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
            return new com.yandex.passport.internal.link_auth.LinkAuthPrefs(setApplicationContext, (com.yandex.passport.common.coroutine.CoroutineDispatchers) provideCoroutineDispatchersProvider.get(), (com.yandex.passport.internal.flags.FlagRepository) flagRepositoryProvider.get(), (com.yandex.passport.common.Clock) provideClockProvider.get());
        }

        private PushProviderSupportedPlatformsPerformer pushProviderSupportedPlatformsPerformer() {
            return new PushProviderSupportedPlatformsPerformer((com.yandex.passport.internal.provider.communication.IPCPropertiesHolder) iPCPropertiesHolderProvider.get());
        }

        private com.yandex.passport.internal.rotation.QuarantineMasterTokenStorage quarantineMasterTokenStorage() {
            return new com.yandex.passport.internal.rotation.QuarantineMasterTokenStorage(setApplicationContext, (com.yandex.passport.internal.report.reporters.MasterTokenRotationReporter) masterTokenRotationReporterProvider.get());
        }

        private RemoveAccountPerformer removeAccountPerformer() {
            // The RemoveAccountUseCase argument is also rebuilt per call, so two
            // RemoveAccountPerformer instances never share one.
            return new RemoveAccountPerformer(setApplicationContext, (com.yandex.passport.internal.analytics.EventReporter) provideEventReporterProvider.get(), removeAccountUseCase());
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
            return new UpdateAuthCookiePerformer((com.yandex.passport.internal.core.accounts.AccountsRetriever) provideAccountsRetrieverProvider.get(), (GetCookieByTokenRequest) getCookieByTokenRequestProvider.get(), (com.yandex.passport.internal.database.auth_cookie.AuthCookieDaoWrapper) provideAuthCookieDaoWrapperProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8), (com.yandex.passport.internal.network.mappers.EnvironmentDataMapper) environmentDataMapperProvider.get());
        }

        private ExternalAuthPerformer updateAvatarPerformer() {
            return new ExternalAuthPerformer((com.yandex.passport.internal.usecase.UpdateAvatarUseCase) updateAvatarUseCaseProvider.get(), new com.yandex.passport.data.network.token.TokenResponseHelper(8));
        }

        private UpdatePropertiesPerformer updatePropertiesPerformer() {
            return new UpdatePropertiesPerformer((com.yandex.passport.internal.properties.PropertyUpdater) propertyUpdaterProvider.get());
        }

        private SimplePerformer uploadDiaryPerformer() {
            return new SimplePerformer((com.yandex.passport.internal.report.diary.DiaryUploadUseCase) diaryUploadUseCaseProvider.get());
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
        public com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent createWebCardSlothComponent(com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies standaloneSdkSlothArguments) {
            Objects.requireNonNull(standaloneSdkSlothArguments);
            return new WebCardSlothComponentImpl(passportProcessGlobalComponentImpl, standaloneSdkSlothArguments);
        }

        @Override
        public com.yandex.passport.internal.report.reporters.AccountDeleteForeverReporter getAccountDeleteForeverReporter() {
            // Reads the provider on every call; whether repeated calls return one reporter depends
            // on how accountDeleteForeverReporterProvider was assigned.
            return (com.yandex.passport.internal.report.reporters.AccountDeleteForeverReporter) accountDeleteForeverReporterProvider.get();
        }
    }
}
