package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.yandex.passport.common.util.CommonUtils2

/** The restart of CommonUtils2.ThemeCard: reruns it with the same arguments when its scope is invalidated (the int is unused). */
class CardRestart(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CommonUtils2.ThemeCard(changed or 1, onClick, composer, modifier)
    }
}
