@file:JvmName("FlagsScreenBody")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.flags

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.composed
import app.keyboard.util.KeyboardUiUtils
import util.view.IndexedList

/**
 * The A/B flags debug screen's body (the scaffold's content, KeyboardUiUtils.AbtFlagsContent builds
 * it by this name): the search card over the flag list, the flag the search names first, then the
 * flags of each kind (FlagGroupsContent). Every change handler sets a flag's debug value.
 */
fun FlagsContent(
    scrollBehavior: TopAppBarScrollBehavior, searchText: String?, onSearchTextChange: (Any?) -> Any?,
    selectedFlag: Any?, onBooleanChange: (Any?, Any?) -> Any?, onIntChange: (Any?, Any?) -> Any?,
    onLongChange: (Any?, Any?) -> Any?, onDoubleChange: (Any?, Any?) -> Any?, onStringChange: (Any?, Any?) -> Any?,
    booleanFlags: List<Any?>, intFlags: List<Any?>, longFlags: List<Any?>, doubleFlags: List<Any?>, stringFlags: List<Any?>,
): (Any?, Any?, Any?) -> Any? = { padding, composer, _ ->
    // FlagGroupsContent takes the kinds as boolean, float, int, long, string: matched by kind.
    val groups = FlagGroupsContent(
        uncheckedCast(selectedFlag), handler(onBooleanChange), handler(onDoubleChange), handler(onIntChange),
        handler(onLongChange), handler(onStringChange), indexed(booleanFlags), indexed(doubleFlags),
        indexed(intFlags), indexed(longFlags), indexed(stringFlags),
    )
    composed(composer as Composer) {
        Column(Modifier.fillMaxSize().padding(padding as PaddingValues)) {
            KeyboardUiUtils.LabeledSurfaceCard(scrollBehavior, searchText, onSearchTextChange, currentComposer, 0)
            LazyColumn(Modifier.fillMaxSize()) { groups.invoke(this) }
        }
    }
    Unit
}

@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any?): T = value as T

/** A change handler as the project's two-argument function type. */
internal fun handler(block: (Any?, Any?) -> Any?): app.function.Function2 =
    block as? app.function.Function2 ?: app.function.Function2 { a, b -> block(a, b) }

/** A flag list as the IndexedList the flag rows read (the list itself when it is one, else a read-only copy). */
internal fun indexed(items: List<Any?>): IndexedList = items as? IndexedList ?: immutables.CollectionUtils.toIndexedList(items)
