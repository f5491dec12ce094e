package ru.yandex.androidkeyboard.inputmethod.keyboard

import app.keyboard.view.KeyAppearance
import app.keyboard3.Key

/** A key's left edge, as the background view's blur clip reads it (Key.left). */
internal val Key.x: Int get() = left

/** A key's top edge (Key.top). */
internal val Key.y: Int get() = top

/**
 * A key background's shape as the background view reads it; the same fields that
 * app.keyboard.view.BackgroundPainter draws the key by: 3 (maxLines) = a circle, else a rounded rectangle.
 */
internal val KeyAppearance.shape: Int get() = maxLines

/** The corner radius of a rounded key background (gravity, as KeyAppearance.radius). */
internal val KeyAppearance.cornerRadius: Float get() = radius

/** The border width that the key body is inset by at top and bottom (alpha, as BackgroundPainter reads it). */
internal val KeyAppearance.verticalInset: Float get() = alpha
