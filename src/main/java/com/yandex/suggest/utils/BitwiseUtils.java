package com.yandex.suggest.utils;

/**
 * Flag-set helpers.
 */
public final class BitwiseUtils {

    private BitwiseUtils() {
    }

    /** Whether every bit of flag is set in flags. */
    public static boolean hasFlag(final int flags, final int flag) {
        return (flags & flag) == flag;
    }
}
