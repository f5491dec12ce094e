/*
 * Collects utm_source, utm_medium and utm_trend from a bundle's string extras into a parameter
 * map, leaving out keys that are absent.
 */
package ru.yandex.searchlib.deeplinking;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

public class UtmParamsHelper {

    public static Map<String, String> fromBundle(final Bundle extras) {
        if (extras != null) {
            final Map<String, String> utm = new ArrayMap<>(2);
            final String utmSource = extras.getString("utm_source");
            if (!TextUtils.isEmpty(utmSource)) {
                utm.put("utm_source", utmSource);
            }
            final String utmMedium = extras.getString("utm_medium");
            if (!TextUtils.isEmpty(utmMedium)) {
                utm.put("utm_medium", utmMedium);
            }
            final String utmTrend = extras.getString("utm_trend");
            // Unlike the other two, utm_trend is kept even when empty; only a null value is
            // skipped.
            if (utmTrend != null) {
                utm.put("utm_trend", utmTrend);
            }
            return utm;
        }
        // Null extras give an immutable empty map, while any non-null extras give a mutable map,
        // possibly empty.
        return Collections.emptyMap();
    }
}
