/*
 * A text view that themes only its text colour, taken from the theme's border colours in
 * `applyTheme`; it always reports inactive, and `setTheme` does nothing.
 */
package ru.yandex.androidkeyboard.emoji.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import graphics.ColorUtils
import app.ui4.ThemeConfig
import app.di3.ActionCallback

class KaomojiSearchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ActionCallback {

  override fun isActive(): Boolean {
    return false
  }

  override fun setTheme(theme: ThemeConfig) {
  }

  override fun applyTheme(theme: ThemeConfig) {
    setTextColor(ColorUtils.toColorInt(theme.borders.colors.textColor))
  }

}
