package collectionutils;

import java.util.List;

import kotlin.collections.ArraysKt;

/** An array's items as a list, as the standard library's Array.toList gives them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
