/*
 * Builds the configuration for a compact resume/pause speech button. It uses the suggest-sized
 * dimensions and the stroke microphone drawable, and hands the parameters a callback that redraws
 * this view.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view

import android.content.Context
import android.util.AttributeSet
import resumepause.ResumePauseButtonParams
import ru.yandex.androidkeyboard.R
import speechbutton.SpeechButtonView

class SpeechResumePauseSuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpeechButtonView(context, attrs, defStyleAttr) {
    override fun createConfig(): ResumePauseButtonParams {
        // The button size is read as a float dimension, while bar width and icon size are rounded
        // to whole pixels. The lambda lets the params trigger redraws of this view.
        return ResumePauseButtonParams(
            { invalidate() },
            resources.getDimension(R.dimen.kb_speechrecognizer_resume_pause_suggest_button_size),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_resume_pause_suggest_button_bar_width),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_resume_pause_suggest_button_micro_icon_size),
            context,
            R.drawable.kb_speechrecognizer_stroke_mic_icon
        )
    }
}
