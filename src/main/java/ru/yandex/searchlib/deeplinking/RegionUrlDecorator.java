/*
 * Adds a "geo" query parameter holding the current region's id to URIs and builders, using the
 * merging logic of UrlParamsDecorator; the region is asked for again on every buildParams call.
 */
package ru.yandex.searchlib.deeplinking;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;

public class RegionUrlDecorator extends UrlParamsDecorator {

    private final RegionProvider regionProvider;

    public RegionUrlDecorator(final RegionProvider regionProvider) {
        this.regionProvider = regionProvider;
    }

    @Override
    protected Map<String, String> buildParams() {
        final Region region = regionProvider.getRegion();
        // With no region, the empty map adds nothing, so URIs pass through without a geo
        // parameter.
        if (region == null) {
            return Collections.emptyMap();
        }
        final Map<String, String> params = new ArrayMap<>(1);
        params.put("geo", String.valueOf(region.getId()));
        return params;
    }
}
