/*
 * Immutable text style holding a label, a font name, a size and a weight; copyWith replaces only
 * the label and font name, and keeps size and weight.
 */
package app.common.value

import app.animation.StringUtils2
import hashing.FloatHashing

class StyledText(
    val label: String,
    val fontName: String,
    val size: Float,
    val weight: Int
) {

    fun copyWith(
        label: String,
        fontName: String
    ): StyledText {
        return StyledText(label, fontName, size, weight)
    }

    override fun equals(other: Any?): Boolean {
        // Size is compared with Float.compareTo, so NaN equals NaN, while 0.0f and -0.0f count as
        // different sizes.
        return this === other || ((other is StyledText) &&
            label == other.label && (fontName == other.fontName) &&
            (size.compareTo(other.size) == 0) && weight == other.weight)
    }

    override fun hashCode(): Int {
        return weight.hashCode() + FloatHashing.combine(
            StringUtils2.appendHash(fontName, label.hashCode() * 31, 31),
            size,
            31
        )
    }
}
