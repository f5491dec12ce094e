/*
 * Builds, reads and logs android.net.Uri query parameters. The adders append map entries onto a
 * builder, and the readers pull single values as strings, ints or booleans. replaceQueryParameters
 * rebuilds a URI's query so that each given key replaces every old value of that key, while other
 * keys keep all their values. A null map or URI is handled only where a method checks for it.
 */
package ru.yandex.searchlib.util;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class Uris {
    public static Uri.Builder appendQueryParameters(final Uri.Builder builder, final Map<String, String> queryParameters) {
        // A null or empty map leaves the builder untouched; entries go in map iteration order and
        // add to any existing values rather than replacing them.
        if (queryParameters != null && !queryParameters.isEmpty()) {
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    public static Uri withQueryParameters(final Uri uri, final Map<String, String> queryParameters) {
        // Only a null map returns the same URI instance; an empty map still goes through a
        // rebuild.
        return queryParameters != null ? appendQueryParameters(uri.buildUpon(), queryParameters).build() : uri;
    }

    public static String getFirstPathSegment(final Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        // For example, /news/today gives "news", and a URI with no path gives null.
        return pathSegments != null && !pathSegments.isEmpty() ? pathSegments.get(0) : null;
    }

    public static Integer getIntQueryParameter(final Uri uri, final String param) {
        String paramValue = uri.getQueryParameter(param);
        // A missing parameter and a non-numeric value both give null, but only the second is
        // logged; ?n=12 gives 12 and ?n=x gives null.
        if (paramValue == null) {
            return null;
        } else {
            try {
                return Integer.parseInt(paramValue);
            } catch (NumberFormatException e) {
                if (Log.isEnabled()) {
                    Log.e("[SL:Uris]", "Param is not a number: " + paramValue, e);
                }
                return null;
            }
        }
    }

    /** getIntQueryParameter, by the name the widget deep-link handler uses. */
    public static Integer getIntParameter(final Uri uri, final String param) {
        return getIntQueryParameter(uri, param);
    }

    /** getQueryParameter, by the name the widget deep-link handler uses. */
    public static String getStringParameter(final Uri uri, final String key) {
        return getQueryParameter(uri, key);
    }

    public static String getQueryParameter(final Uri uri, final String key) {
        return getQueryParameterOrDefault(uri, key, null);
    }

    public static String getQueryParameterOrDefault(final Uri uri, final String key, final String defaultValue) {
        return uri != null ? uri.getQueryParameter(key) : defaultValue;
    }

    public static boolean getBooleanParameter(final Uri uri, final String key, final boolean defaultValue) {
        // The platform call returns the default for an absent key, false for "false" or "0" in any
        // case, and true for any other value.
        return uri != null ? uri.getBooleanQueryParameter(key, defaultValue) : defaultValue;
    }

    public static boolean isHttpUri(final Uri uri) {
        final String scheme = uri.getScheme();
        // The match ignores case, so "HTTPS" counts, and a URI with no scheme gives false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public static void logUri(final String logId, final Uri uri) {
        if (Log.isEnabled()) {
            // Logs the whole URI, then one line per value, so a key that appears twice prints
            // twice.
            Log.d(logId, "Start log: [" + uri.toString() + "]");

            final Set<String> names = uri.getQueryParameterNames();
            for (String name : names) {
                final List<String> values = uri.getQueryParameters(name);
                for (String value : values) {
                    Log.d(logId, "    " + name + " : " + value);
                }
            }
            Log.d(logId, "Finish log");
        }
    }

    public static Uri replaceQueryParameters(final Uri uri, final Map<String, String> queryParameters) {
        if (uri == null) {
            return null;
        }
        // An empty map returns the input unchanged, with no rebuild.
        if (queryParameters.isEmpty()) {
            return uri;
        }

        // The query is cleared and rebuilt: old keys absent from the map are copied back first
        // with all their values, then every map entry is appended once.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        Set<String> existingKeys = uri.getQueryParameterNames();
        for (String key : existingKeys) {
            if (!queryParameters.containsKey(key)) {
                List<String> values = uri.getQueryParameters(key);
                for (String value : values) {
                    builder.appendQueryParameter(key, value);
                }
            }
        }

        // For example, ?a=1&b=2&b=3 with {b=9} becomes ?a=1&b=9.
        for (Map.Entry<String, String> param : queryParameters.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }

        return builder.build();
    }
}
