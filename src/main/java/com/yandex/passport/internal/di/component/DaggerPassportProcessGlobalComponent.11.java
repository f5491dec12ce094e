package com.yandex.passport.internal.di.component;

import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.data.network.NetworkModelFactory;
import com.yandex.passport.internal.analytics.AnalyticsFactory;
import com.yandex.passport.internal.badges.BadgesFactory;
import com.yandex.passport.internal.config.ConfigFactory;
import com.yandex.passport.internal.helper.HelperFactory;
import com.yandex.passport.internal.push.PushFactory;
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
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory;
import com.yandex.passport.internal.ui.common.web.WebDependencyFactory;
import factories.IndexedFactory;

public final class DaggerPassportProcessGlobalComponent {

    /** Wires the bouncer model from the providers of the process-level component. */
    public static final class BouncerModelComponentImpl implements BouncerModelComponent {
        /**
         * Every provider field has the same type D9.a_2, so passing the wrong field or swapping
         * two arguments still compiles. Only the argument position tells a factory which
         * dependency it gets.
         */
        private D9.a_2 accountSortUseCaseProvider;
        private D9.a_2 additionalInfoSaverProvider;
        private D9.a_2 authByMuidTokenUseCaseProvider;
        private D9.a_2 bouncerActorsProvider;
        private D9.a_2 bouncerEventsProvider;
        private D9.a_2 bouncerMiddlewaresProvider;
        private D9.a_2 bouncerModelProvider;
        private D9.a_2 bouncerReducerProvider;
        private D9.a_2 bouncerWishMapperProvider;
        private D9.a_2 challengeFinishMiddlewareProvider;
        private D9.a_2 challengeStartMiddlewareProvider;
        private D9.a_2 checkConnectionMiddlewareProvider;
        private D9.a_2 deleteAccountActorProvider;
        private D9.a_2 deleteBlockedMiddlewareProvider;
        private D9.a_2 findMasterUidAccountUseCaseProvider;
        private D9.a_2 finishRegistrationActorProvider;
        private D9.a_2 getChildrenInfoUseCaseProvider;
        private D9.a_2 getClientTokenActorProvider;
        private D9.a_2 getTimeTrackerProvider;
        private D9.a_2 loadAccountsMiddlewareProvider;
        private D9.a_2 processEventActorProvider;
        private D9.a_2 processFallbackResultMiddlewareProvider;
        private D9.a_2 reloginActorProvider;
        private D9.a_2 restartActorProvider;
        private D9.a_2 routeActorProvider;
        private D9.a_2 selectAccountByUidActorProvider;
        private D9.a_2 selectAccountMiddlewareProvider;
        private D9.a_2 setCurrentAccountMiddlewareProvider;
        private D9.a_2 showMansionMiddlewareProvider;
        private D9.a_2 slothSessionFactoryProvider;
        private D9.a_2 sortAccountsMiddlewareProvider;
        private D9.a_2 startSlothMiddlewareProvider;
        private D9.a_2 verifyResultActorProvider;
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
            this.bouncerReducerProvider = z9.c_2.b(BouncerModelSingletons.REDUCER);
            this.deleteAccountActorProvider = z9.c_2.b(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 1));
            // Unlike most of its neighbours, this is stored as is and not passed through z9.c_2.b.
            this.findMasterUidAccountUseCaseProvider = new WebDependencyFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.memberAccountRepositoryProvider, this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, 14);
            this.authByMuidTokenUseCaseProvider = new AnalyticsFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.checkLocationIdUseCaseProvider, this.passportProcessGlobalComponentImpl.fetchAndSaveMasterAccountUseCaseProvider, this.passportProcessGlobalComponentImpl.getMasterTokenByMemberTokenRequestProvider, this.passportProcessGlobalComponentImpl.environmentDataMapperProvider, this.passportProcessGlobalComponentImpl.masterCredentialsProvider, this.passportProcessGlobalComponentImpl.tokenActionReporterProvider, 14);
            // This reads the two plain use-case providers assigned just above. Those two lines
            // must stay before it.
            this.getClientTokenActorProvider = z9.c_2.b(new ReportFactory(this.passportProcessGlobalComponentImpl.getClientTokenUseCaseProvider, this.findMasterUidAccountUseCaseProvider, this.authByMuidTokenUseCaseProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 4));
            this.verifyResultActorProvider = z9.c_2.b(new ReportFactory(this.passportProcessGlobalComponentImpl.flagRepositoryProvider, this.passportProcessGlobalComponentImpl.provideBaseUrlDispatcherProvider, this.passportProcessGlobalComponentImpl.currentAccountManagerProvider, this.passportProcessGlobalComponentImpl.accountFilterRepositoryProvider, 5));
            this.finishRegistrationActorProvider = z9.c_2.b(new BadgesFactory(this.passportProcessGlobalComponentImpl.getUpgradeUrlUseCaseProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, this.passportProcessGlobalComponentImpl.accountUpgradeReporterProvider, 24));
            this.processEventActorProvider = z9.c_2.b(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 2));
            this.routeActorProvider = z9.c_2.b(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.currentAccountManagerProvider, 3));
            this.restartActorProvider = z9.c_2.b(MiddlewareSingletons.RESTART);
            this.reloginActorProvider = z9.c_2.b(new BadgesFactory(this.passportProcessGlobalComponentImpl.setPropertiesProvider, this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 25));
            this.selectAccountByUidActorProvider = z9.c_2.b(new ReportersFactory(this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, this.passportProcessGlobalComponentImpl.memberAccountRepositoryProvider, 23));
            // Each actor provider is read here at the moment this factory is built, so all nine
            // must be assigned above this line. A field still null at this point would be passed
            // as null.
            this.bouncerActorsProvider = z9.c_2.b(new ConfigFactory(this.deleteAccountActorProvider, this.getClientTokenActorProvider, this.verifyResultActorProvider, this.finishRegistrationActorProvider, this.processEventActorProvider, this.routeActorProvider, this.restartActorProvider, this.reloginActorProvider, this.selectAccountByUidActorProvider, 2));
            // This is stored as is and not passed through z9.c_2.b. The loading middleware below
            // reads it, so it must be assigned first.
            this.getChildrenInfoUseCaseProvider = new ProviderFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.provideDatabaseHelperProvider, 15);
            this.loadAccountsMiddlewareProvider = z9.c_2.b(new NetworkFactory(this.passportProcessGlobalComponentImpl.loadAccountsUseCaseProvider, this.getChildrenInfoUseCaseProvider, this.passportProcessGlobalComponentImpl.getAllowedBadgesUseCaseProvider, this.passportProcessGlobalComponentImpl.getBadgesForAccountUseCaseProvider, this.passportProcessGlobalComponentImpl.getNotLoggedInMembersUseCaseProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 5));
            // The local keeps one instance. The stored field and the sort middleware below then
            // share the same ProviderFactory.
            ProviderFactory accountSortUseCase = new ProviderFactory(this.passportProcessGlobalComponentImpl.provideCoroutineDispatchersProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, 13);
            this.accountSortUseCaseProvider = accountSortUseCase;
            this.sortAccountsMiddlewareProvider = z9.c_2.b(new IndexedFactory(5, accountSortUseCase));
            this.selectAccountMiddlewareProvider = z9.c_2.b(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.badgesReporterProvider, 4));
            this.showMansionMiddlewareProvider = z9.c_2.b(new BadgesFactory(this.passportProcessGlobalComponentImpl.setPropertiesProvider, this.passportProcessGlobalComponentImpl.flagRepositoryProvider, this.passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 26));
            this.slothSessionFactoryProvider = z9.c_2.b(new ReportersFactory(this.passportProcessGlobalComponentImpl.slothDependenciesFactoryProvider, this.passportProcessGlobalComponentImpl.slothBouncerPerformConfigurationProvider, 25));
            this.additionalInfoSaverProvider = z9.c_2.b(BouncerModelSingletons.ADDITIONAL_INFO_SAVER);
            // The tracker is built from the holder given to this component. Each
            // BouncerModelComponentImpl therefore tracks time through its own holder.
            this.getTimeTrackerProvider = z9.c_2.b(new IndexedFactory(4, bouncerReporterHolderParam));
            // Both additionalInfoSaverProvider and getTimeTrackerProvider must be assigned above
            // this line. This provider must in turn come before the sloth-start and fallback
            // middlewares, which read it.
            this.bouncerEventsProvider = z9.c_2.b(new ReportFactory(this.additionalInfoSaverProvider, this.getTimeTrackerProvider, this.passportProcessGlobalComponentImpl.setApplicationContextProvider, this.passportProcessGlobalComponentImpl.bouncerReporterProvider, 3));
            // This reads slothSessionFactoryProvider and bouncerEventsProvider. Both are assigned
            // above.
            this.startSlothMiddlewareProvider = z9.c_2.b(new ReportersFactory(this.slothSessionFactoryProvider, this.bouncerEventsProvider, 24));
            this.processFallbackResultMiddlewareProvider = z9.c_2.b(new ReportersFactory(this.bouncerEventsProvider, this.passportProcessGlobalComponentImpl.bouncerReporterProvider, 22));
            this.challengeStartMiddlewareProvider = z9.c_2.b(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.challengeHelperProvider, 0));
            this.challengeFinishMiddlewareProvider = z9.c_2.b(MiddlewareSingletons.CHALLENGE_FINISH);
            this.setCurrentAccountMiddlewareProvider = z9.c_2.b(new MiddlewareFactory(this.passportProcessGlobalComponentImpl.setCurrentAccountUseCaseProvider, 5));
            this.deleteBlockedMiddlewareProvider = z9.c_2.b(new ReportersFactory(this.passportProcessGlobalComponentImpl.provideAccountsRetrieverProvider, this.passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 21));
            this.checkConnectionMiddlewareProvider = z9.c_2.b(MiddlewareSingletons.CHECK_CONNECTION);
            // The eleven middleware providers are read here by position. Every one of them must be
            // assigned above, and their order must be kept as it is.
            this.bouncerMiddlewaresProvider = z9.c_2.b(new HelperFactory(this.loadAccountsMiddlewareProvider, this.sortAccountsMiddlewareProvider, this.selectAccountMiddlewareProvider, this.showMansionMiddlewareProvider, this.startSlothMiddlewareProvider, this.processFallbackResultMiddlewareProvider, this.challengeStartMiddlewareProvider, this.challengeFinishMiddlewareProvider, this.setCurrentAccountMiddlewareProvider, this.deleteBlockedMiddlewareProvider, this.checkConnectionMiddlewareProvider, 1));
            this.bouncerWishMapperProvider = z9.c_2.b(new PushFactory(this.passportProcessGlobalComponentImpl.bindPhoneNumberReporterProvider, 29));
            // This is built last because it reads the reducer, actors, middlewares, wish mapper
            // and events providers. Moving it up would hand it nulls for any not yet assigned.
            this.bouncerModelProvider = z9.c_2.b(new NetworkModelFactory(this.bouncerReducerProvider, this.bouncerActorsProvider, this.bouncerMiddlewaresProvider, this.bouncerWishMapperProvider, this.bouncerEventsProvider, 28));
        }

        @Override
        public BouncerModel getModel() {
            // The cast holds only while the factory at index 28 builds a BouncerModel. A wrong
            // index or argument order shows up here as a ClassCastException, not at compile time.
            return (BouncerModel) bouncerModelProvider.get();
        }

    }

    /** Wires the bouncer activity from the providers of the process-level component. */
    public static final class BouncerActivityComponentImpl implements BouncerComponent {
        /**
         * All these fields share the type D9.a_2, so only position tells them apart when they are
         * passed to a factory.
         */
        private D9.a_2 accountDeleteDialogProvider;
        private D9.a_2 accountSlabProvider;
        private D9.a_2 addNewSlabProvider;
        private D9.a_2 baseSlothUiSettingsProvider;
        private D9.a_2 bouncerActivityRendererProvider;
        private D9.a_2 bouncerActivityUiProvider;
        private D9.a_2 bouncerSlothSlabProvider;
        private D9.a_2 bouncerSlothWishConsumerProvider;
        private D9.a_2 bouncerWishSourceProvider;
        private D9.a_2 customLogoSlabProvider;
        private D9.a_2 errorSlabDetailsUiProvider;
        private D9.a_2 errorSlabMessageUiProvider;
        private D9.a_2 errorSlabProvider;
        private D9.a_2 errorSlabUiProvider;
        private D9.a_2 fallbackSlabProvider;
        private D9.a_2 getActivityProvider;
        private D9.a_2 getBouncerActivityProvider;
        private D9.a_2 getComponentActivityProvider;
        private D9.a_2 getLoginPropertiesProvider;
        private D9.a_2 getProgressPropertiesProvider;
        private D9.a_2 getTimeTrackerProvider;
        private D9.a_2 loadingSlabProvider;
        private D9.a_2 loadingUiProvider;
        private D9.a_2 loadingWithBackgroundSlabProvider;
        private D9.a_2 loadingWithBackgroundUiProvider;
        private D9.a_2 memberAccountSlabProvider;
        private D9.a_2 phonishSlabProvider;
        private D9.a_2 provideSlothWebViewSettingsProvider;
        private D9.a_2 roundaboutAccountProcessingProvider;
        private D9.a_2 roundaboutAdapterProvider;
        private D9.a_2 roundaboutBottomsheetUiProvider;
        private D9.a_2 roundaboutFullscreenUiProvider;
        private D9.a_2 roundaboutInnerSlabProvider;
        private D9.a_2 roundaboutInnerUiProvider;
        private D9.a_2 roundaboutSlabProvider;
        private D9.a_2 slothDebugInformationDelegateImplProvider;
        private D9.a_2 slothNetworkStatusProvider;
        private D9.a_2 slothSslErrorHandlerProvider;
        private D9.a_2 slothStringRepositoryImplProvider;
        private D9.a_2 slothUiDependenciesFactoryProvider;
        private D9.a_2 waitConnectionSlabProvider;
        private D9.a_2 waitConnectionUiProvider;
        private D9.a_2 webUrlCheckerProvider;
        private D9.a_2 webViewControllerProvider;
        private D9.a_2 webViewSlabProvider;
        private D9.a_2 webViewUiProvider;
        private D9.a_2 whiteLabelLogoSlabProvider;
        private D9.a_2 wrongAccountSlabProvider;
        private D9.a_2 yandexLogoSlabProvider;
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

    }
}
