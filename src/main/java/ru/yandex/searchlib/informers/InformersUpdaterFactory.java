package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.LocationProvider;

/**
 * Creates the informers updater from the library's components; the configuration carries one and
 * the impl calls it once while it is being built.
 */
public interface InformersUpdaterFactory {

    InformersUpdater create(Context context,
                            IdsProvider idsProvider,
                            LocationProvider locationProvider,
                            RegionProvider regionProvider,
                            ClidManager clidManager,
                            LocalPreferencesHelper preferencesHelper,
                            InformersConfig informersConfig,
                            InformersConsumers informersSettingsProvider,
                            Collection<InformersProvider> informersProviders,
                            TrendConfig trendConfig,
                            JsonCache jsonCache,
                            RequestExecutorFactory requestExecutorFactory,
                            TimeMachine timeMachine,
                            MetricaLogger metricaLogger);
}
