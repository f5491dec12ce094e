/*
 * Shows a speech-improvement bubble. The constructor inflates a fixed layout into this view, sets
 * a bubble drawable as the background and keeps the text and icon views. applyTheme later recolors
 * all three from the tooltip color of a ThemeConfig.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.speech


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import app.di3.ActionCallback
import app.ui.helpers.UiHelpers as ColorMixer
import drawables.DrawableLoader
import graphics.ColorUtils
import app.ui4.ThemeConfig
import ru.yandex.androidkeyboard.ai.assistant.ui.speech.SpeechViewLookup as ViewLookup

class AiAssistantImproveSpeechView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr), ActionCallback {

    private val text: TextView
    private val icon: ImageView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.ai_assistant_improve_view_root, this, true)
        // The background is set once here, so it is already in place when applyTheme later tints
        // it through the background property.
        background = DrawableLoader.load(context, R.drawable.bubble_improve_5)

        text = ViewLookup.requireView(this, R.id.text) as TextView
        icon = ViewLookup.requireView(this, R.id.improve_speech_icon) as ImageView
    }

    override fun isActive(): Boolean = false

    override fun setTheme(config: ThemeConfig) {
    }

    override fun applyTheme(config: ThemeConfig) {
        // One opaque color drives the text, the icon tint and the background tint, which is
        // withAlpha(color, 0.08f). Because all three come from one source, they change together on
        // every applyTheme call.
        val color = ColorUtils.toOpaque(config.tooltips.color)

        text.setTextColor(color)
        DrawableLoader.tint(background, ColorMixer.withAlpha(color, 0.08f))
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
