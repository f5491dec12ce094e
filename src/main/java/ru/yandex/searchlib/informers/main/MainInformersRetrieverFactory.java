package ru.yandex.searchlib.informers.main;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersRetriever;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.util.LocationProvider;

/**
 * Creates the retriever of the main informers (weather, traffic, rates); it always comes first
 * among the updater's retrievers.
 */
public interface MainInformersRetrieverFactory {

    InformersRetriever createRetriever(Context context,
                                       IdsProvider idsProvider,
                                       LocationProvider locationProvider,
                                       RegionProvider regionProvider,
                                       ClidManager clidManager,
                                       InformersConfig config,
                                       JsonCache cache,
                                       RequestExecutorFactory requestExecutorFactory,
                                       TimeMachine timeMachine);
}
