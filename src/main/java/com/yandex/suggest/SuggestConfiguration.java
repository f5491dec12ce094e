/*
 * Holds the collaborators the suggest SDK runs with, as final references fixed at construction.
 * The nested Builder exposes mutable public fields; build() replaces each one left null with a
 * default, assembles a decorator chain, a show-counter factory and a vertical config provider, and
 * passes everything to the constructor positionally. Defaults are written back into the builder's
 * own fields, so a second build() on the same builder reuses objects created by the first. The
 * event reporter, show-counter factory and vertical config provider are made fresh on every call.
 */
package com.yandex.suggest;

import android.net.Uri;

import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.clipboard.ClipboardDataManager;
import com.yandex.suggest.clipboard.ClipboardShowCounterManagerFactory;
import com.yandex.suggest.composite.OnlineSuggestsSourceBuilder;
import com.yandex.suggest.composite.SyncSuggestsSourceInteractorFactory;
import com.yandex.suggest.decorator.CompositeSuggestDecorator;
import com.yandex.suggest.decorator.DumbSuggestDecorator;
import com.yandex.suggest.decorator.NoSaveHistorySuggestDecorator;
import com.yandex.suggest.decorator.NormalizeSuggestDecorator;
import com.yandex.suggest.decorator.RefererSuggestDecorator;
import com.yandex.suggest.decorator.SessionIdSuggestDecorator;
import com.yandex.suggest.decorator.SuggestDecorator;
import com.yandex.suggest.decorator.SuggestDecoratorBuilder;
import com.yandex.suggest.experiments.ExperimentProvider;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.RandomGenerator;
import com.yandex.suggest.helpers.SimpleRefererProvider;
import com.yandex.suggest.json.SuggestResponseAdapterFactory;
import com.yandex.suggest.network.LoggerImpl;
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory;
import com.yandex.suggest.prefetch.DumbPrefetchManager;
import com.yandex.suggest.statistics.ClckSuggestSessionStatisticsSenderFactory;
import com.yandex.suggest.vertical.VerticalConfig;
import com.yandex.suggest.vertical.VerticalConfigProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SuggestConfiguration {

    public final SSDKHttpRequestExecutorFactory requestExecutorFactory;
    public final ClckSuggestSessionStatisticsSenderFactory statisticsSenderFactory;
    public final Uri primaryUrl;
    public final Uri secondaryUrl;
    public final Uri tertiaryUrl;
    public final SuggestResponseAdapterFactory responseAdapterFactory;
    public final String clientName;
    public final RandomGenerator randomGenerator;
    public final SuggestEventReporter eventReporter;
    public final AppIdsProvider.ConstAppIdsProvider appIdsProvider;
    public final SyncSuggestsSourceInteractorFactory syncSourceInteractorFactory;
    public final SuggestDecorator decorator;
    public final SuggestFontProvider fontProvider;
    public final ExecutorProvider executorProvider;
    public final SimpleDefaultSuggestProvider defaultSuggestProvider;
    /**
     * From build() this is never null, because the builder falls back to
     * ExperimentProvider.DEFAULT.
     */
    public final ExperimentProvider.NonNullExperimentProvider experimentProvider;
    public final DumbPrefetchManager prefetchManager;
    /**
     * When created by build(), this includes the primary clipboard show-counter factory only if
     * the caller supplied a ClipboardDataManager.
     */
    public final CompositeShowCounterManagerFactory showCounterManagerFactory;
    public final SimpleUserAgentProvider userAgentProvider;
    /**
     * Never null when created by build(), which builds a default manager if none was set.
     */
    public final ClipboardDataManager clipboardDataManager;
    /**
     * Wraps the builder's vertical config map, which build() makes sure holds at least one entry,
     * keyed "default" when the caller added none.
     */
    public final VerticalConfigProvider verticalConfigProvider;

    /**
     * Stores the references as given, without null checks; defaults for unset values come only
     * from Builder.build().
     */
    public SuggestConfiguration(SSDKHttpRequestExecutorFactory requestExecutorFactory,
                                ClckSuggestSessionStatisticsSenderFactory statisticsSenderFactory,
                                Uri primaryUrl,
                                Uri secondaryUrl,
                                Uri tertiaryUrl,
                                Uri quaternaryUrl,
                                Uri sixthUrl,
                                Uri userAccountUrl,
                                SuggestResponseAdapterFactory responseAdapterFactory,
                                String clientName,
                                RandomGenerator randomGenerator,
                                SuggestSearchContextFactory searchContextFactory,
                                SuggestEventReporter eventReporter,
                                OnlineSuggestsSourceBuilder sourceBuilder,
                                SuggestFontProvider fontProvider,
                                AppIdsProvider.ConstAppIdsProvider appIdsProvider,
                                SyncSuggestsSourceInteractorFactory syncSourceInteractorFactory,
                                ExecutorProvider executorProvider,
                                SuggestDecorator decorator,
                                SimpleUrlConverter urlConverter,
                                SimpleDefaultSuggestProvider defaultSuggestProvider,
                                ExperimentProvider.NonNullExperimentProvider experimentProvider,
                                DumbPrefetchManager prefetchManager,
                                CompositeShowCounterManagerFactory showCounterManagerFactory,
                                SimpleUserAgentProvider userAgentProvider,
                                ClipboardDataManager clipboardDataManager,
                                VerticalConfigProvider verticalConfigProvider) {
        this.requestExecutorFactory = requestExecutorFactory;
        this.statisticsSenderFactory = statisticsSenderFactory;
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
        this.tertiaryUrl = tertiaryUrl;
        this.responseAdapterFactory = responseAdapterFactory;
        this.clientName = clientName;
        this.randomGenerator = randomGenerator;
        this.eventReporter = eventReporter;
        this.fontProvider = fontProvider;
        this.appIdsProvider = appIdsProvider;
        this.syncSourceInteractorFactory = syncSourceInteractorFactory;
        this.executorProvider = executorProvider;
        this.decorator = decorator;
        this.defaultSuggestProvider = defaultSuggestProvider;
        this.experimentProvider = experimentProvider;
        this.prefetchManager = prefetchManager;
        this.showCounterManagerFactory = showCounterManagerFactory;
        this.userAgentProvider = userAgentProvider;
        this.clipboardDataManager = clipboardDataManager;
        this.verticalConfigProvider = verticalConfigProvider;
    }

    /**
     * Fields are public and set directly by the caller before build(); any left null are filled
     * with defaults there.
     */
    public static class Builder {

        public SSDKHttpRequestExecutorFactory requestExecutorFactory;
        public SuggestResponseAdapterFactory responseAdapterFactory;
        public ClckSuggestSessionStatisticsSenderFactory statisticsSenderFactory;
        public RandomGenerator randomGenerator;
        public SuggestSearchContextFactory searchContextFactory;
        public SyncSuggestsSourceInteractorFactory syncSourceInteractorFactory;
        public ExecutorProvider executorProvider;
        public SuggestDecorator decorator;
        public SimpleUserAgentProvider userAgentProvider;
        public ClipboardDataManager clipboardDataManager;
        public AppIdsProvider.ConstAppIdsProvider appIdsProvider;

        public Uri primaryUrl;
        public Uri secondaryUrl;
        public Uri tertiaryUrl;
        public Uri quaternaryUrl;
        public Uri sixthUrl;
        public Uri fifthUrl;

        /**
         * Fixed client name; refererProvider is created from it when the builder is constructed,
         * and again in build() if the caller set it to null.
         */
        public final String clientName = "keyboard-suggest-sdk-touch";
        public SimpleRefererProvider refererProvider = new SimpleRefererProvider(clientName);
        public SuggestFontProvider fontProvider;

        public OnlineSuggestsSourceBuilder sourceBuilder;
        /**
         * Raw map from vertical name to VerticalConfig, handed to VerticalConfigProvider by
         * build().
         */
        public final HashMap verticalConfigs = new HashMap<>();

        public SimpleUrlConverter urlConverter;
        public SimpleDefaultSuggestProvider defaultSuggestProvider;
        public ExperimentProvider.NonNullExperimentProvider experimentProvider;
        public DumbPrefetchManager prefetchManager;

        public Builder() {
        }

        public final SuggestConfiguration build() {
            if (responseAdapterFactory == null) {
                responseAdapterFactory = new SuggestResponseAdapterFactory();
            }

            // Without a supplied factory, one is made from the static id and loggerImpl values of
            // SSDKHttpRequestExecutorFactory itself.
            if (requestExecutorFactory == null) {
                final int maxParallelNetworkRequests = SSDKHttpRequestExecutorFactory.id;
                final LoggerImpl logger = SSDKHttpRequestExecutorFactory.loggerImpl;
                requestExecutorFactory = new SSDKHttpRequestExecutorFactory(maxParallelNetworkRequests, logger);
            }

            // Read before the experimentProvider default below, but both fall back to the same
            // ExperimentProvider.DEFAULT, so the constructor receives a non-null provider either
            // way.
            ExperimentProvider.NonNullExperimentProvider notNullExperimentProvider = experimentProvider != null ? experimentProvider : ExperimentProvider.DEFAULT;

            if (userAgentProvider == null) {
                userAgentProvider = new SimpleUserAgentProvider();
            }

            // Each unset URL falls back to the matching SuggestSdk default.
            if (primaryUrl == null) {
                primaryUrl = SuggestSdk.DEFAULT_PRIMARY_URL;
            }

            if (secondaryUrl == null) {
                secondaryUrl = SuggestSdk.DEFAULT_SECONDARY_URL;
            }

            if (tertiaryUrl == null) {
                tertiaryUrl = SuggestSdk.DEFAULT_TERTIARY_URL;
            }

            if (quaternaryUrl == null) {
                quaternaryUrl = SuggestSdk.DEFAULT_QUATERNARY_URL;
            }

            if (sixthUrl == null) {
                sixthUrl = SuggestSdk.DEFAULT_SIXTH_URL;
            }

            if (fifthUrl == null) {
                fifthUrl = SuggestSdk.DEFAULT_FIFTH_URL;
            }

            if (randomGenerator == null) {
                randomGenerator = new RandomGenerator();
            }

            if (searchContextFactory == null) {
                searchContextFactory = new SuggestSearchContextFactory();
            }

            if (syncSourceInteractorFactory == null) {
                syncSourceInteractorFactory = new SyncSuggestsSourceInteractorFactory();
            }

            // With no vertical configs, a single "default" entry is created around sourceBuilder,
            // which is created first if unset; this also leaves sourceBuilder non-null for the
            // constructor. Configs the caller added are kept as they are.
            if (verticalConfigs.isEmpty()) {
                if (sourceBuilder == null) {
                    sourceBuilder = new OnlineSuggestsSourceBuilder();
                }
                verticalConfigs.put("default",
                        new VerticalConfig(sourceBuilder));
            } else {
                for (Map.Entry<String, VerticalConfig> entry : (Set<Map.Entry<String, VerticalConfig>>) verticalConfigs.entrySet()) {
                    final VerticalConfig verticalConfig = entry.getValue();
                    OnlineSuggestsSourceBuilder verticalSourceBuilder = (OnlineSuggestsSourceBuilder) verticalConfig.getSourceBuilder();
                }
            }

            if (fontProvider == null) {
                fontProvider = SuggestFontProvider.DEFAULT;
            }

            if (executorProvider == null) {
                executorProvider = new ExecutorProvider();
            }

            // A new reporter is made on every build; the builder has no field to supply one.
            final SuggestEventReporter eventReporter = new SuggestEventReporter();

            if (appIdsProvider == null) {
                appIdsProvider = new AppIdsProvider.ConstAppIdsProvider(null, null);
            }

            if (refererProvider == null) {
                refererProvider = new SimpleRefererProvider(clientName);
            }

            // Default chain, in order: normalize, referer, no-save-history, session id; the
            // referer decorator uses refererProvider, so that default must be set first. The
            // ternary picks DumbSuggestDecorator for an empty list, the sole decorator for one
            // entry, and a CompositeSuggestDecorator otherwise; with these four entries it is
            // always the composite.
            if (decorator == null) {
                SuggestDecoratorBuilder suggestDecoratorBuilder = new SuggestDecoratorBuilder();
                suggestDecoratorBuilder.decorators.add(new NormalizeSuggestDecorator());
                suggestDecoratorBuilder.decorators.add(new RefererSuggestDecorator(refererProvider));
                suggestDecoratorBuilder.decorators.add(new NoSaveHistorySuggestDecorator());
                suggestDecoratorBuilder.decorators.add(new SessionIdSuggestDecorator());
                ArrayList decorators = suggestDecoratorBuilder.decorators;
                int size = decorators.size();
                decorator = size != 0 ? size != 1 ? new CompositeSuggestDecorator(decorators) : (SuggestDecorator) decorators.get(0)
                        : new DumbSuggestDecorator();
            }

            if (urlConverter == null) {
                urlConverter = new SimpleUrlConverter();
            }

            // urlConverter is defaulted just above because the default provider wraps it.
            if (defaultSuggestProvider == null) {
                defaultSuggestProvider = new SimpleDefaultSuggestProvider(urlConverter);
            }

            if (experimentProvider == null) {
                experimentProvider = ExperimentProvider.DEFAULT;
            }

            if (statisticsSenderFactory == null) {
                // Each default statistics factory gets its own single-thread executor, created
                // only when no factory was supplied.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                statisticsSenderFactory = new ClckSuggestSessionStatisticsSenderFactory(executorService);
            }

            if (prefetchManager == null) {
                prefetchManager = new DumbPrefetchManager();
            }

            // Must be read before clipboardDataManager is defaulted below; after that it is never
            // null, and the clipboard counter would always be added.
            boolean useClipboardSuggest = clipboardDataManager != null;
            // Starts from the composite's own factory list, removes both clipboard factories if
            // present, and adds back only PRIMARY when a clipboard manager was supplied; SECONDARY
            // never ends up in the list.
            CompositeShowCounterManagerFactory emptyShowCounterManagerFactory = new CompositeShowCounterManagerFactory();
            emptyShowCounterManagerFactory.factories.remove(ClipboardShowCounterManagerFactory.PRIMARY);
            emptyShowCounterManagerFactory.factories.remove(ClipboardShowCounterManagerFactory.SECONDARY);
            if (useClipboardSuggest) {
                emptyShowCounterManagerFactory.factories.add(ClipboardShowCounterManagerFactory.PRIMARY);
            }

            if (clipboardDataManager == null) {
                clipboardDataManager = new ClipboardDataManager.Builder().build();
            }

            // Arguments are positional and several share a type, such as the six Uri values, so
            // their order must follow the constructor's parameter list exactly.
            return new SuggestConfiguration(requestExecutorFactory, statisticsSenderFactory,
                    primaryUrl, secondaryUrl, tertiaryUrl, quaternaryUrl, sixthUrl, fifthUrl,
                    responseAdapterFactory, clientName, randomGenerator, searchContextFactory,
                    eventReporter, sourceBuilder, fontProvider, appIdsProvider,
                    syncSourceInteractorFactory, executorProvider, decorator, urlConverter,
                    defaultSuggestProvider, notNullExperimentProvider, prefetchManager,
                    emptyShowCounterManagerFactory, userAgentProvider, clipboardDataManager, new VerticalConfigProvider(verticalConfigs));
        }
    }
}
