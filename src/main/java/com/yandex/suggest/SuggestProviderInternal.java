package com.yandex.suggest;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory;
import com.yandex.suggest.prefetch.DumbPrefetchManager;

/**
 * The SDK's side of a suggest provider: the parameters every session and request of it reads.
 */
public interface SuggestProviderInternal extends SuggestProvider {

    @NonNull
    Parameters getParameters();

    void interruptAsyncWarmUp();

    /** The parameters under the name the rich view presenter reads them by. */
    default Parameters a() {
        return getParameters();
    }

    /**
     * Fixed when the provider is made from the SDK's configuration.
     */
    class Parameters {
        /** The suggest endpoint (the configuration's suggest URL); requests add their query to it. */
        @NonNull
        public final Uri suggestUrl;
        @NonNull
        public final JsonAdapterFactory<SuggestResponse> responseAdapterFactory;
        /** The client name sent as srv. */
        @NonNull
        public final String srv;
        @NonNull
        public final SSDKHttpRequestExecutorFactory requestExecutorFactory;
        @NonNull
        public final DumbPrefetchManager prefetchManager;
        /** The configuration these parameters were made from (its reporter, decorator, show counters, app ids); null when made without one. */
        public final SuggestConfiguration configuration;
        /**
         * The configuration's statistics sender factory (d) and source interactor factory (j), and the
         * factory of the sessions' statistics (n, named by the configuration's client name); null
         * when made without a configuration.
         */
        public final com.yandex.suggest.statistics.ClckSuggestSessionStatisticsSenderFactory d;
        public final com.yandex.suggest.composite.SyncSuggestsSourceInteractorFactory j;
        public final com.yandex.suggest.statistics.SessionStatisticsFactory n;
        /** The configuration's event reporter (null without one) and experiments (none without one). */
        public final com.yandex.suggest.analitics.SuggestEventReporter eventReporter;
        /** The configuration's verticals and default-suggest provider (null without one). */
        public final com.yandex.suggest.vertical.VerticalConfigProvider verticalConfigProvider;
        public final SimpleDefaultSuggestProvider defaultSuggestProvider;
        public final com.yandex.suggest.experiments.ExperimentProvider.NonNullExperimentProvider experimentConfigProvider;

        public Parameters(@NonNull final Uri suggestUrl,
                          @NonNull final JsonAdapterFactory<SuggestResponse> responseAdapterFactory,
                          @NonNull final String srv,
                          @NonNull final SSDKHttpRequestExecutorFactory requestExecutorFactory,
                          @NonNull final DumbPrefetchManager prefetchManager) {
            this.suggestUrl = suggestUrl;
            this.responseAdapterFactory = responseAdapterFactory;
            this.srv = srv;
            this.requestExecutorFactory = requestExecutorFactory;
            this.prefetchManager = prefetchManager;
            this.configuration = null;
            this.d = null;
            this.j = null;
            this.n = null;
            this.eventReporter = null;
            this.verticalConfigProvider = null;
            this.defaultSuggestProvider = null;
            this.experimentConfigProvider = com.yandex.suggest.experiments.ExperimentProvider.DEFAULT;
        }

        public Parameters(@NonNull final Uri suggestUrl,
                          @NonNull final JsonAdapterFactory<SuggestResponse> responseAdapterFactory,
                          @NonNull final String srv,
                          @NonNull final SSDKHttpRequestExecutorFactory requestExecutorFactory,
                          @NonNull final DumbPrefetchManager prefetchManager,
                          final SuggestConfiguration configuration) {
            this.suggestUrl = suggestUrl;
            this.responseAdapterFactory = responseAdapterFactory;
            this.srv = srv;
            this.requestExecutorFactory = requestExecutorFactory;
            this.prefetchManager = prefetchManager;
            this.configuration = configuration;
            this.d = configuration != null ? configuration.statisticsSenderFactory : null;
            this.j = configuration != null ? configuration.syncSourceInteractorFactory : null;
            this.n = configuration != null
                    ? new com.yandex.suggest.statistics.SessionStatisticsFactory(configuration.clientName) : null;
            this.eventReporter = configuration != null ? configuration.eventReporter : null;
            this.verticalConfigProvider = configuration != null ? configuration.verticalConfigProvider : null;
            this.defaultSuggestProvider = configuration != null ? configuration.defaultSuggestProvider : null;
            this.experimentConfigProvider = configuration != null
                    ? configuration.experimentProvider : com.yandex.suggest.experiments.ExperimentProvider.DEFAULT;
        }
    }
}
