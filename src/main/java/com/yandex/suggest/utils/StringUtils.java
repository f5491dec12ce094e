package com.yandex.suggest.utils;

import androidx.annotation.Nullable;

/**
 * String helpers of the SDK.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Trims the text and folds each run of whitespace inside it into one space; null stays null. */
    @Nullable
    public static String normalize(@Nullable String text) {
        return text == null ? null : text.trim().replaceAll("\\s+", " ");
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
