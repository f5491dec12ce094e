/*
 * The keyboard's LLM speech-recognizer panel: it inflates its layout, finds its child views and
 * hands styling, layout and animation work to a set of lazily built controllers. Theme colors
 * arrive through applyUiState, and click handlers are wired in setListener. Each new LlmState
 * passes through applyState, which skips equal states and then updates visibility, buttons, the
 * language label, the enabled group, the onboarding dialog and undo/redo. Size changes, and after
 * the first state every layout change, rerun updateControlPositions, which tracks suggest
 * visibility and overlap and moves the language button above the close button when it would
 * collide. The companion handlers cast the listener to LlmSpeechRecognizerPresenter and change its
 * state directly.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import anim.ViewChecks
import app.di3.ActionCallback as SpeechStateBinder
import binding.ViewHolder
import callback.ButtonCallbacks
import graphics.ColorUtils
import com.google.android.material.snackbar.SnackbarContentLayout
import constraints.ConstraintEditor
import contract.LlmSpeechRecognizerView
import java.util.ArrayList
import java.util.LinkedHashSet
import keyboard.KeyboardState
import layouts.KeyboardLayout
import llmview.DisableOnRecognitionGroupController
import llmview.LlmSpeechRecognizerListener
import llmview.LlmSwitchLanguagePositionController
import llmview.OnboardingDialogController
import llmview.SnackbarController
import llmview.SnackbarDismissCallback
import llmview.SnackbarLayoutListener
import llmview.SuggestCommandStatusController
import llmview.SwitchLanguageButtonController
import model.LlmEffect
import model.LlmErrorEffect
import model.LlmSpeechRecognizerPresenter
import model.LlmState
import model.UndoRedoAction
import params.EventParams
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.delete.SpeechRecognizerDeleteButtonView
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer
import snackbars.SnackbarBuilder
import strings.StringFormatting
import app.ui4.ThemeConfig as SpeechUiState
import undoredo.UndoRedoState
import app.holder.ViewFinder

class LlmSpeechRecognizerViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    SpeechStateBinder, LlmSpeechRecognizerView {

    /**
     * Set by setListener and cleared by destroy. The snackbar retry reads this field at click
     * time, so a retry after destroy does nothing.
     */
    private var listener: LlmSpeechRecognizerListener? = null
    /**
     * Null until the first applyState. That null makes the first visible state count as becoming
     * visible and the first hidden state count as becoming invisible, and it also gates the
     * one-time layout listener.
     */
    private var lastState: LlmState? = null

    /**
     * Filled only in init with the status, suggest, onboarding and hint views, which are not kept
     * in their own fields.
     */
    private val views: ViewHolder

    private val closeButton: AppCompatImageButton

    private val controlPanel: LlmControlPanelView

    private val switchLanguageButton: AppCompatImageButton
    private val switchLanguageText: TextView

    private val backspaceButton: SpeechRecognizerDeleteButtonView

    private val resumePauseButton: LlmResumePauseButtonView
    private val undoRedoButton: LlmUndoRedoButtonView

    private val commandsContainer: SpeechRecognizerDrawableSuggestContainer

    init {
        // Attaching to this layout must come before the lookups below, and each lookup throws if
        // its ID is not among the inflated children.
        LayoutInflater.from(context).inflate(
            R.layout.kb_llm_speech_recognizer_layout,
            this,
            true
        )

        switchLanguageButton = requireView(R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon)
        switchLanguageText = requireView(R.id.kb_llm_speechrecognizer_switch_language_button_text)
        undoRedoButton = requireView(R.id.kb_llm_speechrecognizer_undo_redo_button)
        backspaceButton = requireView(R.id.kb_speechrecognizer_backspace)
        closeButton = requireView(R.id.kb_speechrecognizer_close)
        commandsContainer = requireView(R.id.kb_speechrecognizer_commands_container)
        controlPanel = requireView(R.id.kb_speechrecognizer_control_panel)
        val compactStatus: LlmStatusView = requireView(R.id.kb_speechrecognizer_llm_compact_status_view)
        val status: LlmStatusView = requireView(R.id.kb_speechrecognizer_llm_status_view)
        val compactSuggest: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_compact)
        val emptyText1: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_empty_text_1)
        val emptyText2: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_empty_text_2)
        val emptyText3: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_empty_text_3)
        val hasText1: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_has_text_1)
        val hasText2: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_has_text_2)
        val hasText3: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_has_text_3)
        val hasText4: LlmSuggestView = requireView(R.id.kb_speechrecognizer_llm_suggest_view_has_text_4)
        val onboardingDialog: LlmOnboardingDialogView = requireView(R.id.kb_speechrecognizer_onboarding_dialog)
        val onboardingFade: View = requireView(R.id.kb_speechrecognizer_onboarding_fade)
        resumePauseButton = requireView(R.id.kb_speechrecognizer_resume_pause_button)
        val whatToDo: TextView = requireView(R.id.kb_speechrecognizer_what_to_do_text)

        views = ViewHolder().also {
            it.compactStatus = compactStatus
            it.status = status
            it.compactSuggest = compactSuggest
            it.emptyText1 = emptyText1
            it.emptyText2 = emptyText2
            it.emptyText3 = emptyText3
            it.hasText1 = hasText1
            it.hasText2 = hasText2
            it.hasText3 = hasText3
            it.hasText4 = hasText4
            it.onboardingDialog = onboardingDialog
            it.onboardingFade = onboardingFade
            it.whatToDo = whatToDo
        }
    }

    /**
     * These delegates are created after the init block runs, so init must not touch them.
     * LazyThreadSafetyMode.NONE means each one must be first used from a single thread.
     */
    private val switchLanguageButtonController by lazy(LazyThreadSafetyMode.NONE) { SwitchLanguageButtonController(this) }
    private val llmSwitchLanguagePositionController by lazy(LazyThreadSafetyMode.NONE) { LlmSwitchLanguagePositionController(this) }
    private val onboardingDialogController by lazy(LazyThreadSafetyMode.NONE) { OnboardingDialogController(this) }
    private val disableOnRecognitionGroupController by lazy(LazyThreadSafetyMode.NONE) { DisableOnRecognitionGroupController(this) }
    private val suggestCommandStatusController by lazy(LazyThreadSafetyMode.NONE) { SuggestCommandStatusController(this) }
    private val snackbarController by lazy(LazyThreadSafetyMode.NONE) { SnackbarController(this) }

    // Same lookup and error message as a generated view binding.
    private fun <T : View> requireView(id: Int): T =
        ViewFinder.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun supportsUiState(): Boolean = true

    /**
     * Preview themes are ignored; only applyUiState changes colors.
     */
    override fun applyPreviewUiState(state: SpeechUiState) {
    }

    override fun applyUiState(state: SpeechUiState) {
        // Stored so that showErrorSnackbar can pass controller.theme to SnackbarBuilder. A
        // snackbar shown before the first applyUiState gets whatever theme the controller held at
        // creation.
        snackbarController.theme = state

        val colorPalette = state.palette
        val iconColor = ColorUtils.toArgb(colorPalette.iconColor)
        val accentBackgroundColor = ColorUtils.toArgb(state.accentBackgroundColor)
        with(switchLanguageButtonController) {
            icon.imageTintList = ColorStateList.valueOf(iconColor)
            with(text) {
                setTextColor(iconColor)
                (backgroundDrawable.value as GradientDrawable).apply {
                    setColor(accentBackgroundColor)
                    background = this
                }
            }
        }
        with(suggestCommandStatusController) {
            with(suggestContainer) {
                setTextColor(colorPalette.textColor)
                setSuggestBackgroundColor(ColorUtils.fromArgb(DEFAULT_VALUE))
                setAccentTextColor(colorPalette.accentTextColor)
                setBorderColor(colorPalette.textColor)
                // The border and the accent background both take the palette's text color, not an
                // accent color.
                setAccentBackgroundColor(colorPalette.textColor)
                // Redraws once, after all the color setters above have run.
                invalidate()
            }
            hintText.setTextColor(ColorUtils.toArgb(colorPalette.iconColor))
        }

        // The close icon gets the same icon color as the globe icon and the hint text.
        closeButton.imageTintList = ColorStateList.valueOf(ColorUtils.toArgb(colorPalette.iconColor))
    }

    /**
     * Each call replaces every click handler. The lambdas capture this argument, not the field, so
     * they keep calling it after destroy clears the field.
     */
    override fun setListener(listener: LlmSpeechRecognizerListener) {
        this.listener = listener

        closeButton.setOnClickListener { listener.onCloseClick() }

        with(switchLanguageButtonController) {
            // One shared lambda, so the icon and the text both run cycleLayout with the same
            // listener.
            val switchLanguage = { cycleLayout(listener) }
            icon.setOnClickListener { switchLanguage() }
            text.setOnClickListener { switchLanguage() }
        }

        // The first callback confirms and the second cancels. The same two-slot ButtonCallbacks
        // below maps to resume and pause.
        controlPanel.setListener(
            ButtonCallbacks(
                { listener.confirmCommand() },
                { listener.cancelCommand() }
            )
        )

        resumePauseButton.setListener(
            ButtonCallbacks(
                { listener.onResumeClick() },
                { listener.onPauseClick() }
            )
        )

        onboardingDialogController.run {
            // Tapping the fade or the dialog only updates the presenter through
            // hideOnboardingDialog. The fade-out animation runs later, when applyState sees
            // isOnboardingShown turn false.
            val onClickHideDialog = { hideOnboardingDialog(listener) }
            fade.setOnClickListener { onClickHideDialog() }
            dialog.setListener { onClickHideDialog() }
        }

        undoRedoButton.setListener { undoOrRedo(listener) }
        // Stored on the controller instead of set as a view click listener.
        suggestCommandStatusController.onCommandClick = { listener.onCommandsClick() }
    }

    /**
     * Clears the field and stops the two views that own their own resources. Controllers that were
     * never created stay uncreated.
     */
    override fun destroy() {
        listener = null
        commandsContainer.destroy()
        resumePauseButton.destroy()
    }

    fun applyState(state: LlmState) {
        // Uses ==, so a repeated or equal state returns early and lastState is left as it was.
        if (state == lastState) {
            return
        }
        // For example, lastState visible and state visible gives false for both flags. lastState
        // null and state hidden gives becomeInvisible true, because null != false.
        val becomeVisible = state.isVisible && lastState?.isVisible != true
        val becomeInvisible = state.isVisible.not() && lastState?.isVisible != false
        // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
        this.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        // Added on the first state only (lastState is null until then), so one listener serves
        // every later layout.
        if (lastState == null) {
            // On each later layout pass this rechecks positions. Because updateControlPositions
            // rewrites constraints only when its decision flips, the relayout it triggers settles
            // after one extra pass.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateControlPositions() }
        }
        resumePauseButton.run {
            if (becomeVisible) {
                // The button and the suggest container both start their animations only on the
                // hidden-to-visible transition.
                startAnimation()
                suggestCommandStatusController.suggestContainer.startAnimation()
            }
            if (becomeInvisible) {
                // Dismisses the snackbar last stored by showErrorSnackbar, if there is one, when
                // the panel hides.
                snackbarController.snackbar?.dispatchDismiss(3)
            }
            setState(state.resumePauseState)
        }
        controlPanel.updateState(state.controlPanelState, becomeVisible)
        with(switchLanguageButtonController) {
            val newLanguage = state.language
            // The label text is set on every state. The accessibility event fires only when the
            // language differs from the value remembered in the controller.
            text.text = StringFormatting.shorten(3, newLanguage)
            if (newLanguage != language) {
                language = newLanguage
                icon.sendAccessibilityEvent(2048)
            }
        }
        disableOnRecognitionGroupController.run {
            val enabled = state.isEnabled
            // Every view in the group follows isEnabled. The animator is started or reversed on
            // each applied state, even when isEnabled has not changed.
            for (view in disabledViews) {
                view.isEnabled = enabled
            }
            if (enabled) {
                animator.value.start()
            } else {
                animator.value.reverse()
            }
        }
        suggestCommandStatusController.updateStatus(state.commandStatus)
        onboardingDialogController.run {
            val shown = state.isOnboardingShown
            // Acts only when the shown flag differs from the controller's remembered value. When
            // showing, both views start at alpha 0 and are made visible before the animator runs,
            // so they fade in from transparent.
            if (shown != isDialogShown) {
                isDialogShown = shown
                if (shown) {
                    fade.alpha = 0.0f
                    fade.visibility = View.VISIBLE
                    dialog.alpha = 0.0f
                    dialog.visibility = View.VISIBLE
                    animator.value.start()
                } else {
                    animator.value.reverse()
                }
            }
        }
        undoRedoButton.setState(state.undoRedoState)

        // Assigned last, so every comparison above sees the previous state.
        lastState = state
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so that it runs after the current layout pass has given the children their new
        // bounds.
        post { updateControlPositions() }
    }

    fun updateControlPositions() {
        with(suggestCommandStatusController) {
            // True when any of the seven suggest views is not hidden, or when either first suggest
            // is truncated. The isTruncated result is cast to Boolean, which throws if it is
            // anything else.
            hasVisibleSuggests = !ViewChecks.isHidden(emptyTextSuggest1) ||
                !ViewChecks.isHidden(emptyTextSuggest2) ||
                !ViewChecks.isHidden(emptyTextSuggest3) ||
                !ViewChecks.isHidden(hasTextSuggest1) ||
                !ViewChecks.isHidden(hasTextSuggest2) ||
                !ViewChecks.isHidden(hasTextSuggest3) ||
                !ViewChecks.isHidden(hasTextSuggest4) ||
                isTruncated(emptyTextSuggest1) as Boolean ||
                isTruncated(hasTextSuggest1) as Boolean
            val tracker = overlapTracker
            // Touching counts as overlap. For example, hint top 120 with container bottom 120
            // gives true.
            val overlaps = hintText.top <= suggestContainer.bottom
            val overlappingViews = tracker.d as LinkedHashSet<View>
            // LinkedHashSet add and remove return true only when membership changes, so the
            // tracker's call runs only on overlap transitions and not on every layout.
            if (if (overlaps) overlappingViews.add(hintText) else overlappingViews.remove(hintText)) {
                tracker.e()
            }
            isCompactSuggestVisible = !ViewChecks.isHidden(compactSuggest)
            // Refreshes the status display only when a status has been stored.
            status?.let { updateStatus(it) }
        }

        with(llmSwitchLanguagePositionController) {
            // Moves the globe button above the close button when it would overlap the trailing view.
            var shouldMoveUp = true
            // A hidden trailing view never forces the move.
            if (trailingView.visibility == View.VISIBLE) {
                val iconWidth = globeIcon.width
                if (container.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    val right = leadingView.right
                    // LTR example: icon width 48, languageText.right 200, globeIcon.right 180
                    // gives max(48, 68) = 68. With leadingView.right 300 that is 368, and against
                    // a trailing x of 350 the button moves up because 368 > 350.
                    if (!(Math.max(iconWidth, languageText.right + iconWidth - globeIcon.right) + right > trailingView.x)) {
                        shouldMoveUp = false
                    }
                } else {
                    val left = leadingView.left
                    // This is the RTL mirror of the LTR test. The button stays in place when the
                    // leading edge, minus the wider of the icon and the icon-plus-text extent,
                    // still clears trailingView.right.
                    if (left - Math.max(iconWidth, globeIcon.left + iconWidth - languageText.left) >= trailingView.right) {
                        shouldMoveUp = false
                    }
                }
            } else {
                shouldMoveUp = false
            }
            // Constraints are rewritten only when the decision flips. The layout that follows
            // reruns this method and then finds nothing to change.
            if (shouldMoveUp != isAboveCloseButton) {
                isAboveCloseButton = shouldMoveUp
                val constraints = ConstraintEditor()
                // Starts from the container's current constraints, so only the globe icon's
                // connections change.
                constraints.cloneFrom(container)
                // The two branches are the two placements of the globe icon relative to the close
                // button, and each replaces the other's connections.
                if (isAboveCloseButton) {
                    constraints.connect(R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon, 6, 0, 6)
                    constraints.connect(
                        R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon, 4,
                        R.id.kb_speechrecognizer_close, 3
                    )
                    constraints.clear(R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon, 3)
                } else {
                    constraints.connect(
                        R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon, 4,
                        R.id.kb_speechrecognizer_close, 4
                    )
                    constraints.connect(
                        R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon, 3,
                        R.id.kb_speechrecognizer_close, 3
                    )
                    constraints.connect(
                        R.id.kb_llm_speechrecognizer_switch_language_button_globe_icon, 6,
                        R.id.kb_speechrecognizer_close, 7
                    )
                }
                constraints.applyTo(container)
                // Posted to the icon's queue so the layout request runs after the current pass
                // finishes.
                globeIcon.post { container.requestLayout() }
            }
        }
    }

    fun showErrorSnackbar(error: LlmEffect) {
        // Only LlmErrorEffect produces a snackbar; any other effect is ignored.
        if (error !is LlmErrorEffect) {
            return
        }
        val controller = snackbarController
        // Reads the field when tapped, so a retry after destroy is a no-op.
        val onRetry = { listener?.onRetryClick() }
        val snackbar = SnackbarBuilder.make(controller.anchor, controller.theme, null)
        val text = snackbar.context.getText(R.string.kb_speechrecognizer_llm_error_snackbar_title)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).messageView.text = text
        snackbar.setAction(R.string.kb_speechrecognizer_llm_error_snackbar_action) { onRetry() }
        val layoutListener = SnackbarLayoutListener(controller, snackbar)
        // The layout listener stays on the anchor; the dismiss callback below is given the same
        // listener instance.
        controller.anchor.addOnLayoutChangeListener(layoutListener)
        val dismissCallback = SnackbarDismissCallback(controller, layoutListener)
        // The callbacks list can start as null, so it is created before adding to it.
        if (snackbar.callbacks == null) {
            snackbar.callbacks = ArrayList()
        }
        snackbar.callbacks.add(dismissCallback)
        snackbar.show()
        // Kept so that applyState can dismiss it on hide. A new error replaces this reference
        // without dismissing the earlier snackbar.
        controller.snackbar = snackbar
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        @JvmStatic
        fun hideOnboardingDialog(listener: LlmSpeechRecognizerListener) = with(listener as LlmSpeechRecognizerPresenter) {
            onboardingVisible.updateState(null, false)
        }

        @JvmStatic
        fun cycleLayout(listener: LlmSpeechRecognizerListener) = with(listener as LlmSpeechRecognizerPresenter) {
            with(languageSwitcher()) {
                // Advances to the next language, retrying until the compare-and-set succeeds.
                var index: Any?
                do {
                    index = currentIndex.value
                } while (!currentIndex.compareAndSet(index, ((index as Number).toInt() + 1) % languages.size))
            }

            // Read only after the index has advanced, then written into the keyboard state.
            val layout = languageSwitcher().currentLayout.compute() as KeyboardLayout
            (keyboardController.state as KeyboardState).layout = layout

            val layoutName = languageSwitcher().currentLayoutName.compute() as String
            // Reports the switch with the button as its source and the new layout name.
            metrics.reporter.report("layout_change", EventParams.of("voice_recognizer_button", layoutName))

            llmController().notifyEvent(2)
        }

        @JvmStatic
        fun undoOrRedo(listener: LlmSpeechRecognizerListener) {
            // Toggles the stored action. UNDO restores originalText and stores REDO; REDO applies
            // resultText and stores UNDO. Any other action just stores UNDO, with no text change.
            with((listener as LlmSpeechRecognizerPresenter).llmController().undoRedoController) {
                val previousState = undoRedoState.value as UndoRedoState?
                if (previousState != null) {
                    val action = previousState.action
                    val command = previousState.command
                    val originalText = previousState.originalText
                    val resultText = previousState.resultText
                    val newAction = when (action) {
                        UndoRedoAction.UNDO -> UndoRedoAction.REDO
                        else -> UndoRedoAction.UNDO
                    }
                    // The flipped state is written before the text is replaced, keeping the same
                    // texts and command, so a second tap reverses the first.
                    undoRedoState.updateState(null, UndoRedoState(originalText, resultText, command, newAction))

                    when (action) {
                        UndoRedoAction.UNDO -> {
                            textEditor.replaceText(originalText)
                            metrics.reporter.report("speech", mapOf("llm_undo" to "click"))
                            // Undo and redo both pass resultText to reportUndoRedo, whichever text
                            // was applied.
                            metrics.llmReporter.reportUndoRedo("undo", command, resultText)
                            actionSink.onAction(1106, originalText)
                        }

                        UndoRedoAction.REDO -> {
                            textEditor.replaceText(resultText)
                            metrics.reporter.report("speech", mapOf("llm_redo" to "click"))
                            metrics.llmReporter.reportUndoRedo("redo", command, resultText)
                            actionSink.onAction(1107, resultText)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
