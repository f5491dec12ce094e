package collections;

import java.util.Collection;

/** kotlin's collectionSizeOrDefault: the size of a collection, else the given default (for presizing a list built from an iterable). */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
