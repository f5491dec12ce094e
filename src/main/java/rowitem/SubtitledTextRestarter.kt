@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rowitem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.util3.CommonUtils
import functions.Action

/** Recomposes a subtitled text row with the arguments of its last composition. */
class SubtitledTextRestarter(
    private val label: Painter,
    private val dotOffset: Long,
    private val dotDiameter: Long,
    private val title: String,
    private val onClick: Action,
    private val modifier: Modifier,
    private val subtitle: String?,
    private val haloRadius: Float?,
    private val halo: Action,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        CommonUtils.subtitledText(
            label, dotOffset, dotDiameter, title, onClick, modifier, subtitle, haloRadius, halo,
            composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}
