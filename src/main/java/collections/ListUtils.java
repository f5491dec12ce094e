package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions in the static forms their callers use (defaults dropped where the
 * caller's mask leaves them out).
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list over the array (Kotlin's listOf(vararg)). */
    public static List asList(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    /** Appends the elements to the buffer, ", "-separated, each through the transform. */
    public static StringBuilder joinToBuffer(Iterable items, StringBuilder buffer, Function1 transform, int defaults) {
        return (StringBuilder) CollectionsKt.joinTo(items, buffer, ", ", "", "", -1, "...", transform);
    }

    /** The elements joined by the separator; a null prefix, postfix or transform is left out. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The list's last element, or null when it is empty (SwitchTask's emoji popup check). */
    public static Object lastItem(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The element at the index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list of the elements sorted by the comparator. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A new read-only list holding the collection's elements. */
    public static List copyOf(Collection items) {
        return CollectionsKt.toList(items);
    }

    /** The same for any iterable (Kotlin's toList), under the name ClientProvider calls it by. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The largest value, NaN if any is NaN; null for no values. */
    public static Float maxOrNull(Iterable<Float> values) {
        Iterator<Float> iterator = values.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        float max = iterator.next();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next());
        }
        return max;
    }

    /** The first element (Kotlin's first(); throws NoSuchElementException on an empty list). */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** A new mutable list of the elements. */
    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }
}
