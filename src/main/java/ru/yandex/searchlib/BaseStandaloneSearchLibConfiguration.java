/*
 * Extends the base configuration for the standalone variant. It forwards most settings to the
 * parent constructor and also keeps a search engine factory, an informers updater factory and a
 * stat counter sender factory. Its builder sets a splash launcher and a dummy time machine as
 * defaults while it is being constructed, so client setters called afterwards replace them.
 */
package ru.yandex.searchlib;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import ru.yandex.common.clid.ChooseHolderStrategy;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersUpdaterFactory;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngineFactory;
import ru.yandex.searchlib.splash.BarAndWidgetSplashLauncher;
import ru.yandex.searchlib.splash.SplashLauncher;
import ru.yandex.searchlib.stat.StatCounterSenderFactory;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

abstract class BaseStandaloneSearchLibConfiguration extends BaseSearchLibConfiguration {

    /**
     * Package-visible so that code in this package can read the factory directly; no getter is
     * provided for it.
     */
    final InformersUpdaterFactory informersUpdaterFactory;
    private final SearchEngineFactory searchEngineFactory;
    final StatCounterSenderFactory statCounterSenderFactory;

    protected BaseStandaloneSearchLibConfiguration(boolean enableFlag, SearchUi searchUi,
                                                   RequestExecutorFactory requestExecutorFactory,
                                                   SearchEngineFactory searchEngineFactory,
                                                   SearchLibCommunicationConfig communicationConfig,
                                                   NotificationConfig notificationConfig,
                                                   StandaloneVoiceEngine voiceEngine,
                                                   IdsProvider idsProvider,
                                                   UiConfig uiConfig,
                                                   SplashConfig splashConfig,
                                                   List<WidgetComponent> widgetComponents,
                                                   SplashLauncher splashLauncher,
                                                   boolean useLegacyChecker,
                                                   InformersUpdaterFactory informersUpdaterFactory,
                                                   Collection<InformersProvider> informersProviders,
                                                   TrendConfig trendConfig,
                                                   TrendConfig secondaryTrendConfig,
                                                   DeviceScreenChecker deviceScreenChecker,
                                                   StatCounterSenderFactory statCounterSenderFactory,
                                                   SyncPreferencesStrategy syncPreferencesStrategy,
                                                   Executor executor,
                                                   TimeMachine timeMachine,
                                                   ChooseHolderStrategy chooseHolderStrategy,
                                                   RegionProvider regionProvider,
                                                   WidgetFeaturesConfig widgetFeaturesConfig,
                                                   BarComponent barComponent,
                                                   UpdateHandlerListener updateHandlerListener,
                                                   boolean installFeatureEnabled,
                                                   Executor backgroundExecutor) {
        // The parent takes its parameters in a different order from this constructor. Two of its
        // positions are filled with null instead of a forwarded value, so a reordering on either
        // side must be matched here.
        super(enableFlag, searchUi, requestExecutorFactory, uiConfig,
                splashConfig, widgetComponents, splashLauncher, useLegacyChecker, trendConfig,
                secondaryTrendConfig, deviceScreenChecker, communicationConfig, notificationConfig,
                voiceEngine, idsProvider, informersProviders, syncPreferencesStrategy, executor,
                timeMachine, chooseHolderStrategy, null, regionProvider, null,
                widgetFeaturesConfig, barComponent, updateHandlerListener, installFeatureEnabled,
                backgroundExecutor);
        // The three factories are stored only in this class and are not passed to the parent.
        this.searchEngineFactory = searchEngineFactory;
        this.informersUpdaterFactory = informersUpdaterFactory;
        this.statCounterSenderFactory = statCounterSenderFactory;
    }

    public SearchEngineFactory getSearchEngineFactory() {
        return searchEngineFactory;
    }

    /**
     * B is the concrete builder type and C is the configuration it builds, both passed through to
     * the parent builder. The informers updater factory field starts as null.
     */
    protected abstract static class BaseBuilder<B extends BaseBuilder, C extends
            BaseStandaloneSearchLibConfiguration> extends BaseSearchLibConfiguration.BaseBuilder<B, C> {
        protected InformersUpdaterFactory informersUpdaterFactory;

        /**
         * These defaults are set before any client setter can run, so a later setSplashLauncher or
         * setTimeMachine call replaces them.
         */
        protected BaseBuilder() {
            // Set defaults, so they can be overridden by the client
            setSplashLauncher(new BarAndWidgetSplashLauncher());
            setTimeMachine(new TimeMachine.DummyTimeMachine());
        }
    }
}
