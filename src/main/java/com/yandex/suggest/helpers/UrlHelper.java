package com.yandex.suggest.helpers;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns the URL strings of the server's answer into Uris.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** The text as a web address (http:// added when it names no scheme), or null when it is not one. */
    @Nullable
    public static Uri parseUrl(@NonNull String text) {
        if (!android.util.Patterns.WEB_URL.matcher(text).matches()) {
            return null;
        }
        return Uri.parse(text.contains("://") ? text : "http://" + text);
    }

    /** A null or empty string gives null. */
    @Nullable
    public static Uri toUri(@Nullable String url) {
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }
}
