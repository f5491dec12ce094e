/*
 * Builds the button setup for a BaseSuggestView subclass: a ButtonListener made from code 26 and
 * this view, three sizes from the resume/pause suggest dimension resources, the context, and the
 * stroked microphone drawable.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui.resume_pause_view

import android.content.Context
import android.util.AttributeSet

import speechbutton.SuggestButtonConfig

import speechview.BaseSuggestView

import speechlisteners.ButtonListener

import ru.yandex.androidkeyboard.R

class SpeechResumePauseSuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSuggestView(context, attrs, defStyleAttr) {

    /**
     * getDimension keeps the button size as a float, while getDimensionPixelSize rounds the bar
     * width and icon size to whole pixels.
     */
    override fun buttonConfig() =
        SuggestButtonConfig(
            ButtonListener(26, this),
            resources.getDimension(R.dimen.kb_speechrecognizer_resume_pause_suggest_button_size),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_resume_pause_suggest_button_bar_width),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_resume_pause_suggest_button_micro_icon_size),
            context,
            R.drawable.kb_speechrecognizer_stroke_mic_icon
        )
}
