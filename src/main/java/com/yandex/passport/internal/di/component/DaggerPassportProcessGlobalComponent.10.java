package com.yandex.passport.internal.di.component;

import com.yandex.passport.common.ui.lang.UiLanguage;
import com.yandex.passport.internal.report.reporters.PairedDependencyProvider;
import com.yandex.passport.internal.report.reporters.WebCardReporter;
import com.yandex.passport.internal.ui.sloth.StandaloneSlothModule;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModelFactory;
import com.yandex.passport.internal.usecase.SelectPushPictureUseCase;
import com.yandex.passport.sloth.data.SlothParams;

import checks.NullChecks;
import factory.IndexedProvider;
import inject.Provider2;
import scope.CachingProviders;
import session.DefaultSlothSessionFactory;
import app.di6.SlothComponentFactory;

/**
 * Holds the per-screen sloth components. Each one takes the process-wide component and a module,
 * and builds its own provider graph on top of the shared providers.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Builds the sloth UI for the auth SDK screen. The constructor is private, so only code in the
     * enclosing class creates it.
     */
    public static final class AuthSdkSlothComponentImpl implements com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothComponent {
        private Provider2 authSdkSlothSlabProvider;

        private Provider2 authSdkSlothUiProvider;

        private final AuthSdkSlothComponentImpl authSdkSlothComponentImpl = this;

        private Provider2 getActivityProvider;

        private Provider2 getParametersProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Provider2 slothDebugInformationDelegateImplProvider;

        private Provider2 slothNetworkStatusProvider;

        private Provider2 slothSslErrorHandlerProvider;

        private Provider2 slothStringRepositoryImplProvider;

        private Provider2 slothUiDependenciesFactoryProvider;

        private Provider2 standaloneWishConsumerProvider;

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
    public static final class WebCardSlothComponentImpl implements com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent {
        private Provider2 getActivityProvider;

        private Provider2 provideInputParamsProvider;

        private Provider2 provideSlothUiSettingsProvider;

        private Provider2 slothDebugInformationDelegateImplProvider;

        private Provider2 slothNetworkStatusProvider;

        private Provider2 slothSslErrorHandlerProvider;

        private Provider2 slothStringRepositoryImplProvider;

        private Provider2 slothUiDependenciesFactoryProvider;

        private Provider2 standaloneWishConsumerProvider;

        private Provider2 webCardSlothSlabProvider;

        private Provider2 webCardSlothUiProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private final com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothModule webCardSlothModule;

        private final WebCardSlothComponentImpl webCardSlothComponentImpl = this;

        private WebCardSlothComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                          com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothModule webCardSlothModule)  {
            this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
            this.webCardSlothModule = webCardSlothModule;

            initialize(webCardSlothModule);
        }

        private void initialize(final com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothModule webCardSlothModule) {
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
            return new DefaultSlothSessionFactory((com.yandex.passport.internal.ui.sloth.webcard.SlothWebCardPerformConfiguration) this.passportProcessGlobalComponentImpl.slothWebCardPerformConfigurationProvider.get(), (com.yandex.passport.internal.sloth.SlothDependenciesFactory) this.passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider.get());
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
            com.yandex.passport.internal.ui.sloth.webcard.WebCardInputParams inputParams = this.webCardSlothModule.inputParams;
            NullChecks.requireProvided(inputParams);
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
        private Provider2 standaloneSlothSlabProvider;

        private Provider2 standaloneSlothUiProvider;

        private final StandaloneSlothComponentImpl standaloneSlothComponentImpl = this;

        private Provider2 getActivityProvider;

        private Provider2 getParametersProvider;

        private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

        private Provider2 provideSlothUiSettingsProvider;

        private Provider2 slothDebugInformationDelegateImplProvider;

        private Provider2 slothNetworkStatusProvider;

        private Provider2 slothSslErrorHandlerProvider;

        private Provider2 slothStringRepositoryImplProvider;

        private Provider2 slothUiDependenciesFactoryProvider;

        private Provider2 standaloneWishConsumerProvider;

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
}
