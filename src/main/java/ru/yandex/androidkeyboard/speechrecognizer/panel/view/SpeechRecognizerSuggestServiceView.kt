/*
 * Shows the speech suggest panel: a resume/pause control and a title, and turns the control's
 * clicks into resume or pause calls on a presenter. Callers switch between two hints with
 * showPressMicHint and showSpeakHint, each of which sets the control's state and the title text
 * together. setVolume passes the microphone level to the control, and destroy releases it. Styling
 * only recolours the title, and skin changes are ignored.
 */
package ru.yandex.androidkeyboard.speechrecognizer.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import bw.DialogState

import bz.SpeechSuggestServicePresenter

import o1.ColorConversions

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.speechrecognizer.ui.resume_pause_view.SpeechResumePauseSuggestView

import app.lifecycle.Destroyable2 as Destroyable

import yo.StyleableView

import zy.SpeechSuggestServiceBinding

class SpeechRecognizerSuggestServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), StyleableView, Destroyable {

    /**
     * The lazy has no locking, so it must be read from one thread only. The init block reads it,
     * so the binding is in fact created inside the constructor.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SpeechSuggestServiceBinding(context, this) }
    private val resumePauseView by lazy(LazyThreadSafetyMode.NONE) { binding.resumePauseView }
    private val title by lazy(LazyThreadSafetyMode.NONE) { binding.title }

    /**
     * Assigned after construction. While it is null, resume and pause clicks are dropped silently.
     */
    var presenter: SpeechSuggestServicePresenter? = null

    init {
        binding.resumePauseView.setListener(::onResumePauseButtonClick)
    }

    override fun applyStyle(style: DialogState) {
        title.setTextColor(ColorConversions.toArgb(style.suggestTitleColor))
    }

    override fun canShowSuggest(): Boolean = true

    override fun onSkinChanged(style: DialogState) {}

    fun resetState() = resumePauseView.reset()

    fun setVolume(volume: Float) = resumePauseView.setVolume(volume)

    fun showPressMicHint() {
        resumePauseView.showPressMicState()
        title.text = resources.getString(R.string.kb_speechrecognizer_press_mic)
    }

    fun showSpeakHint() {
        resumePauseView.showSpeakState()
        title.text = resources.getString(R.string.kb_speechrecognizer_speak)
    }

    override fun destroy() = resumePauseView.destroy()

    /**
     * The control reports true for resume and false for pause. For example, accepted = false calls
     * onPauseRecord.
     */
    private fun onResumePauseButtonClick(accepted: Boolean) {
        if (accepted) {
            presenter?.onResumeRecord()
        } else {
            presenter?.onPauseRecord()
        }
    }
}
