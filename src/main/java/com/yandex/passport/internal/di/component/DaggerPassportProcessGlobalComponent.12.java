package com.yandex.passport.internal.di.component;

import com.yandex.passport.data.network.NetworkFactory;
import com.yandex.passport.data.network.NetworkProviderFactory;
import com.yandex.passport.internal.analytics.AnalyticsFactory;
import com.yandex.passport.internal.autologin.RoundaboutSlabProvider;
import com.yandex.passport.internal.badges.BadgesFactory;
import com.yandex.passport.internal.di.module.SectionsViewController_Factory;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.push.PushFactory;
import com.yandex.passport.internal.report.SwitchProvider;
import com.yandex.passport.internal.report.reporters.NetworkStatusReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerArgProvider;
import com.yandex.passport.internal.ui.bouncer.BouncerArgs;
import com.yandex.passport.internal.ui.bouncer.BouncerComponent;
import com.yandex.passport.internal.ui.bouncer.BouncerControllerProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.MemberAccountSlabProvider;
import com.yandex.passport.internal.ui.challenge.delete.WebViewSlabProvider;
import com.yandex.passport.internal.ui.common.web.WebViewControllerFactory;
import dagger.internal.DoubleCheck;
import factories.IndexedFactory;
import factories.RoundaboutAdapterProvider;
import javax.inject.Provider;
import modules.ModuleProviderFactory;

public final class DaggerPassportProcessGlobalComponent {

  /**
   * This component is bound to a single BouncerArgs. Every provider wrapped in DoubleCheck keeps
   * one instance for as long as this component object lives.
   */
  public static final class BouncerActivityComponentImpl implements BouncerComponent {

    private Provider accountDeleteDialogProvider;

    private Provider accountSlabProvider;

    private Provider addNewSlabProvider;

    private Provider baseSlothUiSettingsProvider;

    private Provider bouncerActivityRendererProvider;

    private Provider bouncerActivityUiProvider;

    private Provider bouncerSlothSlabProvider;

    private Provider bouncerSlothWishConsumerProvider;

    private Provider bouncerWishSourceProvider;

    private Provider customLogoSlabProvider;

    private Provider errorSlabDetailsUiProvider;

    private Provider errorSlabMessageUiProvider;

    private Provider errorSlabProvider;

    private Provider errorSlabUiProvider;

    private Provider fallbackSlabProvider;

    private Provider getActivityProvider;

    private Provider getBouncerActivityProvider;

    private Provider getComponentActivityProvider;

    private Provider getLoginPropertiesProvider;

    private Provider getProgressPropertiesProvider;

    private Provider getTimeTrackerProvider;

    private Provider loadingSlabProvider;

    private Provider loadingUiProvider;

    private Provider loadingWithBackgroundSlabProvider;

    private Provider loadingWithBackgroundUiProvider;

    private Provider memberAccountSlabProvider;

    private Provider phonishSlabProvider;

    private Provider provideSlothWebViewSettingsProvider;

    private Provider roundaboutAccountProcessingProvider;

    private Provider roundaboutAdapterProvider;

    private Provider roundaboutBottomsheetUiProvider;

    private Provider roundaboutFullscreenUiProvider;

    private Provider roundaboutInnerSlabProvider;

    private Provider roundaboutInnerUiProvider;

    private Provider roundaboutSlabProvider;

    private Provider slothDebugInformationDelegateImplProvider;

    private Provider slothNetworkStatusProvider;

    private Provider slothSslErrorHandlerProvider;

    private Provider slothStringRepositoryImplProvider;

    private Provider slothUiDependenciesFactoryProvider;

    private Provider waitConnectionSlabProvider;

    private Provider waitConnectionUiProvider;

    private Provider webUrlCheckerProvider;

    private Provider webViewControllerProvider;

    private Provider webViewSlabProvider;

    private Provider webViewUiProvider;

    private Provider whiteLabelLogoSlabProvider;

    private Provider wrongAccountSlabProvider;

    private Provider yandexLogoSlabProvider;

    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private BouncerActivityComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl, BouncerArgs boundArgument) {
      // This must be set before initialize runs, since initialize reads the global component's
      // provider fields through it.
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
      initialize(boundArgument);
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
  }
}
