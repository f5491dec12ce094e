package app.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers under the name their callers import: toList = Array.toList (a new list of the elements). */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
