/*
 * Builds the keyboard's speech recognition panel. It inflates a layout, wires the backspace, close
 * and command-suggestion views to listeners, and shows presenter state through a hint text, a
 * lazily created resume/pause button and a command list. Assigning the presenter gives that
 * presenter's state a reference back to this view. updateHintText reads that presenter's session
 * and commands, so a presenter must be set before any method that calls it. Color schemes are
 * cached so a resume/pause button created later gets the current colors.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import speechview.ColorSchemeBindable as ClipItemBindable
import color.ColorConverter
import speechview.HintFade as d_2
import command.SpeechCommand
import pausestate.PauseStatus
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer
import speechpresenter.ColorSchemeListener
import speechpresenter.SpeechPresenter
import speechpresenter.SpeechPresenterImpl
import speechsession.SpeechSession
import speechview.InputStateProvider
import speechview.ResumePauseButton
import speechview.SuggestActionsHandler
import speechview.ViewClickListener
import theme.ClipItemModel
import util.ObjectsHelper
import app.holder.ViewFinder

class SpeechRecognizerView(
    context: Context,
    attrSet: AttributeSet
) : ConstraintLayout(context, attrSet, 0), ClipItemBindable, ColorSchemeListener, InputStateProvider {

    /**
     * Stays null until the resumePauseButton getter inflates the stub; until then applyColorScheme
     * only stores the scheme.
     */
    var resumePauseView: SpeechResumePauseView? = null

    /**
     * The setter casts the value to SpeechPresenterImpl and stores this view in its state, so only
     * that implementation can be assigned.
     */
    var presenter: SpeechPresenter? = null
        set(
        value
        ) {
            field = value
            ((value as SpeechPresenterImpl).state).view = this
        }

    /**
     * The last scheme applied, kept so the lazily inflated resume/pause view can be colored when
     * it is created.
     */
    var colorScheme: ClipItemModel? = null

    val closeButton: AppCompatImageButton
    val whatToDoText: TextView
    val suggestContainer: SpeechRecognizerDrawableSuggestContainer
    val backspaceButton: AppCompatImageButton

    init {
        // attachToRoot is true, so the inflated children become children of this layout and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.kb_speechrecognizer_layout, this, true)

        whatToDoText = findViewById<TextView>(R.id.kb_speechrecognizer_what_to_do_text).apply {
            // The dimension is applied in raw pixels, so no further sp scaling is added on top of
            // the resource value.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.kb_speechrecognizer_text_size)
            )
        }
        backspaceButton =
            (ViewFinder.requireView(this, R.id.kb_speechrecognizer_backspace) as AppCompatImageButton)
                .apply { setOnClickListener(ViewClickListener (
                    this@SpeechRecognizerView,
                    0
                ))
                }
        closeButton =
            (ViewFinder.requireView(this, R.id.kb_speechrecognizer_close) as AppCompatImageButton).apply {
                // The same listener type is built with 1 here and 0 for backspace, so the two
                // buttons' clicks differ only in that argument.
                setOnClickListener(ViewClickListener (this@SpeechRecognizerView, 1))
            }
        suggestContainer =
            (ViewFinder.requireView(this, R.id.kb_speechrecognizer_commands_container) as SpeechRecognizerDrawableSuggestContainer).apply {
                setSuggestActionsListener(SuggestActionsHandler (this@SpeechRecognizerView))
            }
    }

    // Inflates the resume/pause button from its stub on first access.
    private val resumePauseButton: ResumePauseButton
        get() {
            var speechresumePauseView = resumePauseView
            if (speechresumePauseView == null) {
                // The result is cached in resumePauseView, so this branch runs only while that
                // field is null.
                speechresumePauseView = (ViewFinder.requireView(this, R.id.kb_speech_recognizer_esume_pause_button) as StyleableViewStub).inflateView() as SpeechResumePauseView
                // With no scheme yet, the view stays uncolored until applyColorScheme runs and
                // finds it through resumePauseView.
                colorScheme?.also { speechresumePauseView.applyColorScheme(it) }
                speechresumePauseView.setListener(this)
                resumePauseView = speechresumePauseView
            }
            return speechresumePauseView
        }

    override fun applyColorScheme(colorScheme: ClipItemModel) {
        this.colorScheme = colorScheme
        val resumePause = this.resumePauseView
        if (resumePause != null) {
            resumePause.applyColorScheme(colorScheme)
        }
        val palette = colorScheme.palette
        // One converted icon tint colors the hint text and both buttons.
        val iconColor = ColorConverter.toArgb(palette.iconTint)
        whatToDoText.setTextColor(iconColor)
        ImageViewCompat.setImageTintList(closeButton, ColorStateList.valueOf(iconColor))
        ImageViewCompat.setImageTintList(backspaceButton, ColorStateList.valueOf(iconColor))
        suggestContainer.apply {
            // The suggest background comes from the fixed value 0. Border, text and accent
            // background use the main color, and accented text uses the accent color.
            setSuggestBackgroundColor(app.theme.ColorUtils.toColor(0))
            setBorderColor(palette.mainColor)
            setTextColor(palette.mainColor)
            setAccentBackgroundColor(palette.mainColor)
            setAccentTextColor(palette.accentColor)
            invalidate()
        }
    }

    fun animatePauseProgress(progress: Float) {
        // Reading resumePauseButton inflates the button if needed, so this works before the button
        // was ever shown.
        val animationState = (resumePauseButton as SpeechResumePauseView).controller.animationState
        // Only a change between zero and nonzero starts an animation. For example, progress 0.4
        // while the animation sits at 0.6 does nothing. Progress 0 while it sits at 0.5 runs 0.5
        // to 0, cancelling the running animator first.
        if (progress > 0.0f && animationState.progress == 0.0f) {
            animationState.animator.apply {
                cancel()
                setFloatValues(0.0f, 1.0f)
                start()
            }
        } else if (progress == 0.0f && animationState.progress > 0.0f) {
            animationState.animator.apply {
                cancel()
                setFloatValues(animationState.progress, 0.0f)
                start()
            }
        }
    }

    fun resetPauseState() {
        (resumePauseButton as SpeechResumePauseView).resetToPause()
        updateHintText()
    }

    fun resetCommandState() {
        suggestContainer.apply {
            setSuggestAccented(-1)
        }
        (resumePauseButton as SpeechResumePauseView).resetToResume()
        updateHintText()
    }

    /**
     * In command mode the hint is the commands title when the presenter's command list has items,
     * otherwise the speak prompt. Outside command mode it is the empty_text resource.
     */
    fun updateHintText() {
        val resources = resources
        val session = (presenter as SpeechPresenterImpl).state.session as SpeechSession

        val hint = resources.getString(
            if (session.isCommandMode) {
                val commands = (presenter as SpeechPresenterImpl).state.commands
                if (commands != null && commands.items.isNotEmpty()) {
                    R.string.kb_speechrecognizer_not_empty_commands_title
                } else {
                    R.string.kb_speechrecognizer_speak
                }
            } else {
                R.string.empty_text
            }
        )

        // An unchanged hint never restarts a fade; a running fade is stopped so the shown hint stays
        // fully visible.
        if (ObjectsHelper.isEqual(hint, whatToDoText.getText())) {
            if (hint.length != 0) {
                whatToDoText.animate().cancel()
                whatToDoText.alpha = 1f
                whatToDoText.visibility = View.VISIBLE
            }
            return
        } else if (hint.length == 0) {
            // The hint becomes empty while text is shown. The change goes to d_2.W with a lambda
            // that sets the text, and 300 ms.
            d_2.W(whatToDoText, { whatToDoText.setText(hint) }, 300L)
        } else if (whatToDoText.text == null || whatToDoText.text!!.length == 0) {
            // Text appears where none was shown: it is set first, then passed to d_2.V with 300
            // ms.
            whatToDoText.text = hint
            d_2.V(whatToDoText, 300L)
        } else {
            // One non-empty hint replaces another. Any running animation is cancelled and the new
            // text shows at full opacity at once.
            whatToDoText.animate().cancel()
            whatToDoText.alpha = 1f
            whatToDoText.visibility = View.VISIBLE
            whatToDoText.text = hint
        }
    }

    fun resetRecognizerState() {
        suggestContainer.reset()
        (resumePauseButton as SpeechResumePauseView).controller.setPauseStatus(PauseStatus.NONE)
        updateHintText()
    }

    override fun isInputEnabled(): Boolean {
        // Always false for this view.
        return false
    }

    /**
     * Left empty; colors reach this view only through applyColorScheme.
     */
    override fun onColorSchemeChanged(colorScheme: ClipItemModel) {
    }

    fun setCommandAccented(i: Int) {
        suggestContainer.setSuggestAccented(i)
    }

    fun setCommands(list: List<SpeechCommand>) {
        suggestContainer.showCommands(list)
        // The hint is recomputed from the presenter's state commands, not from the list passed
        // here.
        updateHintText()
    }

    override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onSizeChanged(i, i2, i3, i4)
        // Parameters are new width, new height, old width, old height. A resize from 1080x600 to
        // 1080x600 returns without redrawing.
        if (i == i3 && i2 == i4) {
            return
        }
        invalidate()
    }
}
