package F9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kotlin's list builders (kotlin.collections CollectionsKt) under the shrunk names their callers use. */
public final class p_2 {

    private p_2() {
    }

    /** listOf(elements): a read-only list of the elements in order (an empty array gives the empty list). */
    public static <T> List<T> g0(T[] elements) {
        return elements.length > 0 ? Collections.unmodifiableList(Arrays.asList(elements)) : Collections.<T>emptyList();
    }

    /** mutableListOf(elements): an ArrayList of the elements in order. */
    public static <T> ArrayList<T> h0(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** throwIndexOverflow(): an index counted past Int.MAX_VALUE. */
    public static void k0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
