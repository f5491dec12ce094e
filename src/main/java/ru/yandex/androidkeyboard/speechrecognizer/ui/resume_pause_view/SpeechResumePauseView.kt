/*
 * Builds the button setup for another BaseSuggestView subclass: a ButtonListener made from code 27
 * and this view, a size, a bar width, an icon size, the context, and the filled microphone
 * drawable.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui.resume_pause_view

import android.content.Context
import android.util.AttributeSet

import speechbutton.SuggestButtonConfig

import speechview.BaseSuggestView

import speechlisteners.ButtonListener

import ru.yandex.androidkeyboard.R

class SpeechResumePauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSuggestView(context, attrs, defStyleAttr) {

    /**
     * Unlike the suggest variant, only the button size comes from a resume/pause dimension; the
     * bar width and icon size reuse the general recognizer dimensions.
     */
    override fun buttonConfig(): SuggestButtonConfig =
        SuggestButtonConfig(
        ButtonListener(27, this),
        resources.getDimension(R.dimen.kb_speechrecognizer_resume_pause_button_size),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_bar_width),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_micro_icon_size),
            context,
            R.drawable.kb_speechrecognizer_filled_mic_icon
    )
}
