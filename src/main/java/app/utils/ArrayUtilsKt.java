package app.utils;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under the name their callers import. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /** A fixed-size list view of the array (Array.asList). */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
