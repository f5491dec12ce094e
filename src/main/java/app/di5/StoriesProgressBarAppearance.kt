package app.di5

import android.graphics.drawable.Drawable

/**
 * Data class, so equality and hashing cover every field, tint included.
 */
internal data class StoriesProgressBarAppearance(
    val cornerRadius: Int,
    val height: Int,
    val spacing: Int,
    val horizontalMargins: Int,
    val topMargin: Int,
    val tintHeight: Int,
    val color: Int,
    val progressColor: Int,
    val tint: Drawable?,
)
