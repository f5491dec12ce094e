/*
 * Static checks on suggests, plus a helper that builds a search address from text. The checks read
 * a suggest's server source or its type code, and isAd combines both.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SuggestHelper {

    public static boolean isAd(@NonNull BaseSuggest suggest) {
        final String serverSrc = suggest.mServerSrc;
        // The server source must be one of three ad values, and the suggest must be a navigation
        // type. A TextSuggest with source "Ad" gives false, because its type code 3 is not in the
        // navigation set.
        return ("Ad".equals(serverSrc) || "Ad_turbo".equals(serverSrc) || "App_ad".equals(serverSrc))
                && isNavigationType(suggest);

    }

    public static boolean isNavigationType(@NonNull BaseSuggest suggest) {
        final int type = suggest.getType();
        // The class test also covers subclasses whose code is not listed, such as DivSuggest with
        // the div code and TurboAppSuggest with any caller-given code.
        return type == BaseSuggest.TYPE_OBJECT_NAVIGATION
                || type == BaseSuggest.TYPE_OBJECT_CALENDAR
                || type == BaseSuggest.TYPE_OBJECT_URI
                || type == BaseSuggest.TYPE_OBJECT_TURBO_APP
                || type == BaseSuggest.TYPE_OBJECT_ZERO_SUGGEST
                || suggest instanceof NavigationSuggest;
    }

    @NonNull
    public static Uri buildSearchUri(@NonNull String text) {
        // appendQueryParameter percent-encodes the text, so spaces and reserved characters stay
        // inside the text parameter.
        return Uri.parse("https://yandex.ru/search").buildUpon()
                .appendQueryParameter("text", text).build();
    }

    public static boolean isWordType(@NonNull BaseSuggest suggest) {
        return suggest.getType() == BaseSuggest.TYPE_WORD;
    }

    public static boolean isBlank(@Nullable String string) {
        // trim drops every character up to and including the space character, so "  " and a lone
        // tab both count as blank.
        return string == null || string.trim().isEmpty();
    }

    /** A suggest of the server's trends. */
    public static boolean isTrend(@NonNull BaseSuggest suggest) {
        return "Trend".equals(suggest.getServerSrc());
    }

    /** A suggest from the user's own search history. */
    public static boolean isHistory(@NonNull BaseSuggest suggest) {
        return "Pers".equals(suggest.getServerSrc());
    }
}
