/*
 * Shows one clipboard clip's text inside a themed frame; every background set on the frame is
 * drawn on the inner TextView instead of on the frame itself.
 */
package ru.yandex.androidkeyboard.clipboard.table

import theme.ThemeData
import themable.ThemeAware
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import drawables.DrawableUtils
import graphics.ColorUtils
import ru.yandex.androidkeyboard.clipboard.R

class ClipboardTableItemOldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ThemeAware {
    val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clipboard_table_item, this, true)
        // Inflating this view from XML or adding it with explicit params replaces these
        // wrap-content params.
        setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        textView = findViewById<TextView>(R.id.text_view)
    }

    override fun isThemeIgnored(): Boolean {
        return false
    }

    override fun resetTheme(themeData: ThemeData) {
    }

    /**
     * Colours come from themeData.content.itemColors; the background goes through the overridden
     * setBackgroundColor below.
     */
    override fun applyTheme(themeData: ThemeData) {
        val cliptheme = themeData.content.itemColors
        val bg = ColorUtils.toColorInt(cliptheme.background)
        val txt = ColorUtils.toColorInt(cliptheme.text)

        setBackgroundColor(bg)
        setTextColor(txt)
    }

    /**
     * The frame keeps no background of its own; the drawable goes to the TextView.
     */
    override fun setBackground(background: Drawable?) {
        textView.setBackground(background)
    }

    override fun setBackgroundColor(color: Int) {
        // Tints item_background with the given colour and passes it to setBackground, which puts
        // it on textView.
        this.setBackground(DrawableUtils.createTinted(getContext(), R.drawable.item_background, color))
    }

    // Expose things like ClipControlOldView need
    fun setText(text: CharSequence?) {
        textView.setText(text)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }
}
