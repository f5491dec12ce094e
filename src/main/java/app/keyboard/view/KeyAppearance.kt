package app.keyboard.view

import graphics.ColorUtils
import app.settings.ui.SettingsUiUtils

/**
 * Key Appearance Data Class
 *
 * Consolidates all key rendering properties into a single strongly-typed class.
 *
 * Properties:
 * - foreground: Foreground configuration, nullable
 * - background: Background configuration, a solid fill of color 0 by default
 * - delayMillis: Timing/delay configuration (nullable Long)
 * - maxLines: 2 by default
 * - gravity
 * - animated
 * - pressed
 * - level
 * - alpha
 */
data class KeyAppearance(
    @JvmField
    val foreground: SettingsUiUtils? = null,
    @JvmField
    val background: SettingsUiUtils = SolidFill(ColorUtils.colorOf(0)),
    @JvmField
    val delayMillis: Long? = null,
    @JvmField
    val maxLines: Int = 2,
    @JvmField
    val gravity: Int = 0,
    @JvmField
    val animated: Boolean = false,
    val pressed: Boolean = false,
    @JvmField
    val level: Int = 0,
    @JvmField
    val alpha: Float = 0.0f,
) {
    /** The corner radius of the key's background: gravity, which BackgroundPainter rounds the key by (the pressed preview's overlay takes it too). */
    val radius: Float get() = gravity.toFloat()

    /**
     * Equality covers every property, and hashCode mixes the same ones, so equal appearances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyAppearance) return false
        if (foreground != other.foreground) return false
        if (background != other.background) return false
        if (delayMillis != other.delayMillis) return false
        if (maxLines != other.maxLines) return false
        if (gravity != other.gravity) return false
        if (animated != other.animated) return false
        if (pressed != other.pressed) return false
        if (level != other.level) return false
        // Float.compareTo rather than == keeps equals consistent with Float.hashCode: NaN equals
        // NaN, while 0.0f and -0.0f are unequal.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = foreground?.hashCode() ?: 0
        result = result * 31 + background.hashCode()
        result = result * 31 + (delayMillis?.hashCode() ?: 0)
        result = result * 31 + maxLines.hashCode()
        result = result * 31 + gravity.hashCode()
        result = result * 31 + animated.hashCode()
        result = result * 31 + pressed.hashCode()
        result = result * 31 + level.hashCode()
        // an extra slot that always contributes a zero hash
        result *= 31
        result = result * 31 + alpha.hashCode()
        return result
    }
}
