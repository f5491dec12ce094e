package ru.yandex.searchlib.util;

import android.content.Context;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** The device language as a tag ("ru-RU"), or {@code fallback} when there is none. */
    public static String getLanguage(Context context, String fallback) {
        final Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null || locale.getLanguage().isEmpty()) {
            return fallback;
        }
        return locale.toLanguageTag();
    }
}
