/*
 * Builds trend retrievers in two steps. It first asks the injected source factory for a trend
 * source set up from the context, ids, location and trend settings. It then joins that source with
 * the adapter factory and the checker, cache, request executor factory and time machine passed to
 * the call. The two factories kept as fields stay the same for this instance, and every other
 * input comes from each createRetriever call.
 */
package ru.yandex.searchlib.informers.trend;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.TrendChecker;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.util.LocationProvider;

public class YandexTrendRetrieverFactory implements TrendRetrieverFactory {

    private final TrendSourceFactory sourceFactory;

    private final JsonAdapterFactory<TrendResponse> adapterFactory;

    public YandexTrendRetrieverFactory(final TrendSourceFactory sourceFactory,
                                       final JsonAdapterFactory<TrendResponse> adapterFactory) {
        this.sourceFactory = sourceFactory;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public TrendRetriever createRetriever(final Context context,
                                          final IdsProvider idsProvider,
                                          final LocationProvider locationProvider,
                                          final TrendConfig trendConfig,
                                          final TrendChecker trendChecker,
                                          final JsonCache jsonCache,
                                          final RequestExecutorFactory requestExecutorFactory,
                                          final TimeMachine timeMachine) {
        // The source must exist before the retriever, which takes it as a finished dependency; the
        // checker, cache, executor factory and time machine go only to the retriever.
        final TrendSource source = sourceFactory.createSource(
                context,
                idsProvider,
                locationProvider,
                trendConfig);
        return new TrendRetriever(
                trendConfig,
                trendChecker,
                source,
                adapterFactory,
                jsonCache,
                requestExecutorFactory,
                timeMachine);
    }
}
