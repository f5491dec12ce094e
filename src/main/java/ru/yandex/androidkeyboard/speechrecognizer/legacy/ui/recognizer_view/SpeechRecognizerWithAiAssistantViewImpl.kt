/*
 * A recognizer view variant with an AI-assistant view that is wired to `ActionClickListener(1,
 * this)`. `setAiAssistantVisible` fades and scales that view in or out, and `updateTitle` hides
 * the title whenever the assistant is visible. `reset` always ends with the assistant being
 * hidden.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.recognizer_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import b2.ColorUtils
import b30.ActionClickListener
import b30.RecognizerView
import h5.EndActionRunnable
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.ai.assistant.ui.speech.AiAssistantImproveSpeechView
import u4.ViewBinder
import xz.SpeechUiState

internal class SpeechRecognizerWithAiAssistantViewImpl : RecognizerView {

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr,
        R.layout.kb_speech_recognizer_with_ai_assistant_layout
    ) {
        aiAssistantView.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * Property initializers run before the secondary constructor body, so this field is already
     * set when the constructor attaches the click listener.
     */
    private val aiAssistantView =
        ViewBinder.findView(this, R.id.kb_speechrecognizer_ai_assistant) as AiAssistantImproveSpeechView

    override fun updateTitle() {
        // While the assistant is visible the base title logic is skipped entirely, and the title
        // stays hidden.
        if (aiAssistantView.visibility == View.VISIBLE) {
            titleView.visibility = View.GONE
        } else {
            super.updateTitle()
        }
    }

    fun setAiAssistantVisible(visible: Boolean) {
        val view: View = aiAssistantView
        if (visible) {
            // The view starts transparent at half scale before being made visible, so it grows to
            // full size over 300 ms instead of popping in.
            view.alpha = 0f
            view.scaleX = 0.5f
            view.scaleY = 0.5f
            view.visibility = View.VISIBLE
            view.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .start()
        } else {
            // Hiding shrinks and fades over 200 ms. Visibility is left to the end action, which
            // then recomputes the title.
            view.animate()
                .alpha(0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(200)
                .withEndAction {
                    EndActionRunnable(2, view).run()
                    updateTitle()
                }
                .start()
        }
        // On hide, visibility is not yet changed when this runs, so the title follows the view's
        // state before the animation ends, and again when the end action runs.
        updateTitle()
    }

    override fun reset() {
        // The base reset runs first, and the assistant is then animated out.
        super.reset()
        setAiAssistantVisible(false)
    }

    override fun applyTheme(uiState: SpeechUiState) {
        // The title color is set after base theming, so it is the last color applied to the title
        // in this call.
        super.applyTheme(uiState)
        titleView.setTextColor(ColorUtils.toArgb(uiState.recognizer.titleColor))
    }

}
