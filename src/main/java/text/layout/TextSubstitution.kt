/*
 * Keeps a plain-String substitute for a text node: the original text, the substitute, whether the
 * substitute is shown, and a ParagraphLayoutCache that lays it out. TextSubstitutionLambda creates
 * it, rewrites the substitution and the cache, and flips the flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package text.layout

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache as Environment2

/**
 * Holds the current active substitution or layout states.
 */
class TextSubstitution(
    val original: String,
    @JvmField var substitution: String,
) {
    @JvmField var isShowingSubstitutionFlag: Boolean = false
    /**
     * Null until TextSubstitutionLambda attaches the cache it builds for the substitute text.
     */
    @JvmField var layoutCache: Environment2? = null

    fun getLayoutCache(): Environment2? = layoutCache

    fun getSubstitution(): String = substitution

    fun isShowingSubstitution(): Boolean = isShowingSubstitutionFlag

    fun setLayoutCache(layoutCache: Environment2?) {
        this.layoutCache = layoutCache
    }

    fun setShowingSubstitution(showing: Boolean) {
        this.isShowingSubstitutionFlag = showing
    }

    /**
     * Equality and hashCode both cover all four fields, including the mutable ones, so an instance
     * placed in a hash-based collection must not be changed afterwards.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false

        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitutionFlag != other.isShowingSubstitutionFlag) return false
        if (layoutCache != other.layoutCache) return false

        return true
    }

    fun setSubstitution(substitution: String) {
        this.substitution = substitution
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitutionFlag.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the layout cache and the flag are printed; neither string appears.
     */
    override fun toString(): String =
        buildString {
            append("TextSubstitution(")
            append("layoutCache=")
            append(layoutCache)
            append(", ")
            append("isShowingSubstitution=")
            append(isShowingSubstitutionFlag)
            append(')')
        }
}
