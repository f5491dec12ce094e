@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package images

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.compose.composed

/**
 * The typing gym step's illustration and its text input (SettingsUiUtils.SettingsItemRow), in the
 * compiled-call form the screen uses: colours as packed longs, the composer and its masks last.
 */
object ContentWidgets {

    /** The step's picture, fitted into modifier, described by the string descriptionRes. */
    @JvmStatic
    fun illustration(imageRes: Int, descriptionRes: Int, @Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, modifier: Modifier) {
        composed(composer) {
            Image(painterResource(imageRes), stringResource(descriptionRes), modifier, contentScale = ContentScale.Fit)
        }
    }

    /**
     * The field the user types the step's word into: shows value, hands every edit to
     * onValueChange, and shows hint (in hintColor) while empty. fontSize 0 keeps the default size.
     */
    @JvmStatic
    fun textInput(
        hint: String,
        value: String,
        textColor: Long,
        hintColor: Long,
        onValueChange: (Any?) -> Any?,
        modifier: Modifier,
        fontSize: Long,
        singleLine: Boolean,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val color = Color(textColor.toULong())
        val size = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize)
        composed(composer) {
            BasicTextField(
                value,
                { onValueChange(it) },
                modifier,
                textStyle = TextStyle(color = color, fontSize = size),
                singleLine = singleLine,
                cursorBrush = SolidColor(color),
                decorationBox = { field ->
                    Box {
                        if (value.isEmpty()) Text(hint, color = Color(hintColor.toULong()), fontSize = size)
                        field()
                    }
                },
            )
        }
    }
}
