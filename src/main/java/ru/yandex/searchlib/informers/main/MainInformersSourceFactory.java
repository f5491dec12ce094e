package ru.yandex.searchlib.informers.main;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.util.LocationProvider;

/**
 * Makes the main informers' source for a retriever, from the library's ids, the user's place and
 * region and the informers' settings.
 */
public interface MainInformersSourceFactory {

    MainInformersSource createSource(Context context,
                                     IdsProvider idsProvider,
                                     LocationProvider locationProvider,
                                     RegionProvider regionProvider,
                                     ClidManager clidManager,
                                     InformersConfig config);
}
