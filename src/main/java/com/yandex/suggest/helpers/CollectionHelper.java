package com.yandex.suggest.helpers;

import androidx.annotation.Nullable;

import java.util.function.Predicate;

/**
 * Small searches over collections that the SDK's callers share.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /** True when some element of items passes predicate; false for a null or empty collection. */
    public static <T> boolean anyMatch(@Nullable Iterable<T> items, Predicate<? super T> predicate) {
        if (items == null) {
            return false;
        }
        for (T item : items) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /** The first element of items that passes predicate; null when none does or items is null. */
    @Nullable
    public static <T> T findFirst(@Nullable Iterable<T> items, Predicate<? super T> predicate) {
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }
}
