package widgets

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * The switch of a settings switch row: shows checked and hands the new value to onCheckedChange.
 * kind is the caller's lambda number.
 */
class SwitchRowContent(
    private val checked: Boolean,
    private val onCheckedChange: (Any?) -> Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composed(composer) { Switch(checked, { value -> onCheckedChange(value) }) }
    }
}
