package ru.yandex.searchlib.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /** The items of {@code from} that {@code what} does not hold, in order. */
    public static int[] subtract(int[] from, int[] what) {
        if (isEmpty(from)) {
            return new int[0];
        }
        if (isEmpty(what)) {
            return from.clone();
        }
        final int[] result = new int[from.length];
        int n = 0;
        outer:
        for (int value : from) {
            for (int other : what) {
                if (value == other) {
                    continue outer;
                }
            }
            result[n++] = value;
        }
        return Arrays.copyOf(result, n);
    }

    /** The distinct items of both arrays, first's order first. */
    public static int[] union(int[] first, int[] second) {
        final Set<Integer> set = new LinkedHashSet<>();
        if (first != null) {
            for (int value : first) set.add(value);
        }
        if (second != null) {
            for (int value : second) set.add(value);
        }
        return toIntArray(set.toArray(new Integer[0]));
    }

    public static int[] concat(int[] first, int[] second) {
        if (first == null) return second == null ? new int[0] : second.clone();
        if (second == null) return first.clone();
        final int[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static int[] toIntArray(Integer[] values) {
        final int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }
}
