package com.yandex.passport.internal.di.component;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.data.network.PhonishParams;
import com.yandex.passport.data.network.PhonishToNeophonishRequest;
import com.yandex.passport.data.network.SmsCodeVerificationRequest;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCreator;
import com.yandex.passport.data.network.core.ResponseSource;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.di.module.SetCurrentAccountModelFactory;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.ReportingFeature;
import com.yandex.passport.internal.helper.ExternalAuthHelper;
import com.yandex.passport.internal.network.BackendReporterWrapper;
import com.yandex.passport.internal.network.mappers.EnvironmentDataMapper;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.provider.DeleteForeverModelFactory;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReporterFactory;
import com.yandex.passport.internal.report.reporters.UidReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityRenderer;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityUi;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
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
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;
import com.yandex.passport.internal.usecase.ui.StartAuthorizationUseCase;
import com.yandex.passport.internal.usecase.ui.StartRegistrationUseCase;
import com.yandex.passport.internal.usecase.ui.UpgradePhonishUseCase;
import javax.inject.Provider;

/**
 * Holds the per-screen components. Each one reads its shared dependencies from the
 * PassportProcessGlobalComponentImpl it is given, so that object has to outlive every component
 * built from it.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Its three providers are never assigned here, so each getter needs them set from elsewhere
     * before it is first called. Otherwise get() is called on null and throws
     * NullPointerException.
     */
    public static final class BouncerActivityComponentImpl implements BouncerActivityComponent {
        private Provider bouncerActivityRendererProvider;
        private Provider bouncerActivityUiProvider;
        private Provider bouncerWishSourceProvider;

        @Override // com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent
        public BouncerActivityRenderer getRenderer() {
            return (BouncerActivityRenderer) this.bouncerActivityRendererProvider.get();
        }

        @Override // com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent
        public BouncerActivityUi getUi() {
            return (BouncerActivityUi) this.bouncerActivityUiProvider.get();
        }

        @Override // com.yandex.passport.internal.ui.bouncer.BouncerActivityComponent
        public BouncerWishSource getWishSource() {
            return (BouncerWishSource) this.bouncerWishSourceProvider.get();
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
            this.getCommonViewModelProvider = z9.c_2.b(new DomikModuleFactory(domikModule, 0));
            this.getLoginPropertiesProvider = z9.c_2.b(new DomikModuleFactory(domikModule, 1));
            this.phonishReporterProvider = new ReporterFactory(
                passportProcessGlobalComponentImpl.eventReporterProvider, 
                passportProcessGlobalComponentImpl.reportingFeatureProvider, 
                19);
            // The phonish reporter is passed here as the ReporterFactory. getPhonishReporter()
            // builds a separate UidReporter on each call. So the router and the view models do not
            // share one reporter object.
            this.domikRouterProvider = 
              z9.c_2.b(
              new NetworkFactory(
                this.getCommonViewModelProvider, 
                passportProcessGlobalComponentImpl.flagRepositoryProvider, 
                this.getLoginPropertiesProvider, 
                passportProcessGlobalComponentImpl.domikStatefulReporterProvider, 
                passportProcessGlobalComponentImpl.provideEventReporterProvider, 
                this.phonishReporterProvider, 
                8));
            this.domikDesignProvider = 
              z9.c_2.b(
              DomikBundleHelper.INSTANCE);
            // Both routers come from the same common view model provider and differ only in the
            // trailing selector. They therefore have to be created after
            // getCommonViewModelProvider is set.
            this.regRouterProvider = z9.c_2.b(new CommonViewModelRouterFactory(this.getCommonViewModelProvider, 16));
            this.authRouterProvider = z9.c_2.b(new CommonViewModelRouterFactory(this.getCommonViewModelProvider, 15));
        }

        /**
         * Builds a new request on every call, including a new PhonishParams from requestFactory().
         * Nothing here is cached between calls.
         */
        private PhonishToNeophonishRequest phonishToNeophonishRequest() {
            return new PhonishToNeophonishRequest(
                (CoroutineDispatchers) passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider.get(), 
                (ApiClient) passportProcessGlobalComponentImpl.provideRetryingOkHttpUseCaseProvider.get(), 
                (BackendReporterWrapper) passportProcessGlobalComponentImpl.provideBackendReporterWrapperProvider.get(), 
                requestFactory(), 
                (ErrorMapper) passportProcessGlobalComponentImpl.provideMasterTokenTombstoneManagerProvider.get());
        }

        /**
         * Despite its name, this returns PhonishParams. It pairs the shared request creator with
         * the shared backend query source.
         */
        private PhonishParams requestFactory() {
            return new PhonishParams(
                (RequestCreator) passportProcessGlobalComponentImpl.requestCreatorProvider.get(), 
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
              (ReportingFeature) passportProcessGlobalComponentImpl.reportingFeatureProvider.get());
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public SmsAuthViewModel newAuthBySmsViewModel() {
            return new SmsAuthViewModel(
              (EnvironmentDataMapper) passportProcessGlobalComponentImpl.environmentDataMapperProvider.get(), 
              (SmsCodeVerificationRequest) passportProcessGlobalComponentImpl.smsCodeVerificationRequestProvider.get(), 
              (ExternalAuthHelper) passportProcessGlobalComponentImpl.domikLoginHelperProvider.get(), 
              (DomikRouter) this.domikRouterProvider.get(), 
              (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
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
              (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get());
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
              (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
              (StartRegistrationUseCase) passportProcessGlobalComponentImpl.startRegistrationUseCaseProvider.get(), 
              getPhonishReporter(), 
              (LoginProperties) this.getLoginPropertiesProvider.get());
        }

        @Override // com.yandex.passport.internal.ui.domik.di.DomikComponent
        public ReloginViewModel newReloginViewModel() {
            return new ReloginViewModel(
              (DomikRouter) this.domikRouterProvider.get(), 
              (AuthRouter) this.authRouterProvider.get(), 
              (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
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
              (EnvironmentDataMapper) passportProcessGlobalComponentImpl.environmentDataMapperProvider.get(), 
              (DomikStatefulReporter) passportProcessGlobalComponentImpl.domikStatefulReporterProvider.get(), 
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
          SetCurrentAccountViewModel viewModel) {
            this.setCurrentAccountComponentImpl = this;
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            initialize(uid, theme, viewModel);
        }

        /**
         * Wraps the three arguments as providers before building the model factory, which needs
         * them. The same view model provider object is stored in the field and passed to the
         * factory.
         */
        private void initialize(Uid uid, PassportTheme theme, SetCurrentAccountViewModel viewModel) {
            this.uidProvider = z9.d_2.a(uid);
            this.themeProvider = z9.d_2.a(theme);
            z9.d_2 viewModelInstanceProvider = z9.d_2.a(viewModel);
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
          DeleteForeverViewModel viewModel) {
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
                DeleteForeverViewModel viewModel) {
            this.uidProvider = z9.d_2.a(uid);
            this.themeProvider = z9.d_2.a(theme);
            this.viewModelProvider = z9.d_2.a(viewModel);
            this.isChallengeNeededProvider = z9.d_2.a(isChallengeNeeded);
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
}
