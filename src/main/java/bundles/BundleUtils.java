package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Key/value pairs as a bundle or as a map (the analytics events' nested parameters). */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A bundle of the pairs (androidx.core's bundleOf). */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** The pairs as a map in their order (Kotlin's mapOf). */
    @SafeVarargs
    public static Map<String, Object> toMap(Pair<String, ?>... pairs) {
        return (Map<String, Object>) (Map) MapsKt.mapOf((Pair[]) pairs);
    }

    /** An event's parameters from the pairs: a map in their order, as the analytics sink takes them. */
    @SafeVarargs
    public static Map<String, Object> toBundle(Pair<String, ?>... pairs) {
        return toMap(pairs);
    }
}
