/*
 * Supplies the region saved by RegionPreferences and the region UI provider from the shared
 * holder. It also builds an InformersDataRegionProvider from the informer data present at
 * construction, for callers that want a fallback region.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.region.RegionUiProvider;
import ru.yandex.searchlib.widget.ext.InformersDataRegionProvider;

public class RegionPreferencesProvider implements RegionProvider {
    public final Context appContext;
    public final InformersDataRegionProvider informersRegionProvider;

    public RegionPreferencesProvider(Context context) {
        // Only the application context is kept.
        this.appContext = context.getApplicationContext();
        final InformersUpdater informersUpdater = SearchLibInternalCommon.getInformersUpdater();
        // Every construction starts the informers updater and then reads the informer map once for
        // informersRegionProvider.
        informersUpdater.start(appContext);
        Map<String, InformerData> informerDataMap = informersUpdater.getInformers(appContext);
        this.informersRegionProvider = new InformersDataRegionProvider(informerDataMap);
    }

    public static boolean hasRegionUi() {
        // True when the shared holder currently has a region UI provider.
        return SearchLibInternalCommon.getRegionUiProviderHolder().getRegionUiProvider() != null;
    }

    /** hasRegionUi, by the name the widget's common settings use. */
    public static boolean isRegionAvailable() {
        return hasRegionUi();
    }

    @Override
    public RegionUiProvider getUiProvider() {
        return SearchLibInternalCommon.getRegionUiProviderHolder().getRegionUiProvider();
    }

    @Override
    public Region getRegion() {
        // Null when no region, or no title, is saved.
        return RegionPreferences.getRegion(appContext);
    }
}
