package widgets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.composed

/** The icon inside the settings slider's box, tinted with the animated icon colour. */
class AnimatedIconContent(
    private val iconRes: Int,
    private val iconColor: State<Color>,
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        composed(composer) { Icon(painterResource(iconRes), null, tint = iconColor.value) }
    }
}
