/*
 * A FrameLayout showing a rate request message whose text color and vertical offset follow the
 * theme. applyTheme reads the theme's motion flag pair: its number gives the text color, and its
 * flag picks one of two dimension resources used as translationY.
 */
package ru.yandex.androidkeyboard.rate

import app.di3.ActionCallback
import app.ui4.ThemeConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb

class RateRequestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ActionCallback {
    init {
        LayoutInflater.from(context).inflate(0x7f0e0098, this, true)
    }

    /**
     * Assigned after the init block above has inflated the layout.
     */
    val messageText: TextView = findViewById<TextView>(0x7f0b0302)

    override fun isActive(): Boolean
        = false

    override fun setTheme(theme: ThemeConfig) {
        // no-op
    }

    override fun applyTheme(theme: ThemeConfig) {
        val toggles = theme.motion.flagPair
        val color = toggles.number
        val defaultColor = color.toArgb()
        messageText.setTextColor(defaultColor)
        // When flag is true the first resource is used; its pixel size becomes translationY.
        val resId = if (toggles.flag) 0x7f070120 else 0x7f070121
        val translationY = context.resources.getDimensionPixelSize(resId).toFloat()
        setTranslationY(translationY)
    }
}
