/*
 * Speech recognizer view whose layout adds an AI assistant button. A click on it calls
 * improveSpeech on the interactor. The button and the title share space: while the button is
 * VISIBLE the title is GONE, and otherwise the base class decides. setAiAssistantVisible fades and
 * scales the button in or out, and resetAiAssistant hides it with that animation after the base
 * reset.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui.recognizer_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import bw.DialogState

import f4.ViewSupport

import gz.BaseSpeechRecognizerView

import o1.ColorConversions

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.ai.assistant.ui.speech.AiAssistantImproveSpeechView

class SpeechRecognizerWithAiAssistantViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseSpeechRecognizerView(context, attrs, defStyle, R.layout.kb_speech_recognizer_with_ai_assistant_layout) {

    /**
     * Resolved during construction, so this id must exist in the layout whose id is given to the
     * base class.
     */
    private val aiAssistantView: AiAssistantImproveSpeechView =
        ViewSupport.requireViewById(this, R.id.kb_speechrecognizer_ai_assistant)

    init {
        aiAssistantView.setOnClickListener {
            // Does nothing while no interactor is set.
            interactor?.improveSpeech()
        }
    }

    override fun resetAiAssistant() {
        super.resetAiAssistant()
        setAiAssistantVisible(false)
    }

    override fun applyTheme(style: DialogState) {
        super.applyTheme(style)
        titleView.setTextColor(ColorConversions.toArgb(style.speech.textColor))
    }

    override fun updateTitleVisibility() {
        if (aiAssistantView.getVisibility() == View.VISIBLE) {
            titleView.setVisibility(View.GONE)
        } else {
            super.updateTitleVisibility()
        }
    }

    fun setAiAssistantVisible(visible: Boolean) {
        if (visible) {
            // Showing starts at alpha 0 and half size and grows to full size over 300 ms. Hiding
            // reverses this in 200 ms.
            aiAssistantView.alpha = 0f
            aiAssistantView.scaleX = 0.5f
            aiAssistantView.scaleY = 0.5f
            aiAssistantView.setVisibility(View.VISIBLE)
            aiAssistantView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .start()
        } else {
            aiAssistantView.animate()
                .alpha(0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(200)
                .withEndAction {
                    // GONE is set only when the hide animation ends, so the title visibility is
                    // checked again here so the title can come back.
                    aiAssistantView.setVisibility(View.GONE)
                    updateTitleVisibility()
                }
                .start()
        }
        // Runs at once, not after the animation. When hiding, the assistant is still VISIBLE here,
        // so the title stays GONE until the end action runs.
        updateTitleVisibility()
    }
}
