package collections;

import java.util.Collections;
import java.util.List;

/** Searches over sorted lists. */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    /**
     * The index of element in the list, sorted by natural order; when absent, -(insertion point) - 1.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int binarySearch(List list, Comparable element) {
        return Collections.binarySearch(list, element);
    }
}
