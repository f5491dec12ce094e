/*
 * Holds an AnnotatedString substitute for a text node together with its original, whether it is
 * shown, and a MultiParagraphLayoutCache for it; TextLayoutLambda creates and updates it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package text.layout

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache as IntervalPayload
import androidx.compose.ui.text.AnnotatedString

class TextSubstitutionValue(
    val original: AnnotatedString,
    var substitution: AnnotatedString,
) {
    var isShowingSubstitution: Boolean = false
    var layoutCache: IntervalPayload? = null

    /**
     * Equality and hashCode cover all four fields, including the mutable ones, so a changed
     * instance stops matching its earlier hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitutionValue) return false
        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = (result * 31 + substitution.hashCode())
        result = result * 31 + isShowingSubstitution.hashCode()
        result = result * 31 + (layoutCache?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike TextSubstitution's toString, all four fields are printed.
     */
    override fun toString(): String = "TextSubstitutionValue(original=${original}, substitution=${substitution}, isShowingSubstitution=${isShowingSubstitution}, layoutCache=${layoutCache})"
}
