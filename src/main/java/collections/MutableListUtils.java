package collections;

import java.util.Collections;
import java.util.List;

/** In-place operations on mutable lists. */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    /** Sorts the list in place by the elements' natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
