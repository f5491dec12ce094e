package utils;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set builder under the name the keyboard's preference keys use (app.keyboard4.PreferenceKeys). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** setOf(vararg keys): the preference key names as a read-only set, in their order. */
    public static Set register(String[] keys) {
        return SetsKt.setOf(keys);
    }
}
