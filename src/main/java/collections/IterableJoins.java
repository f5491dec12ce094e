package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Joins the items of an iterable into one string (Kotlin's joinToString as the Java callers call
 * it): the separator between them, the prefix and postfix around (none when null), each item
 * through transform (its toString when null). defaults is the compiled default-arguments mask and
 * changes nothing here: the null arguments already stand for their defaults.
 */
public final class IterableJoins {
    private IterableJoins() {
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }
}
