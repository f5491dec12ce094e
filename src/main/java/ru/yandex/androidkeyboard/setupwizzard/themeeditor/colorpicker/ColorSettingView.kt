/*
 * Shows a titled color preference row by inflating a text label and a ColorPreviewView. It reads
 * the title from the styled attribute at index 0 and forwards every setColor call to the preview,
 * starting with black.
 */
package ru.yandex.androidkeyboard.setupwizzard.themeeditor.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import res.ColorSettingAttrs
import ru.yandex.androidkeyboard.R

class ColorSettingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {
    private val preview: ColorPreviewView
    private val titleResId: Int
    private var color: Int = 0

    val title: Int
        get() = titleResId

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.kb_libkeyboard_color_preference, this, true)
        preview = root.findViewById<ColorPreviewView>(R.id.kb_libkeyboard_color_preference_preview)
        val text = root.findViewById<TextView>(R.id.kb_libkeyboard_color_preference_text)

        val ta = context.obtainStyledAttributes(attrs, ColorSettingAttrs.ATTRS)
        // Index 0 is read twice: once as a resource id for title, falling back to the theme screen
        // string, and once as the label text.
        titleResId = ta.getResourceId(0, R.string.kb_preference_screen_theme)
        text.text = ta.getText(0)

        setColor(Color.BLACK)

        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Re-applies the stored color to the preview each time this row draws.
        setColor(color)
    }

    fun setColor(color: Int) {
        this.color = color
        preview.setColor(color)
    }
}
