/*
 * Voice-input panel with an extra AI assistant button that animates in and out. Apart from that
 * button it follows the plain panel: the resume/pause control is built lazily, the presenter must
 * be a SpeechRecognizerPresenter set through setPresenter, and lifecycle calls set numbered icon
 * states and then reload the title. The assistant view's visibility is shared state. While it is
 * VISIBLE the title is hidden, and isActive returns true. setAiAssistantEnabled and reset change
 * that visibility and then refresh the title.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import app.di3.ActionCallback
import app.dispatch3.AiAssistantClickListener
import app.dispatch3.ListenableView
import app.dispatch3.RecognitionResultListener
import app.dispatch3.ResumeListener
import app.dispatch3.SpeechRecognizerView
import app.holder.ViewFinder
import app.jallezo.SpeechRecognizerPresenter
import app.jallezo.SwitchTask
import app.jallezo.VoiceInputView
import app.theme.ColorUtils
import app.ui4.ThemeConfig
import app.util2.AndroidUtils
import com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable
import ui.suggest.Suggestion
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.ai.assistant.ui.speech.AiAssistantImproveSpeechView
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer

class SpeechRecognizerWithAiAssistantViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    SpeechRecognizerView,
    ResumeListener,
    ActionCallback {
    val textView: TextView
    private val leftButton: AppCompatImageButton
    private val rightButton: AppCompatImageButton
    private var resumePauseView: SpeechResumePauseView? = null
    /**
     * Its visibility is read by isActive and updateText.
     */
    private val aiAssistantView: AiAssistantImproveSpeechView
    private val suggestContainer: SpeechRecognizerDrawableSuggestContainer
    @JvmField var presenter: VoiceInputView? = null
    private var state: ThemeConfig? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.offline_recognizer_view_ai_with_voice_input, this, true)
        textView = ViewFinder.requireViewById(this, R.id.speech_text)
        leftButton = ViewFinder.requireViewById(this, R.id.speech_left_button)
        // All three clickable views share AiAssistantClickListener with this view as target, told
        // apart by index 0, 1 and 2.
        leftButton.setOnClickListener(AiAssistantClickListener(this, 0))
        rightButton = ViewFinder.requireViewById(this, R.id.speech_right_button)
        rightButton.setOnClickListener(AiAssistantClickListener(this, 1))
        aiAssistantView = ViewFinder.requireViewById(this, R.id.ai_continue_button)
        aiAssistantView.setOnClickListener(AiAssistantClickListener(this, 2))
        suggestContainer =
            ViewFinder.requireViewById(this, R.id.speech_suggest_container)
        suggestContainer.setSuggestActionsListener(RecognitionResultListener(this, 1))
    }

    /**
     * Caches the control after the first inflation, applies any stored theme and registers this
     * view as its listener.
     */
    private val resumePauseButton: ListenableView
        get() {
            if (resumePauseView == null) {
                val stub: StyleableViewStub = ViewFinder.requireViewById(this, R.id.speech_circle_container)
                resumePauseView = stub.inflate() as SpeechResumePauseView
                if (state != null) {
                    resumePauseView!!.applyTheme(state!!)
                }
                resumePauseView!!.setListener(this)
            }
            return resumePauseView!!
        }

    override fun setAudioLevel(level: Float) {
        val pauseResumeView = resumePauseButton as SpeechResumePauseView
        pauseResumeView.animateIcon(level)
    }

    override fun setTheme(config: ThemeConfig) {
        // do nothing
    }

    override fun showListening() {
        visibility = VISIBLE
        startAnimation(
            AnimationUtils.loadAnimation(context,
                R.anim.anim_fade_in)
        )
    }

    private fun updateText() {
        // While the assistant button is visible the title is removed from layout and the presenter
        // is not consulted. This includes the whole 200 ms hide animation, because visibility
        // stays VISIBLE until it ends.
        if (aiAssistantView.visibility == VISIBLE) {
            textView.visibility = GONE
            return
        }
        // Unlike the early return above, this line throws if no presenter has been set.
        val text = resources.getString((presenter as SpeechRecognizerPresenter).getThemeResId())
        if (text == textView.text) {
            if (text.isNotEmpty()) {
                textView.animate().cancel()
                textView.alpha = 1f
                textView.visibility = VISIBLE
            }
            return
        }
        if (text.isEmpty()) {
            // Same fade-out path as the plain panel; the SwitchTask here carries index 2.
            AndroidUtils.fadeOut(textView, 300L, SwitchTask(2, this, text))
        } else {
            val currentText = textView.text
            if (currentText == null || currentText.isEmpty()) {
                textView.text = text
                AndroidUtils.fadeIn(textView, 300L)
            } else {
                // Cancels a running fade so it cannot overwrite the alpha set below.
                textView.animate().cancel()
                textView.alpha = 1f
                textView.visibility = VISIBLE
                textView.text = text
            }
        }
    }

    /**
     * This does not call updateText itself. setAiAssistantEnabled(false) refreshes the title right
     * away and again once the hide animation ends.
     */
    override fun reset() {
        suggestContainer.reset()
        val pauseResumeView = resumePauseButton as SpeechResumePauseView
        pauseResumeView.iconDrawable.applyState(1)
        setAiAssistantEnabled(false)
    }

    /**
     * Stops the interactor if it is active and marks the presenter as not started; reached from
     * the icon tap in state 4 or from pause().
     */
    override fun onPause() {
        val speechPresenter = presenter as SpeechRecognizerPresenter?
        speechPresenter!!.interactor.stopIfActive()
        speechPresenter.started = false
        updateText()
    }

    override fun close() {
        visibility = GONE
    }

    /**
     * The assistant button's click listener is not detached here, only the two side buttons'
     * listeners.
     */
    override fun destroy() {
        leftButton.setOnClickListener(null)
        rightButton.setOnClickListener(null)
        if (resumePauseView != null) {
            resumePauseView!!.destroy()
        }
        suggestContainer.destroy()
        state = null
    }

    /**
     * Show: the view starts at alpha 0 and scale 0.5, becomes VISIBLE and grows to full size over
     * 300 ms. Hide: it shrinks back to alpha 0 and scale 0.5 over 200 ms while staying VISIBLE. At
     * the end a BrowserTimeoutRunnable runs on the view and the title is reloaded. The final
     * updateText runs immediately, so on show the title disappears at once.
     */
    override fun setAiAssistantEnabled(enabled: Boolean) {
        if (enabled) {
            aiAssistantView.alpha = 0.0f
            aiAssistantView.scaleX = 0.5f
            aiAssistantView.scaleY = 0.5f
            aiAssistantView.visibility = VISIBLE
            aiAssistantView.animate()
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(300)
                .start()
        } else {
            aiAssistantView.animate()
                .alpha(0.0f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(200)
                .withEndAction {
                    // The title refresh comes after the runnable, so it sees whatever visibility
                    // the view has once the runnable finishes.
                    BrowserTimeoutRunnable(
                        15,
                        aiAssistantView
                    ).run()
                    updateText()
                }
                .start()
        }
        updateText()
    }

    /**
     * Themes the assistant view first, then applies the same palette roles as the plain panel.
     */
    override fun applyTheme(state: ThemeConfig) {
        aiAssistantView.applyTheme(state)
        this.state = state
        if (resumePauseView != null) {
            resumePauseView!!.applyTheme(state)
        }
        val palette = state.quad
        val textColor = palette.second
        suggestContainer.setTextColor(textColor)
        suggestContainer.setSuggestBackgroundColor(ColorUtils.toColor(Color.TRANSPARENT))
        suggestContainer.setAccentTextColor(palette.third)
        suggestContainer.setBorderColor(textColor)
        suggestContainer.setAccentBackgroundColor(textColor)
        suggestContainer.invalidate()
        val stateList = ColorStateList.valueOf(ColorUtils.toArgb(palette.first))
        ImageViewCompat.setImageTintList(rightButton, stateList)
        ImageViewCompat.setImageTintList(
            leftButton, ColorStateList.valueOf(
                ColorUtils.toArgb(palette.first)
            )
        )
        textView.setTextColor(ColorUtils.toArgb(palette.first))
    }

    /**
     * Clears the suggestion accent and starts recognition; the title stays hidden if the assistant
     * view is visible.
     */
    override fun onResume() {
        suggestContainer.setSuggestAccented(-1)
        val speechPresenter = presenter as SpeechRecognizerPresenter?
        speechPresenter!!.startRecognition()
        updateText()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            invalidate()
        }
    }

    /**
     * Same as a tap in icon state 4: the listener's onPause, then icon state 5, then a title
     * refresh.
     */
    override fun pause() {
        val pauseResumeView = resumePauseButton as SpeechResumePauseView
        val l = pauseResumeView.getListener()
        l?.onPause()
        pauseResumeView.iconDrawable.applyState(5)
        updateText()
    }

    /**
     * Listening from showListening until close: the panel is shown over the keys, whether its icon is still entering,
     * shows the level bars or rests after a pause.
     */
    override fun isListening(): Boolean = visibility == VISIBLE

    /**
     * True from the moment the view is shown until the hide animation's end action changes its
     * visibility.
     */
    override fun isActive(): Boolean {
        return aiAssistantView.visibility == VISIBLE
    }

    override fun setCommandAccented(accent: Int) {
        suggestContainer.setSuggestAccented(accent)
    }

    override fun setCommands(commands: List<Suggestion>) {
        suggestContainer.setSuggestions(commands)
        updateText()
    }

    override fun setPresenter(presenter: VoiceInputView) {
        this.presenter = presenter
        (this.presenter as SpeechRecognizerPresenter?)!!.interactor.recognizerView = this
    }

    /**
     * Same as a tap outside state 4: the listener's onResume restarts recognition, then the icon
     * moves to state 3.
     */
    override fun showError() {
        suggestContainer.setSuggestAccented(-1)
        val pauseResumeView = resumePauseButton as SpeechResumePauseView
        val l = pauseResumeView.getListener()
        l?.onResume()
        pauseResumeView.iconDrawable.applyState(3)
        updateText()
    }

    companion object {
        const val initialState = 0
    }
}
