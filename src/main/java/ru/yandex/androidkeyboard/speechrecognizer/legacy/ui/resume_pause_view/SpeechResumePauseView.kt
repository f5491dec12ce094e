/*
 * Builds the configuration for the regular resume/pause speech button. It uses the general bar
 * width and icon size dimensions with the filled microphone drawable.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view

import android.content.Context
import android.util.AttributeSet
import resumepause.ResumePauseButtonParams
import ru.yandex.androidkeyboard.R
import speechbutton.SpeechButtonView

class SpeechResumePauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpeechButtonView(context, attrs, defStyleAttr) {
    override fun createConfig(): ResumePauseButtonParams {
        // Passing invalidate lets the params request redraws. The size is a float dimension, while
        // bar width and icon size are whole pixels.
        return ResumePauseButtonParams(
            { invalidate() },
            resources.getDimension(R.dimen.kb_speechrecognizer_resume_pause_button_size),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_bar_width),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_micro_icon_size),
            context,
            R.drawable.kb_speechrecognizer_filled_mic_icon
        )
    }
}
