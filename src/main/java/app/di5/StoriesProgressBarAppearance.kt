/*
 * Holds eight integer sizes and colors plus a nullable tint drawable; data class equality and copy
 * cover all nine fields.
 */
package app.di5

import android.graphics.drawable.Drawable

internal data class StoriesProgressBarAppearance(
    @JvmField val cornerRadius: Int,
    @JvmField val height: Int,
    @JvmField val spacing: Int,
    @JvmField val horizontalMargins: Int,
    @JvmField val topMargin: Int,
    @JvmField val tintHeight: Int,
    @JvmField val color: Int,
    @JvmField val progressColor: Int,
    @JvmField val tint: Drawable?,
)
