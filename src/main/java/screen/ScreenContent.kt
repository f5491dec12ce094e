package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * A screen row's body inside its surface (app.keyboard.compose.ContentLambda kind 1), compiled
 * (composer, changed flags): a circle of [color] in the middle of the padded area, scaled by the
 * animated [scale] (3 while the row's gesture selects it, else 1); a tap hands [row] to [onClick].
 */
class ScreenContent(
    @JvmField val padding: PaddingValues,
    @JvmField val color: Long,
    @JvmField val scale: State<Float>,
    @JvmField val row: ScreenState,
    @JvmField val onClick: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composed(composer as Composer) {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding).clickable { onClick(row) },
                contentAlignment = Alignment.Center,
            ) {
                Box(Modifier.size(CIRCLE_SIZE.dp).scale(scale.value).background(Color(color.toULong()), CircleShape))
            }
        }
        return Unit
    }

    companion object {
        /** The circle's diameter at scale 1. */
        const val CIRCLE_SIZE = 48
    }
}
