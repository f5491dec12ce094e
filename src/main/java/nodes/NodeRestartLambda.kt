@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodes

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import app.keyboard.util.KeyboardUiUtils

/** The selection handle popup's (KeyboardUiUtils.ListItems) restart lambda (kind is the merged lambda's). */
@Suppress("UNUSED_PARAMETER")
internal fun NodeRestartLambda(
    state: OffsetProvider, alignment: Alignment, content: androidx.compose.runtime.internal.ComposableLambda, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    KeyboardUiUtils.ListItems(state, alignment, content, composer, updateChangedFlags(changed or 1))
}
