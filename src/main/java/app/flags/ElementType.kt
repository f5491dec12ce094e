package app.flags

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed
import app.keys.LookupKey
import app.settings2.BooleanSetting2
import kotlinx.coroutines.flow.StateFlow

/**
 * The row content of a lazy list's items (the `items(list) { ... }` lambda: LazyItemScope, index, composer,
 * changed): the row of [rows] at the index, drawn by [kind]. Kind 0, the A/B flags screen's boolean flags
 * (FlagGroupsContent): the flag's switch row (FlagToggleContent with the flag's name and summary), a change calls
 * [onChange] with the flag's BooleanSetting and the new value. Kind 1, a subtype's layouts (ElementConfig case 15,
 * rows of LookupKey): the layout's name; a click calls [onChange] with the row's index and its key (guess: the
 * layout list picks the clicked layout). [items] is the list the row count came from (the same list).
 */
class ElementType(
    @JvmField val items: List<*>,
    @JvmField val rows: List<*>,
    @JvmField val onChange: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        composed(composer as Composer) { Row(position, rows[position]) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Row(index: Int, item: Any?) {
        when (kind) {
            0 -> {
                // The boolean section's rows are the flags' StateFlows (ItemsViewModel; ItemKeyProvider kind 1 keys them so).
                val flag = (if (item is StateFlow<*>) item.collectAsState().value else item) as BooleanSetting2
                val setting = flag.source
                val state = remember(flag) { mutableStateOf<Any?>(flag) }
                val content = FlagToggleContent(setting.name, setting.summary, onChange as app.function.Function2, setting, state)
                (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
            else -> {
                val key = item as LookupKey
                Text(
                    key.name,
                    Modifier.fillMaxWidth()
                        .clickable { (onChange as Function2<Any?, Any?, Any?>).invoke(index, key) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
        }
    }
}
