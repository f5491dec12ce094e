package selection

import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.function.Callback

/**
 * The composed modifier of a row that toggles as a whole (PassportUiHelpers.switchRow): the
 * foundation's toggleable with the row's [checked] state and [role]; a toggle calls [onToggle].
 */
class ToggleableModifier(
    private val checked: Boolean,
    private val role: Role,
    private val onToggle: Callback,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.toggleable(value = checked, role = role, onValueChange = { onToggle.invoke() })
}
