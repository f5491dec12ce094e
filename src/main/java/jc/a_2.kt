package jc

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * The highlight's text span under its shrunk name: the marked text takes [textColor]. [cornerRadius]
 * is the highlight's rounding, kept with it (a character style draws no background of its own).
 */
class a_2(val textColor: Int, val cornerRadius: Float) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) {
        paint.color = textColor
    }
}
