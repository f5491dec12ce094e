package fonts

import androidx.compose.ui.text.font.FontStyle

/*
 * The text library's font weight and style members under the names the font helpers of this
 * package (CompatHelper's typeface factory, ResourceFont) use: the style is its plain Int value.
 */

/** Compose's FontWeight. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

/** FontWeight.weight (100..1000). */
val FontWeight.value: Int get() = weight

/** FontWeight.Normal (400). */
val androidx.compose.ui.text.font.FontWeight.Companion.NORMAL: FontWeight get() = FontWeight.Normal

/** FontStyle's members over its Int value: equality and its name. */
object StoriesContent {
    @JvmStatic
    fun isSameStyle(style: Int, other: Int): Boolean = style == other

    @JvmStatic
    fun styleName(style: Int): String = FontStyle(style).toString()
}

/** Compose's font variation settings, under the name ResourceFont keeps them by (its settings list is compared). */
typealias CornerTreatment = androidx.compose.ui.text.font.FontVariation.Settings
