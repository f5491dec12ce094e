/*
 * Voice-input panel shown over the keyboard. It inflates its layout, wires the two side buttons
 * and the suggestion strip to listeners, and builds the circular resume/pause control only when
 * something first needs it. setPresenter must come before the lifecycle calls, because onResume,
 * onPause and every title refresh cast the presenter to SpeechRecognizerPresenter and assert it is
 * non-null. onResume, pause, showError and reset move the resume/pause icon into a numbered
 * drawable state and then reload the title from the presenter's resource id. applyTheme keeps the
 * last theme so that a resume/pause control inflated later gets the same colours.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import app.di3.ActionCallback
import app.dispatch3.ListenableView
import app.dispatch3.RecognitionResultListener
import app.dispatch3.ResumeListener
import app.dispatch3.SpeechRecognizerView
import app.dispatch3.SpeechViewClickListener
import app.holder.ViewFinder
import app.jallezo.SpeechRecognizerPresenter
import app.jallezo.SwitchTask
import app.jallezo.VoiceInputView
import app.theme.ColorUtils
import app.ui4.ThemeConfig
import app.util2.AndroidUtils
import ui.suggest.Suggestion
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer

class SpeechRecognizerViewImpl @JvmOverloads constructor(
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
    /**
     * Stays null until the resumePauseButton getter inflates it; destroy skips it while it is
     * still null.
     */
    private var resumePauseView: SpeechResumePauseView? = null
    private val suggestContainer: SpeechRecognizerDrawableSuggestContainer
    /**
     * Set by setPresenter. Every use casts it to SpeechRecognizerPresenter, so any other
     * VoiceInputView implementation fails with ClassCastException.
     */
    @JvmField var presenter: VoiceInputView? = null
    /**
     * Last theme passed to applyTheme, held for a resume/pause control inflated after theming;
     * destroy clears it.
     */
    private var state: ThemeConfig? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.offline_recognizer_view_voice_input, this, true)
        textView = ViewFinder.requireViewById(this, R.id.speech_text)
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.speech_title_text_size))
        leftButton = ViewFinder.requireViewById(this, R.id.speech_left_button)
        // Both buttons share one listener type with this view as target; the index (0 here, 1 for
        // the right button) tells them apart.
        leftButton.setOnClickListener(SpeechViewClickListener(this, 0))
        rightButton = ViewFinder.requireViewById(this, R.id.speech_right_button)
        rightButton.setOnClickListener(SpeechViewClickListener(this, 1))
        suggestContainer =
            ViewFinder.requireViewById(this, R.id.speech_suggest_container)
        suggestContainer.setSuggestActionsListener(RecognitionResultListener(this, 0))
    }

    /**
     * On first access this inflates the stub, applies the stored theme if one is set, and
     * registers this view as the ResumeListener. Later calls return the cached view, so the stub
     * is looked up and inflated only once.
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

    /**
     * Reading resumePauseButton inflates the control if needed. animateIcon reacts only when the
     * level crosses between zero and non-zero.
     */
    override fun setAudioLevel(level: Float) {
        val pauseResumeView = resumePauseButton as SpeechResumePauseView
        pauseResumeView.animateIcon(level)
    }

    override fun setTheme(config: ThemeConfig) {
        // do nothing
    }

    /**
     * Once this makes the panel visible, isListening returns true until close hides it.
     */
    override fun showListening() {
        visibility = VISIBLE
        startAnimation(
            AnimationUtils.loadAnimation(context,
                R.anim.anim_fade_in)
        )
    }

    /**
     * Chooses among four cases by comparing the new title with the shown one. Same text: any fade
     * is stopped and the text stays fully visible. New text empty: the old text fades out over 300
     * ms. Old text empty: the new text is set and fades in over 300 ms. Both non-empty and
     * different: the text is swapped at once at full alpha. For example, going from an empty title
     * to a non-empty one takes the fade-in path.
     */
    private fun updateText() {
        val textRes = (presenter as SpeechRecognizerPresenter).getThemeResId()
        val text = resources.getString(textRes)
        // Same text never restarts a fade; a running fade is stopped so the shown text stays
        // fully visible.
        if (text == textView.text) {
            if (text.isNotEmpty()) {
                textView.animate().cancel()
                textView.alpha = 1f
                textView.visibility = VISIBLE
            }
            return
        }
        // The old text stays on screen while it fades out; the empty text is passed to the
        // SwitchTask that fadeOut receives.
        if (text.isEmpty()) {
            AndroidUtils.fadeOut(textView, 300L, SwitchTask(1, this, text))
        } else {
            val currentText = textView.text
            if (currentText == null || currentText.isEmpty()) {
                textView.text = text
                AndroidUtils.fadeIn(textView, 300L)
            } else {
                // Stops any running fade so it cannot overwrite the alpha and visibility set just
                // below.
                textView.animate().cancel()
                textView.alpha = 1f
                textView.visibility = VISIBLE
                textView.text = text
            }
        }
    }

    /**
     * Clears the suggestions, puts the icon into drawable state 1 and reloads the title; this
     * inflates the resume/pause control if it is not yet built.
     */
    override fun reset() {
        suggestContainer.reset()
        val pauseResumeView = resumePauseButton as SpeechResumePauseView
        pauseResumeView.iconDrawable.applyState(1)
        updateText()
    }

    /**
     * ResumeListener callback, reached when the icon is tapped in state 4 or through pause(). It
     * stops the interactor if it is active and marks the presenter as not started. It throws if no
     * presenter has been set.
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
     * Detaches the listeners, destroys the resume/pause control only if it was inflated (destroy
     * never inflates it), and drops the stored theme.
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

    override fun setAiAssistantEnabled(enabled: Boolean) { /* AI assistant is always disabled */
    }

    /**
     * Colour roles from the palette: first tints both buttons and the title; second is the
     * suggestion text, border and accent background; third is the accent text. The suggestion
     * background is always transparent.
     */
    override fun applyTheme(state: ThemeConfig) {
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
     * Clears any accented suggestion (-1), starts recognition and then reloads the title for the
     * presenter's new state.
     */
    override fun onResume() {
        suggestContainer.setSuggestAccented(-1)
        val speechPresenter = presenter as SpeechRecognizerPresenter?
        speechPresenter!!.startRecognition()
        updateText()
    }

    /**
     * Redraws only when the size actually changed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            invalidate()
        }
    }

    /**
     * Programmatic pause, matching a tap on the icon in state 4. The listener is normally this
     * view, so onPause runs and refreshes the title, the icon moves to state 5, and the title is
     * refreshed once more.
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
     * Always false here; this panel has no assistant view.
     */
    override fun isActive(): Boolean {
        return false // AI assistant is always disabled
    }

    /**
     * A value of -1 is what this class passes to clear the accent.
     */
    override fun setCommandAccented(accent: Int) {
        suggestContainer.setSuggestAccented(accent)
    }

    /**
     * The title is reloaded after new suggestions arrive, since the presenter's title resource may
     * depend on them.
     */
    override fun setCommands(commands: List<Suggestion>) {
        suggestContainer.setSuggestions(commands)
        updateText()
    }

    /**
     * Gives the presenter's interactor a reference back to this view, so the interactor can drive
     * it. The presenter must be a SpeechRecognizerPresenter.
     */
    override fun setPresenter(presenter: VoiceInputView) {
        this.presenter = presenter
        (this.presenter as SpeechRecognizerPresenter?)!!.interactor.recognizerView = this
    }

    /**
     * Matches a tap on the icon outside state 4. Clearing the accent is repeated by onResume,
     * which the listener (normally this view) receives and which restarts recognition; then the
     * icon moves to state 3 and the title is refreshed.
     */
    override fun showError() {
        suggestContainer.setSuggestAccented(-1)
        val resumePauseView = resumePauseButton as SpeechResumePauseView
        val l = resumePauseView.getListener()
        l?.onResume()
        resumePauseView.iconDrawable.applyState(3)
        updateText()
    }
}
