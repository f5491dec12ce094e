package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set builders for Java callers (kotlin.collections.SetsKt). */
public final class SetUtils {
    private SetUtils() {
    }

    /** mutableSetOf(elements): a LinkedHashSet of the elements, in order. */
    @SafeVarargs
    public static <T> Set<T> mutableSetOf(T... elements) {
        return SetsKt.mutableSetOf(elements);
    }
}
