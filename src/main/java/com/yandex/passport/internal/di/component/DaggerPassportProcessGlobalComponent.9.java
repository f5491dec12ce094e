package com.yandex.passport.internal.di.component;

import com.yandex.passport.data.network.NetworkDependencyProvider;
import com.yandex.passport.internal.analytics.SwitchingProvider;
import com.yandex.passport.internal.badges.ComponentProvider;
import com.yandex.passport.internal.di.module.AuthCookieDaoWrapperFactory;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.push.PushFactory;
import com.yandex.passport.internal.report.SlothSlabFactory;
import com.yandex.passport.internal.report.reporters.AuthSdkReporter;
import com.yandex.passport.internal.report.reporters.NetworkStatusReporter;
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
import com.yandex.passport.internal.usecase.GetLocationIdUseCase;
import ui.keyed.CachedProviders;
import app.di5.DefaultFactory;
import provider.Provider2;
import app.di6.SlothComponentFactory;
import switching.SwitchProvider;

/**
 * Holds one graph implementation per screen. Each keeps a reference to the process-wide component
 * and builds its own per-screen providers from that component's providers and from the screen's
 * arguments.
 */
public final class DaggerPassportProcessGlobalComponent {

    /**
     * Wiring for the delete-forever screen. The field declarations below are only filled in by
     * initialize(), so every accessor depends on the constructor having finished.
     */
    public static final class DeleteForeverActivityComponentImpl
            implements DeleteForeverView {

        private Provider2 baseSlothUiSettingsProvider;

        private Provider2 challengeUiProvider;

        private Provider2 deleteForeverSlothSlabProvider;

        private Provider2 deleteForeverSlothUiProvider;

        private Provider2 getActivityProvider;

        private Provider2 getProgressPropertiesProvider;

        private Provider2 getPropertiesProvider;

        private Provider2 loadingUiProvider;

        private Provider2 provideSlothWebViewSettingsProvider;

        private Provider2 slothDebugInformationDelegateImplProvider;

        private Provider2 slothNetworkStatusProvider;

        private Provider2 slothSslErrorHandlerProvider;

        private Provider2 slothStringRepositoryImplProvider;

        private Provider2 slothUiDependenciesFactoryProvider;

        private Provider2 standaloneWishConsumerProvider;

        private Provider2 webUrlCheckerProvider;

        private Provider2 webViewControllerProvider;

        private Provider2 webViewSlabProvider;

        private Provider2 webViewUiProvider;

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
            this.getActivityProvider = CachedProviders.of(new SwitchProvider(3, arguments));
            this.getProgressPropertiesProvider = CachedProviders.of(new DeleteForeverArgumentProvider(arguments, 0));
            // Read from the global component at build time, so that component's provider fields
            // must already be populated when this screen's component is created.
            Provider2 propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            Provider2 getActivityProvider = this.getActivityProvider;
            Provider2 getProgressPropertiesProvider = this.getProgressPropertiesProvider;
            // The chained assignment stores the wrapped provider in the field and also keeps it in
            // a local. The next line uses that same instance.
            Provider2 webViewUi = this.webViewUiProvider = CachedProviders.of(new WebDependencyFactory(propertiesProvider,
                    getActivityProvider, getProgressPropertiesProvider, 1));
            this.webViewControllerProvider = CachedProviders.of(new DependencyProvider(webViewUi, 14));
            Provider2 urlCheckerProvider = passportProcessGlobalComponentImpl.urlCheckerProvider;
            // Unlike most neighbours, this provider is stored without CachedProviders.of.
            this.webUrlCheckerProvider = new DependencyProvider(urlCheckerProvider, 13);
            Provider2 webViewUiProvider = this.webViewUiProvider;
            Provider2 getActivityProvider1 = this.getActivityProvider;
            Provider2 webViewControllerProvider = this.webViewControllerProvider;
            Provider2 eventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            Provider2 webUrlCheckerProvider = this.webUrlCheckerProvider;
            webViewSlabProvider = CachedProviders.of(new DeleteUseCaseFactory(webViewUiProvider,
                    getActivityProvider1, webViewControllerProvider, eventReporterProvider, webUrlCheckerProvider, 1));
            Provider2 getActivityProvider2 = this.getActivityProvider;
            challengeUiProvider = CachedProviders.of(new DependencyProvider(getActivityProvider2, 11));
            Provider2 getActivityProvider3 = this.getActivityProvider;
            Provider2 propertiesProvider1 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            Provider2 getProgressPropertiesProvider1 = this.getProgressPropertiesProvider;
            loadingUiProvider = CachedProviders.of(new ComponentProvider(getActivityProvider3, propertiesProvider1,
                    getProgressPropertiesProvider1, 29));
            // This provider has no dependencies of its own, so it can be built before the
            // providers that use it.
            this.slothStringRepositoryImplProvider = new DefaultFactory(15);
            Provider2 debugInfoUtilProvider = passportProcessGlobalComponentImpl.provideDebugInfoUtilProvider;
            this.slothDebugInformationDelegateImplProvider = new DependencyProvider(debugInfoUtilProvider, 17);
            Provider2 getActivityProvider4 = this.getActivityProvider;
            Provider2 coroutineScopesProvider = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            this.slothNetworkStatusProvider = new NetworkStatusReporter(getActivityProvider4, coroutineScopesProvider, 20);
            Provider2 applicationContextProvider = passportProcessGlobalComponentImpl.setApplicationContextProvider;
            this.slothSslErrorHandlerProvider = new DependencyProvider(applicationContextProvider, 18);
            Provider2 getActivityProvider5 = this.getActivityProvider;
            Provider2 slothStringRepositoryImplProvider = this.slothStringRepositoryImplProvider;
            Provider2 coroutineScopesProvider1 = passportProcessGlobalComponentImpl.provideCoroutineScopesProvider;
            Provider2 slothDebugInformationDelegateImplProvider = this.slothDebugInformationDelegateImplProvider;
            Provider2 slothNetworkStatusProvider = this.slothNetworkStatusProvider;
            Provider2 applicationDetailsProvider = passportProcessGlobalComponentImpl.applicationDetailsProviderImplProvider;
            Provider2 slothSslErrorHandlerProvider = this.slothSslErrorHandlerProvider;
            // Seven providers are passed by position, so swapping two arguments of the same
            // Provider2 type would still compile.
            this.slothUiDependenciesFactoryProvider = new SwitchingProvider(getActivityProvider5,
                    slothStringRepositoryImplProvider, coroutineScopesProvider1, slothDebugInformationDelegateImplProvider,
                    slothNetworkStatusProvider, applicationDetailsProvider, slothSslErrorHandlerProvider, 5);
            Provider2 getProgressPropertiesProvider2 = this.getProgressPropertiesProvider;
            Provider2 propertiesProvider2 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            this.baseSlothUiSettingsProvider = CachedProviders.of(new ProviderFactory(getProgressPropertiesProvider2,
                    propertiesProvider2, 1));
            Provider2 getActivityProvider6 = this.getActivityProvider;
            this.standaloneWishConsumerProvider = CachedProviders.of(new DependencyProvider(getActivityProvider6, 21));
            // The same instance backs getProperties() and is passed to the web view settings
            // factory below. Both therefore read the delete-account properties through one
            // provider.
            Provider2 deleteAccountPropertiesProvider = getPropertiesProvider = CachedProviders.of(new DeleteForeverArgumentProvider(arguments,
                    1));
            // Receives both the raw arguments and the properties provider built from them.
            Provider2 slothWebViewSettingsProvider = provideSlothWebViewSettingsProvider = CachedProviders.of(new SlothComponentFactory(arguments,
                    deleteAccountPropertiesProvider, 4));
            Provider2 slothUiDependenciesFactoryProvider = this.slothUiDependenciesFactoryProvider;
            Provider2 baseSlothUiSettingsProvider = this.baseSlothUiSettingsProvider;
            Provider2 standaloneWishConsumerProvider = this.standaloneWishConsumerProvider;
            // This must come after every provider passed here is assigned, namely the UI
            // dependencies, base settings, wish consumer and web view settings. It must also come
            // before line 152, which wraps it.
            Provider2 slothSlabProvider = deleteForeverSlothSlabProvider = CachedProviders.of(new SlothSlabFactory(slothUiDependenciesFactoryProvider,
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

        private Provider2 challengeUiProvider;

        private Provider2 getActivityProvider;

        private Provider2 getProgressPropertiesProvider;

        private Provider2 loadingUiProvider;

        private Provider2 webUrlCheckerProvider;

        private Provider2 webViewControllerProvider;

        private Provider2 webViewSlabProvider;

        private Provider2 webViewUiProvider;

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
            this.getActivityProvider = CachedProviders.of(new SwitchProvider(3, arguments));
            this.getProgressPropertiesProvider = CachedProviders.of(new SwitchProvider(6, arguments));
            Provider2 propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            Provider2 getActivityProvider = this.getActivityProvider;
            Provider2 getProgressPropertiesProvider = this.getProgressPropertiesProvider;
            // The web view UI must exist before the controller and slab that are built from it.
            Provider2 webViewUi = this.webViewUiProvider = CachedProviders.of(new WebDependencyFactory(propertiesProvider,
                    getActivityProvider, getProgressPropertiesProvider, 1));
            this.webViewControllerProvider = CachedProviders.of(new DependencyProvider(webViewUi, 14));
            Provider2 urlCheckerProvider = passportProcessGlobalComponentImpl.urlCheckerProvider;
            this.webUrlCheckerProvider = new DependencyProvider(urlCheckerProvider, 13);
            Provider2 webViewUiProvider = this.webViewUiProvider;
            Provider2 getActivityProvider1 = this.getActivityProvider;
            Provider2 webViewControllerProvider = this.webViewControllerProvider;
            Provider2 eventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            Provider2 webUrlCheckerProvider = this.webUrlCheckerProvider;
            webViewSlabProvider = CachedProviders.of(new DeleteUseCaseFactory(webViewUiProvider,
                    getActivityProvider1, webViewControllerProvider, eventReporterProvider, webUrlCheckerProvider, 1));
            Provider2 getActivityProvider2 = this.getActivityProvider;
            challengeUiProvider = CachedProviders.of(new DependencyProvider(getActivityProvider2, 11));
            Provider2 getActivityProvider3 = this.getActivityProvider;
            Provider2 propertiesProvider1 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            Provider2 getProgressPropertiesProvider1 = this.getProgressPropertiesProvider;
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

        private Provider2 challengeUiProvider;

        private Provider2 getActivityProvider;

        private Provider2 getProgressPropertiesProvider;

        private Provider2 loadingUiProvider;

        private Provider2 webUrlCheckerProvider;

        private Provider2 webViewControllerProvider;

        private Provider2 webViewSlabProvider;

        private Provider2 webViewUiProvider;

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
            this.getActivityProvider = CachedProviders.of(new SwitchProvider(3, arguments));
            this.getProgressPropertiesProvider = CachedProviders.of(new SwitchProvider(7, arguments));
            Provider2 propertiesProvider = passportProcessGlobalComponentImpl.setPropertiesProvider;
            Provider2 getActivityProvider = this.getActivityProvider;
            Provider2 getProgressPropertiesProvider = this.getProgressPropertiesProvider;
            // The web view UI must exist before the controller and slab that are built from it.
            Provider2 webViewUi = this.webViewUiProvider = CachedProviders.of(new WebDependencyFactory(propertiesProvider,
                    getActivityProvider, getProgressPropertiesProvider, 1));
            this.webViewControllerProvider = CachedProviders.of(new DependencyProvider(webViewUi, 14));
            Provider2 urlCheckerProvider = passportProcessGlobalComponentImpl.urlCheckerProvider;
            this.webUrlCheckerProvider = new DependencyProvider(urlCheckerProvider, 13);
            Provider2 webViewUiProvider = this.webViewUiProvider;
            Provider2 getActivityProvider1 = this.getActivityProvider;
            Provider2 webViewControllerProvider = this.webViewControllerProvider;
            Provider2 eventReporterProvider = passportProcessGlobalComponentImpl.provideEventReporterProvider;
            Provider2 webUrlCheckerProvider = this.webUrlCheckerProvider;
            webViewSlabProvider = CachedProviders.of(new DeleteUseCaseFactory(webViewUiProvider,
                    getActivityProvider1, webViewControllerProvider, eventReporterProvider, webUrlCheckerProvider, 1));
            Provider2 getActivityProvider2 = this.getActivityProvider;
            challengeUiProvider = CachedProviders.of(new DependencyProvider(getActivityProvider2, 11));
            Provider2 getActivityProvider3 = this.getActivityProvider;
            Provider2 propertiesProvider1 = passportProcessGlobalComponentImpl.setPropertiesProvider;
            Provider2 getProgressPropertiesProvider1 = this.getProgressPropertiesProvider;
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

        private Provider2 authSdkUiProvider;

        private Provider2 errorSlabDetailsUiProvider;

        private Provider2 errorSlabMessageUiProvider;

        private Provider2 errorSlabUiProvider;

        private Provider2 getActivityProvider;

        private Provider2 getProgressPropertiesProvider;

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
            Provider2 activityProvider = this.getActivityProvider = CachedProviders.of(new AuthSdkPropertiesProvider(resultHolder, 0));
            this.errorSlabDetailsUiProvider = new PushFactory(activityProvider, 28);
            Provider2 progressPropertiesProvider = getProgressPropertiesProvider = CachedProviders.of(new AuthSdkPropertiesProvider(resultHolder,
                    1));
            Provider2 getActivityProvider = this.getActivityProvider;
            // The message UI reference is passed to the error slab factory as is, without
            // CachedProviders.of. The details UI on line 360 is not wrapped either.
            NetworkStatusReporter errorSlabMessageUi = (NetworkStatusReporter) (errorSlabMessageUiProvider = new NetworkStatusReporter(getActivityProvider,
                    progressPropertiesProvider, 16));
            Provider2 errorSlabDetailsUiProvider = this.errorSlabDetailsUiProvider;
            // Both error slab parts must already be assigned here. The combined error slab is then
            // passed into the auth SDK UI.
            Provider2 errorSlab = errorSlabUiProvider = CachedProviders.of(new AuthCookieDaoWrapperFactory(getActivityProvider,
                    errorSlabDetailsUiProvider, errorSlabMessageUi, 1));
            Provider2 getActivityProvider1 = this.getActivityProvider;
            Provider2 applicationDetailsProvider = passportProcessGlobalComponentImpl.bindApplicationDetailsProvider;
            Provider2 analyticalIdentifiersProvider = passportProcessGlobalComponentImpl.provideAnalyticalIdentifiersProvider;
            Provider2 clipboardControllerProvider = passportProcessGlobalComponentImpl.provideClipboardControllerProvider;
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
}
