package support

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily
import fonts.FontWeight
import fonts.TypeMatcher

/**
 * The platform typefaces on API 28 and above (ObjectWrapper kind 13; below 28 it is
 * fonts.CompatHelper kind 0): Typeface.create(family, weight, italic) takes the exact weight, so no
 * family has to be picked by the weight class. Style 1 is italic.
 */
class PlatformHelper(@JvmField val type: Int) : TypeMatcher {
    override fun createFontForWeight(helpScreenContent: GenericFontFamily, fontWeight: FontWeight, style: Int): Typeface =
        create(helpScreenContent.name, fontWeight, style)

    override fun createDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface = create(null, fontWeight, style)

    private fun create(family: String?, weight: FontWeight, style: Int): Typeface {
        if (style == 0 && weight == FontWeight.Normal && family.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
        val base = if (family.isNullOrEmpty()) Typeface.DEFAULT else Typeface.create(family, Typeface.NORMAL)
        return Typeface.create(base, weight.weight, style == 1)
    }
}
