package text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

/**
 * A span style as the clipboard encoder reads it: colours and offsets as their packed longs (as the
 * shrunk code sees Color and Offset), the rest as SpanStyle has them.
 */
class SpanStyleValue(private val style: SpanStyle) {
    /** The text's foreground; its color() is the packed Color. */
    val foreground = Foreground(style)

    val fontSize: TextUnit get() = style.fontSize
    /** The font weight; its value is the weight (100..1000). */
    val fontWeight: IntValue? get() = style.fontWeight?.let { IntValue(it.weight) }
    val fontStyle get() = style.fontStyle
    /** The font synthesis as its packed int (0 none, 1 weight, 2 style, 65535 all). */
    val fontSynthesis: IntValue? get() = style.fontSynthesis?.let { IntValue(FONT_SYNTHESIS_VALUES.getValue(it)) }
    val fontFeatureSettings: String? get() = style.fontFeatureSettings
    val letterSpacing: TextUnit get() = style.letterSpacing
    val baselineShift get() = style.baselineShift
    val geometricTransform get() = style.textGeometricTransform
    val background: Long get() = style.background.value.toLong()
    val decoration get() = style.textDecoration
    val shadow: ShadowValue? get() = style.shadow?.let { ShadowValue(it) }

    class IntValue(@JvmField val value: Int)

    class Foreground(private val style: SpanStyle) {
        fun color(): Long = style.color.value.toLong()
    }

    /** A text shadow: colour and offset packed (offset: x in the high 32 bits, y in the low, as float bits). */
    class ShadowValue(shadow: androidx.compose.ui.graphics.Shadow) {
        val color: Long = shadow.color.value.toLong()
        val offset: Long = (shadow.offset.x.toRawBits().toLong() shl 32) or (shadow.offset.y.toRawBits().toLong() and 0xffffffffL)
        val blurRadius: Float = shadow.blurRadius
    }

    private companion object {
        val FONT_SYNTHESIS_VALUES = mapOf(
            androidx.compose.ui.text.font.FontSynthesis.None to 0,
            androidx.compose.ui.text.font.FontSynthesis.Weight to 1,
            androidx.compose.ui.text.font.FontSynthesis.Style to 2,
            androidx.compose.ui.text.font.FontSynthesis.All to 65535,
        )
    }
}
