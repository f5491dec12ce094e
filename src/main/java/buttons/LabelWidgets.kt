@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.compose.composed

/**
 * A centred text label in the compiled-call form the typing gym step uses (SettingsUiUtils): colour
 * and sizes as packed longs (0 = the default), then the composer and its masks.
 */
object LabelWidgets {

    @JvmStatic
    fun label(
        text: String,
        @Suppress("UNUSED_PARAMETER") kind: Int,
        modifier: Modifier,
        color: Long,
        fontSize: Long,
        @Suppress("UNUSED_PARAMETER") alpha: Float,
        lineHeight: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        @Suppress("UNUSED_PARAMETER") background: Long,
        maxLines: Int,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        composed(composer) {
            Text(
                text,
                modifier,
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                fontSize = unit(fontSize),
                fontWeight = fontWeight,
                letterSpacing = unit(letterSpacing),
                textAlign = TextAlign.Center,
                lineHeight = unit(lineHeight),
                maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            )
        }
    }

    private fun unit(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else TextUnit(packed)
}
