package app.layout;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The settings lists' helpers over a lazy column's scope (LazyListScope): the keyless rows
 * (dividers, spacers) that the list builders add between their keyed rows. mask is the
 * defaults mask of the call: bit 0 set means no key was given.
 */
public final class PreferenceScope {
    private PreferenceScope() {
    }

    /** One row of the given content type; with bit 0 of mask set the row has no key. */
    public static void item$default(LazyListScope scope, Object key, Object contentType, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, contentType, content);
    }

    /** A spacer row (the same as a keyless item). */
    public static void addSpacer$default(LazyListScope scope, Object key, Object contentType, Function3 content, int mask) {
        item$default(scope, key, contentType, content, mask);
    }

    /** One row with the given key and content type (LazyListScope.item; Kotlin callers pass a composable lambda object). */
    public static void item(LazyListScope scope, Object key, Object contentType, Function3 content) {
        scope.item(key, contentType, content);
    }

    /** count rows with keys, content types and content by index (LazyListScope.items). */
    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
