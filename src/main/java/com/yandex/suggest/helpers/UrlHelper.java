package com.yandex.suggest.helpers;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Turns the URL strings of the server's answer into Uris.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** A null or empty string gives null. */
    @Nullable
    public static Uri toUri(@Nullable String url) {
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }
}
