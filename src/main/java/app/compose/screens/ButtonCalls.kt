package app.compose.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.composed

/** material3's Button in the compiled form the settings rows call it by (CardSurface.button). */
object ButtonCalls {
    /**
     * Button(onClick, modifier, enabled, shape, colors, contentPadding) { content }: enabled and the shape
     * are taken unless the defaults mask (bits 2 and 3) leaves them at the library's; the content is a
     * compiled RowScope lambda (scope, composer, changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?,
               content: Any?, composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            Button(
                onClick = { (onClick as () -> Any?).invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled || (defaults and 4) != 0,
                shape = if (shape == null || (defaults and 8) != 0) ButtonDefaults.shape else shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            ) {
                (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}
