/*
 * Picks a region for the widget from the informer data map, taking the first value that implements
 * Regional and returns a non-null region. The search runs on the first getRegion call, and its
 * result is cached from then on, even when it is null. The UI provider is not computed here but
 * taken from the library-wide region provider.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.Iterator;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.region.RegionUiProvider;

public class InformersDataRegionProvider implements RegionProvider {
    private Map<String, InformerData> mInformers;
    private Region mRegion = null;
    /**
     * False until the first getRegion call finishes; after that the stored mRegion is returned
     * unchanged.
     */
    private boolean mRegionResolved;

    public InformersDataRegionProvider(final Map<String, InformerData> informers) {
        mInformers = informers;
        mRegionResolved = false;
    }

    @Override
    public RegionUiProvider getUiProvider() {
        return SearchLibInternalCommon.getRegionProvider().getUiProvider();
    }

    @Override
    public Region getRegion() {
        if (mRegionResolved) {
            return mRegion;
        }
        final Iterator<Map.Entry<String, InformerData>> iter = mInformers.entrySet().iterator();
        // A Regional value whose region is null does not stop the loop. The order in which values
        // are tried is the map's own iteration order.
        while (mRegion == null && iter.hasNext()) {
            final Map.Entry<String, InformerData> e = iter.next();
            if (e.getValue() instanceof Regional) {
                mRegion = ((Regional) e.getValue()).getRegion();
            }
        }
        // Set even when no region was found, so the map is not scanned again and later changes to
        // it are not seen.
        mRegionResolved = true;
        return mRegion;
    }
}
