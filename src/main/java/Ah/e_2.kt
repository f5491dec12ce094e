package Ah

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.yandex.passport.internal.ComposeBottomSheet
import layoutstate.LayoutSettingsState

/**
 * A screen scaffold's content lambda (PaddingValues, composer, changed), merged under this shrunk
 * name; [kind] says which. Kind 7: the layout settings screen's list (InternalUtils.ComposeBottomSheet)
 * inside the scaffold's padding.
 */
class e_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            7 -> ComposeBottomSheet(
                first as LayoutSettingsState, padding as PaddingValues, second as (Int, Boolean) -> Unit,
                composer as Composer, 0,
            )
            else -> throw IllegalStateException("content kind $kind is not written")
        }
        return Unit
    }
}
