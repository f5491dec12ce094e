package Ah

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.yandex.passport.internal.ComposeIconRow
import layoutstate.LayoutSettingsState

/**
 * One-argument lambdas merged under this shrunk name; [kind] says which. Kind 15: the layout settings
 * list's content (LazyListScope): a check-box row per layout, whose switch reports the row's index and
 * new status to the second value (onStatusChanged).
 */
class g_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            15 -> {
                val items = (first as LayoutSettingsState).items
                val onStatusChanged = second as (Int, Boolean) -> Unit
                (value as LazyListScope).items(items.size) { index ->
                    ComposeIconRow(items[index], { checked -> onStatusChanged(index, checked) }, currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("lambda kind $kind is not written")
        }
        return Unit
    }
}
