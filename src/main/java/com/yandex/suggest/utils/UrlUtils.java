package com.yandex.suggest.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * URL helpers of the SDK.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * Splits a query string ("a=1&b=x%20y") into its decoded names and values, in their order; a
     * name without "=" gets an empty value, and a later repeat of a name wins.
     */
    @NonNull
    public static Map<String, String> parseQueryParams(@NonNull String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(name), Uri.decode(value));
        }
        return params;
    }
}
