package lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * The content of a settings list (SettingsPreferenceRow's spaced list hands it to LazyColumn): one list item per
 * element of [items], each element being that item's compiled composable content (scope, composer, changed).
 * [kind] is the list kind its callers build it with (21: the settings preference rows).
 */
class ItemsContent(@JvmField val kind: Int, @JvmField val items: List<*>) : app.function.Function1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        val scope = obj as LazyListScope
        for (item in items) {
            scope.item(null, null, app.flags.uncheckedCast<@Composable LazyItemScope.() -> Unit>(item))
        }
        return Unit
    }
}
