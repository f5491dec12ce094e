/*
 * Provides one shared decorator that always adds the same utm_source, utm_medium and utm_campaign
 * values, with the campaign set to the search library version.
 */
package ru.yandex.searchlib.deeplinking;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;

abstract class UtmUrlDecorator extends UrlParamsDecorator {

    public static final UrlDecorator DEFAULT = new UtmUrlDecorator() {

        // Filled once when DEFAULT is created, so the version is read a single time and the same
        // map is returned for every decoration.
        private final Map<String, String> params = new ArrayMap<>(3);
        {
            params.put("utm_source", "android-search-widget");
            params.put("utm_medium", "traffic");
            params.put("utm_campaign", String.valueOf(SearchLibInternalCommon.getSearchLibVersion()));
        }

        @Override
        protected Map<String, String> buildParams() {
            return params;
        }
    };
}
