package toggles

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.yandex.passport.common.util.CommonUtils2

/** The restart of CommonUtils2.ToggleRow: reruns it with the same arguments when its scope is invalidated. */
class ToggleRowRestart(
    private val text: String,
    private val checked: Boolean,
    private val padding: PaddingValues?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CommonUtils2.ToggleRow(text, checked, padding, onClick, composer, changed or 1, defaults)
    }
}
