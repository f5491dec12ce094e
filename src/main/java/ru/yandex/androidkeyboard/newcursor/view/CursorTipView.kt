/*
 * A ConstraintLayout that inflates its tip layout and restyles only through applyTheme, which
 * tints the text and its leading icon with the theme's elevations color. It reports itself as not
 * active, and setTheme and onThemeChanged do nothing.
 */
package ru.yandex.androidkeyboard.newcursor.view

import app.di3.ActionCallback
import drawables.DrawableLoader
import app.ui4.ThemeConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout

class CursorTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionCallback {
    init {
        LayoutInflater.from(context).inflate(0x7f0e0094, this, true)
    }

    /**
     * Initializers and init blocks run in source order, so this lookup sees the children inflated
     * just above.
     */
    val tipText: TextView? = findViewById<TextView>(0x7f0b02fe)

    override fun isActive(): Boolean = false

    override fun setTheme(theme: ThemeConfig) {
    }

    override fun onThemeChanged(theme: ThemeConfig) {
    }

    override fun applyTheme(theme: ThemeConfig) {
        // The stored value is a packed Compose color, so it is wrapped in Color and converted to
        // an ARGB int that serves as both icon tint and text color.
        val color = androidx.compose.ui.graphics.Color(theme.elevations.color.toULong())
        val defaultColor = color.toArgb()
        val drawable = DrawableLoader.loadTinted(context, 0x7f08013c, defaultColor)
        tipText?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        tipText?.setTextColor(defaultColor)
    }
}
