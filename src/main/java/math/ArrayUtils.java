package math;

import java.util.ArrayList;

/**
 * Static helpers on arrays.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * A new, growable list holding array[start] up to but not including array[end].
     */
    public static ArrayList arrayAsList(int start, int end, Object[] array) {
        if (start < 0 || start > end || end > array.length) {
            throw new IllegalArgumentException("Invalid start: " + start + " end: " + end
                    + " with array.length: " + array.length);
        }
        ArrayList list = new ArrayList(end - start);
        for (int i = start; i < end; i++) {
            list.add(array[i]);
        }
        return list;
    }
}
