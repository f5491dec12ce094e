package util;

import java.util.Collection;

/** The size of an iterable when it knows it (a Collection), else [defaultSize]: a capacity hint. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
