/*
 * A text view whose text colour follows the theme's border text colour when applyTheme is called.
 * It always reports itself inactive, and it ignores setTheme, so only applyTheme changes how it
 * looks.
 */
package ru.yandex.androidkeyboard.fendeto

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.di3.ActionCallback
import graphics.ColorUtils
import app.ui4.ThemeConfig

class FendetoSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ActionCallback {

    override fun isActive(): Boolean = false

    override fun setTheme(themeConfig: ThemeConfig) {}

    override fun applyTheme(themeConfig: ThemeConfig) {
        val outline = themeConfig.borders.colors
        setTextColor(ColorUtils.toColor(outline.textColor))
    }
}
