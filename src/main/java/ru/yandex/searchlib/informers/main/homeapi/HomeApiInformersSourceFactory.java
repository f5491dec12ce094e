package ru.yandex.searchlib.informers.main.homeapi;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.main.MainInformersSource;
import ru.yandex.searchlib.informers.main.MainInformersSourceFactory;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.util.LocationProvider;

/**
 * Makes the home API's source of the main informers (one request for all of them).
 */
class HomeApiInformersSourceFactory implements MainInformersSourceFactory {

    @Override
    public MainInformersSource createSource(final Context context, final IdsProvider idsProvider,
                                            final LocationProvider locationProvider,
                                            final RegionProvider regionProvider,
                                            final ClidManager clidManager,
                                            final InformersConfig config) {
        return new CombinableInformersSourceImpl(context, idsProvider, locationProvider, regionProvider, config);
    }
}
