/*
 * Wraps a search input whose hint comes from the styled attributes; applyTheme only recolors its
 * text cursor.
 */
package ru.yandex.androidkeyboard.verticals_navigation.views


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di3.ActionCallback
import drawables.DrawableLoader
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import styleables.StyleableAttrs
import app.ui4.ThemeConfig

class NavigationSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ActionCallback {

    val editText: KeyboardEditText
    val searchButton: View

    override fun isActive() = false

    init {
        LayoutInflater.from(context).inflate(R.layout.navigation_search, this, true)
        editText = findViewById(R.id.navigation_search_edit_view)
        searchButton = findViewById(R.id.navigation_search_button)
        // The TypedArray is recycled right after the hint at index 0 is read, so it must not be
        // touched afterwards.
        val attrsArray = context.obtainStyledAttributes(attrs, StyleableAttrs.navigationSearch)
        val hint = attrsArray.getString(0)
        editText.setHint(hint)
        attrsArray.recycle()
    }

    override fun setTheme(theme: ThemeConfig) {}

    override fun applyTheme(theme: ThemeConfig) {
        // The cursor drawable getter and setter exist only from API 29, so below that version
        // applyTheme does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With no cursor drawable set, the default cursor is loaded and tinted black; if that
            // is null too, null is set.
            val cursorDrawable = editText.getTextCursorDrawable()
                    ?: DrawableLoader.load(context, R.drawable.cursor_default)
            cursorDrawable?.setTint(Color.BLACK)
            editText.setTextCursorDrawable(cursorDrawable)
        }
    }
}
