package app.collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault under the names its callers use: the size of an iterable that is a collection, else the default. */
public final class ListsKt {
    private ListsKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
