package fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * The platform's typeface factory (the text library's platform typefaces) as the font helpers
 * implement it: the typeface of a generic family for a weight and style, and the default one.
 */
interface TypeMatcher {
    fun createFontForWeight(helpScreenContent: GenericFontFamily, fontWeight: FontWeight, style: Int): Typeface

    fun createDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface
}
