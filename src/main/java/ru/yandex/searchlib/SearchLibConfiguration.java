/*
 * Configuration for the standalone bar, built through the nested Builder. The Builder constructor
 * preloads defaults: the GoogleSpeechApiEngineProvider singleton, a YandexSearchEngineFactory, a
 * BarAndWidgetSplashLauncher and non-legacy mode. Setters may then override these. doBuild checks
 * the required pieces with Assert.notNull, fills in the remaining defaults and passes everything
 * to the package-private constructor. That constructor forwards the values, reordered, to the base
 * configuration.
 */
package ru.yandex.searchlib;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import ru.yandex.common.clid.ChooseHolderStrategy;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersUpdaterFactory;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.informers.YandexInformersUpdaterFactory;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.network.SLHttpRequestExecutorFactory;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.DefaultNotificationConfig;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.PopupSearchUi;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngineFactory;
import ru.yandex.searchlib.search.engine.YandexSearchEngineFactory;
import ru.yandex.searchlib.search.suggest.DefaultSuggestSdkProvider;
import ru.yandex.searchlib.speechengine.GoogleSpeechApiEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechManager;
import ru.yandex.searchlib.splash.BarAndWidgetSplashLauncher;
import ru.yandex.searchlib.splash.SplashLauncher;
import ru.yandex.searchlib.util.Assert;
import ru.yandex.searchlib.util.CollectionUtils;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;
import ru.yandex.searchlib.voice.StandaloneVoiceEngineFactory;
import ru.yandex.searchlib.voice.YandexVoiceEngineFactory;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

/**
 * Configuration for {@link SearchLib}.
 *
 * @see SearchLibConfiguration.Builder
 */
public class SearchLibConfiguration extends BaseStandaloneSearchLibConfiguration {

    /**
     * Use Builder instead
     *
     * @see Builder
     */
    @SuppressWarnings({"PMD.UnusedPrivateMethod", "PMD.ExcessiveParameterList"})
    SearchLibConfiguration(
            final boolean enabled,
            final SearchUi searchUi,
            final RequestExecutorFactory requestExecutorFactory,
            final SearchEngineFactory searchEngineFactory,
            final SearchLibCommunicationConfig communicationConfig,
            final NotificationConfig notificationConfig,
            final StandaloneVoiceEngine voiceEngine,
            final IdsProvider idsProvider,
            final SyncPreferencesStrategy syncPreferencesStrategy,
            final UiConfig uiConfig,
            final SplashConfig splashConfig,
            final List<WidgetComponent> widgetComponents,
            final SplashLauncher splashLauncher,
            boolean isLegacyMode,
            InformersUpdaterFactory informersUpdaterFactory,
            Collection<InformersProvider> informersProviders,
            TrendConfig informerTrendConfig,
            TrendConfig widgetTrendConfig,
            DeviceScreenChecker deviceScreenChecker,
            Executor executor,
            TimeMachine timeMachine,
            ChooseHolderStrategy chooseHolderStrategy,
            RegionProvider regionProvider,
            WidgetFeaturesConfig widgetFeaturesConfig,
            BarComponent barComponent,
            final UpdateHandlerListener updateHandlerListener,
            final boolean extraEnabled,
            Executor backgroundExecutor) {
        // Arguments are reordered for the base constructor: uiConfig follows idsProvider, and
        // syncPreferencesStrategy moves after deviceScreenChecker and a null.
        super(enabled, searchUi, requestExecutorFactory, searchEngineFactory, communicationConfig,
                notificationConfig, voiceEngine, idsProvider, uiConfig, splashConfig, widgetComponents, splashLauncher,
                isLegacyMode, informersUpdaterFactory, informersProviders, informerTrendConfig, widgetTrendConfig, deviceScreenChecker, null, syncPreferencesStrategy,
                executor, timeMachine, chooseHolderStrategy, regionProvider, widgetFeaturesConfig, barComponent, updateHandlerListener,
                extraEnabled, backgroundExecutor);
    }

    public static class Builder extends BaseBuilder<SearchLibConfiguration.Builder, SearchLibConfiguration> {

        /**
         * Null means no providers; otherwise the set holds only non-null providers in insertion
         * order.
         */
        private Collection<SpeechEngineProvider> speechEngineProviders = null;
        /**
         * Stays null until doBuild, which falls back to YandexVoiceEngineFactory.
         */
        private StandaloneVoiceEngineFactory voiceEngineFactory = null;

        /**
         * Consulted by doBuild only when no InformersUpdaterFactory was set.
         */
        private MainInformersRetrieverFactory mainInformersRetrieverFactory = null;

        public Builder() {
            // Registers the GoogleSpeechApiEngineProvider singleton as the only default provider;
            // a later speechEngineProviders call replaces it instead of adding to it.
            speechEngineProviders(GoogleSpeechApiEngineProvider.getInstance());
            setSearchEngineFactory(new YandexSearchEngineFactory());
            setSplashLauncher(new BarAndWidgetSplashLauncher());
            setLegacyMode(false);
        }

        public SearchLibConfiguration.Builder splashConfig(SplashConfig splashConfig) {
            return super.setSplashConfig(splashConfig);
        }

        /**
         * Use this method to create Configuration object
         *
         * @return object with this config
         */
        @Override
        protected SearchLibConfiguration doBuild() {
            // Checked before any defaults are filled in, so a missing required piece is caught
            // before the voice or informer factories are created.
            Assert.notNull("SearchEngineFactory must be provided", searchEngineFactory);
            Assert.notNull("SplashLauncher must be provided", splashLauncher);
            Assert.notNull("IdsProvider must be provided", idsProvider);
            Assert.notNull("SearchUi must be provided. Call searchUi(searchUi) or useDefaultSearchUi(context)", searchUi);
            Assert.notNull("TimeMachine must be provided", timeMachine);

            // The default is stored in the field, so repeated doBuild calls reuse the same
            // factory.
            if (voiceEngineFactory == null) {
                voiceEngineFactory = new YandexVoiceEngineFactory();
            }

            final NotificationConfig config;
            // Chosen once and used twice below, so the informers updater and the configuration
            // share the same notification config object.
            if (notificationConfig == null) {
                config = new DefaultNotificationConfig();
            } else {
                config = notificationConfig;
            }

            // An explicit InformersUpdaterFactory wins, and the retriever factory is wrapped only
            // when none was set. If neither is set, the check below reports it.
            if (informersUpdaterFactory == null && mainInformersRetrieverFactory != null) {
                informersUpdaterFactory = new YandexInformersUpdaterFactory(mainInformersRetrieverFactory, config);
            }
            Assert.notNull("InformersUpdaterFactory or MainInformersRetrieverFactory must be provided", informersUpdaterFactory);

            if (requestExecutorFactory == null) {
                // Default request executor: SLHttpRequestExecutorFactory with all three flags
                // false.
                requestExecutorFactory = new SLHttpRequestExecutorFactory(false, false, false);
            }
            // The communication config falls back to InternalSearchLibCommunicationConfig and the
            // UI config to DefaultUiConfig when unset. The voice engine is created here from a
            // SpeechManager over the current providers, which may be null when none were given.
            return new SearchLibConfiguration(
                    enabled, searchUi, requestExecutorFactory, searchEngineFactory,
                    communicationConfig != null ? communicationConfig : new InternalSearchLibCommunicationConfig(),
                    config,
                    voiceEngineFactory.create(new SpeechManager(speechEngineProviders)),
                    idsProvider,
                    syncPreferencesStrategy,
                    uiConfig != null ? uiConfig : new DefaultUiConfig(),
                    splashConfig, widgetComponents, splashLauncher,
                    legacyMode,
                    informersUpdaterFactory,
                    informersProviders,
                    trendConfig,
                    widgetTrendConfig,
                    deviceScreenChecker,
                    null,
                    timeMachine,
                    null,
                    regionProvider,
                    widgetFeaturesConfig,
                    barComponent,
                    updateHandlerListener,
                    extraEnabled,
                    executor);
        }


        /**
         * Only stored; it takes effect in doBuild and is ignored there when an
         * InformersUpdaterFactory is set.
         */
        public SearchLibConfiguration.Builder informersRetrieverFactory(MainInformersRetrieverFactory mainInformersRetrieverFactory) {
            this.mainInformersRetrieverFactory = mainInformersRetrieverFactory;
            return this;
        }

        /**
         * Nulls are dropped before counting. For (a, null, b) the count is 2 and the set holds a,
         * then b. For no arguments or only nulls, the field becomes null. The LinkedHashSet
         * collapses duplicates, and each call replaces the previous providers.
         */
        public final SearchLibConfiguration.Builder speechEngineProviders(final SpeechEngineProvider... speechEngineProviders) {
            int count = 0;
            if (speechEngineProviders != null && speechEngineProviders.length > 0) {
                for (SpeechEngineProvider p : speechEngineProviders) {
                    if (p != null) {
                        ++count;
                    }
                }
            }
            if (count > 0) {
                // An existing set is cleared and reused; a new one is sized by the non-null count.
                if (this.speechEngineProviders == null) {
                    this.speechEngineProviders = new LinkedHashSet<SpeechEngineProvider>(count);
                } else {
                    this.speechEngineProviders.clear();
                }
                for (SpeechEngineProvider p : speechEngineProviders) {
                    if (p != null) {
                        this.speechEngineProviders.add(p);
                    }
                }
            } else {
                this.speechEngineProviders = null;
            }
            return this;
        }

        public SearchLibConfiguration.Builder uiConfig(UiConfig uiConfig) {
            return super.setUiConfig(uiConfig);
        }

        /**
         * Use default suggest ui with speech api provider
         */
        public SearchLibConfiguration.Builder useDefaultSearchUi(Context context) {
            // Uses the application context so the built search UI does not keep the passed context
            // alive.
            final Context appContext = context.getApplicationContext();
            // Takes the first configured provider in insertion order, or the
            // GoogleSpeechApiEngineProvider singleton when none is set. Call speechEngineProviders
            // before this method for it to affect the choice.
            final SpeechEngineProvider speechEngineProvider =
                    CollectionUtils.isEmpty(speechEngineProviders) ?
                            GoogleSpeechApiEngineProvider.getInstance() : speechEngineProviders.iterator().next();
            setSearchUi(new PopupSearchUi(new DefaultSuggestSdkProvider(appContext, new SearchLibSuggestSrvProvider(appContext)), speechEngineProvider));
            return this;
        }


        /**
         * Sets components that provide widgets for current application
         *
         * @param widgetComponents array of components
         * @return this builder for chain call
         */
        public Builder widgetComponents(WidgetComponent... widgetComponents) {
            return super.setWidgetComponents(widgetComponents);
        }
    }
}
