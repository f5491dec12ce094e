/*
 * A text view whose only styling is its text colour, taken from the theme's list hint colour in
 * applyTheme; it reports itself inactive and ignores setTheme, so applyTheme is the one call that
 * changes its look.
 */
package ru.yandex.androidkeyboard.sticker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import colors.toColorInt
import app.ui4.ThemeConfig
import app.di3.ActionCallback

class StickerSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), ActionCallback {
    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {}

    override fun applyTheme(theme: ThemeConfig) {
        setTextColor(theme.lists.hintColor.toColorInt())
    }

}
