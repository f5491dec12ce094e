package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's mapOf(pairs) for Java callers: a read-only map of the pairs in their order (event parameters, lookup tables). */
public final class BundleUtils {
    private BundleUtils() {
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf((Pair[]) pairs);
    }

    @SafeVarargs
    public static Map toMap(Pair... pairs) {
        return mapOf(pairs);
    }
}
