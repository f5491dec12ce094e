package app.util3

import app.keyboard.view.KeyAppearance
import app.settings.ui.SettingsUiUtils

/**
 * KeyAppearance from all of its values plus the mask of the ones to leave at their defaults
 * (bit n: the n-th parameter), as CommonUtils builds it.
 */
internal fun ShapeConfig(
    foreground: SettingsUiUtils?,
    background: SettingsUiUtils?,
    delayMillis: Long?,
    maxLines: Int,
    gravity: Int,
    animated: Boolean,
    pressed: Boolean,
    level: Int,
    alpha: Float,
    defaults: Int,
): KeyAppearance {
    val base = KeyAppearance()
    fun keeps(position: Int) = defaults and (1 shl position) != 0
    return KeyAppearance(
        foreground = if (keeps(0)) base.foreground else foreground,
        background = if (keeps(1) || background == null) base.background else background,
        delayMillis = if (keeps(2)) base.delayMillis else delayMillis,
        maxLines = if (keeps(3)) base.maxLines else maxLines,
        gravity = if (keeps(4)) base.gravity else gravity,
        animated = if (keeps(5)) base.animated else animated,
        pressed = if (keeps(6)) base.pressed else pressed,
        level = if (keeps(7)) base.level else level,
        alpha = if (keeps(8)) base.alpha else alpha,
    )
}
