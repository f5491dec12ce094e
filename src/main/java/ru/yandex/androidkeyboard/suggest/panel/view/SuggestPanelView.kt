/*
 * Hosts the keyboard's suggestion row and the views that can replace it or sit beside it:
 * clipboard and reverse-translation suggestions, a translate error, AI fix and congratulate views,
 * an autumn easter egg, inline suggestions, a mode list, and left and right buttons. Most child
 * views come from stubs and lazy sources, and each is built the first time one of the private
 * getters reads it. applyState sets these views' visibility for a PanelState, animates the
 * clipboard and reverse-translation changes with two transition sets, and then asks the presenter
 * to refresh its own visibility. setPresenter wires the clicks to a SuggestModeHost and destroy
 * unwires them. The theme colors stored by applyTheme feed the left button's icons. The companion
 * holds helpers, including the clipboard insert and reverse-translate actions, which run against a
 * SuggestPanelPresenter.
 */
package ru.yandex.androidkeyboard.suggest.panel.view

import app.di3.ActionCallback
import binding.StubHolder
import app.push.TaggedCallback
import graphics.ColorUtils
import common.ClipboardReader
import app.lifecycle.Destroyable2
import ui.action.CorrectionAction
import editor.EditorHost
import condition.IconsCache
import panelui.AiFixState
import panelui.AutumnState
import panelui.ClickCallback
import panelui.ClipboardHideState
import panelui.ClipboardShowState
import panelui.ClipboardState
import panelui.ElementType
import panelui.GetAllAccountsContinuation
import panelui.HiddenState
import panelui.IdleState
import app.suggest2.PanelActionHandler
import app.suggest2.PanelClickListener
import panelui.PanelState
import panelui.ReverseTranslationState
import panelui.TranslateErrorState
import androidx.collection.arrayMapOf
import app.promo.PromoScreen
import app.di.ProviderFactory
import app.translate.TranslateParams as TranslationRequest
import drawables.DrawableLoader
import app.suggest.panel.SuggestIconStyle
import app.suggest.mode.AiFixMode
import app.suggest.mode.DefaultMode
import app.suggest.mode.HighlightMode
import app.suggest.mode.PanelMode
import app.suggest.mode.SuggestPanelMode
import app.suggest.panel.SuggestModeHost
import app.suggest.panel.SuggestPanelPresenter
import app.suggest.panel.TextItem
import app.ui4.ThemeConfig
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import androidx.transition.ChangeBounds as ElementConfig
import androidx.transition.Fade as FullscreenElement
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet as TransitionGroup
import app.translate.listeners.TranslatePresenter
import app.util2.AndroidUtils
import viewutil.ViewLookup
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.inline.InlineContentView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.yandex.passport.internal.util.r_2
import java.util.Collections
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiCongratulateSuggestionView
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiFixButtonView
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiFixSuggestView
import ru.yandex.androidkeyboard.autumn.ui.AutumnEasterEggSuggestionView
import ru.yandex.androidkeyboard.clipboard.widget.ClipboardSuggestionView
import ru.yandex.androidkeyboard.suggest.panel.InlineSuggestionsView
import ru.yandex.androidkeyboard.suggest.panel.SuggestButtonView
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView
import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView
import ru.yandex.androidkeyboard.translate.ui.ReverseTranslationSuggestionView
import ru.yandex.androidkeyboard.translate.ui.TranslateErrorSuggestionView
import ru.yandex.mt.views.ViewUtils

/**
 * A FrameLayout that is also Destroyable2 and an ActionCallback. isActive always reports true and
 * setTheme does nothing, so colors reach the panel only through applyTheme.
 */
class SuggestPanelView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    Destroyable2,
    ActionCallback {

    /**
     * Holds the stubs found in init; createDelegate inflates the translate-again button from the
     * reverseTranslationAgainStub kept here.
     */
    internal val stubs: StubHolder
    /**
     * The suggestion row found in init. applyState switches it on and off, and it is a target of
     * both transition sets, so destroy removes it from both.
     */
    private val suggestView: View
    
    /**
     * Each lazy source comes from createSourceByMode with a GetAllAccountsContinuation holding
     * this view and an index. The typed getters below cast the value, so a source that yields
     * another type throws ClassCastException on its first read.
     */
    private val rightButtonFrameLazy: Lazy<Any>
    private val leftButtonFrameLazy: Lazy<Any>
    private val aiFixButtonLazy: Lazy<Any>
    private val aiFixSuggestLazy: Lazy<Any>
    private val aiCongratulateLazy: Lazy<Any>
    private val modeListLazy: Lazy<Any>
    private val swipeReporterLazy: Lazy<Any>
    private val inlineSuggestionsLazy: Lazy<Any>
    private val clipboardSuggestionLazy: Lazy<Any>
    private val reverseTranslationLazy: Lazy<Any>
    private val translateErrorLazy: Lazy<Any>
    private val autumnEasterEggLazy: Lazy<Any>
    /**
     * Unlike the others it is built by a ProviderFactory and typed Any?, but
     * getTranslateAgainButton casts it to a non-null AppCompatButton.
     */
    private val translateAgainLazy: Lazy<Any?>
    
    /**
     * Used by ClipboardHideState and ClipboardShowState in applyState; init adds its targets and
     * destroy removes them.
     */
    private val clipboardTransitions = TransitionGroup()
    private val reverseTranslationTransitions = TransitionGroup()
    
    private val basePaddingLeft = paddingLeft
    
    internal var presenter: SuggestModeHost? = null
    private var leftButtonMode: SuggestIconStyle = SuggestIconStyle.DEFAULT
    
    /**
     * All eight theme colors stay null until applyTheme runs. setLeftButtonMode hands them to
     * resolveIcon, which loads untinted icons while they are still null.
     */
    private var primaryBackground: Int? = null
    private var primaryForeground: Int? = null
    private var secondaryBackground: Int? = null
    private var secondaryForeground: Int? = null
    private var tertiaryBackground: Int? = null
    private var tertiaryForeground: Int? = null
    private var quaternaryBackground: Int? = null
    private var quaternaryForeground: Int? = null

    /**
     * In this class only showDefaultState reads it, and it re-applies it as the default state.
     */
    var panelState: PanelState = IdleState
    /** Whether applyState animates (its animate argument): always, as every call in this class passes true. */
    val panelConfig: Boolean
        get() = true
    /**
     * Set to false when updateAiFixSuggest or setTranslateErrorState puts an AI fix or translate
     * error state in place of the default; showDefaultState sets it back to true. It starts true,
     * so the first AI fix request is shown.
     */
    @JvmField
    var pendingDefault: Boolean = true

    init {
        // Inflates the layout into this view through a themed context, so the children resolve
        // their attributes against that theme.
        LayoutInflater.from(ContextThemeWrapper(context, 2132083662)).inflate(2131624117, this)

        // Every child view of the inflated layout is required; a missing one is reported by its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        
        // This lookup, like those for the ConstraintLayout and the KeyboardSuggestionView, only
        // checks that the view exists; the result is not kept.
        r_2.t(this, 2131427921) as StyleableViewStub? ?: missingView(2131427921)
        val clipboardSuggestionStub = r_2.t(this, 2131427949) as StyleableViewStub? ?: missingView(2131427949)
        val inputViewStub = r_2.t(this, 2131428103) as StyleableViewStub? ?: missingView(2131428103)
        val keyEventPressErrorStub = r_2.t(this, 2131428126) as StyleableViewStub? ?: missingView(2131428126)
        val keyEventReleaseErrorStub = r_2.t(this, 2131428127) as StyleableViewStub? ?: missingView(2131428127)
        val modeListFrameStub = r_2.t(this, 2131428128) as StyleableViewStub? ?: missingView(2131428128)
        val reverseTranslationAgainStub = r_2.t(this, 2131428130) as StyleableViewStub? ?: missingView(2131428130)
        val translateErrorStub = r_2.t(this, 2131428133) as StyleableViewStub? ?: missingView(2131428133)
        val reverseTranslationStub = r_2.t(this, 2131428136) as StyleableViewStub? ?: missingView(2131428136)
        val translateErrorFrameStub = r_2.t(this, 2131428137) as StyleableViewStub? ?: missingView(2131428137)
        r_2.t(this, 2131428138) as ConstraintLayout? ?: missingView(2131428138)
        val rightButtonFrameStub = r_2.t(this, 2131428141) as StyleableViewStub? ?: missingView(2131428141)
        val suggestFrameStub = r_2.t(this, 2131428144) as StyleableViewStub? ?: missingView(2131428144)
        r_2.t(this, 2131428145) as KeyboardSuggestionView? ?: missingView(2131428145)
        val darkSymbolsStubHolder = r_2.t(this, 2131428157) as StyleableViewStub? ?: missingView(2131428157)

        // Only the stubs stored here can be inflated later, through the lazy sources or
        // createDelegate.
        val holder = StubHolder(0)
        holder.clipboardSuggestionStub = clipboardSuggestionStub
        holder.inputViewStub = inputViewStub
        holder.keyEventPressErrorStub = keyEventPressErrorStub
        holder.keyEventReleaseErrorStub = keyEventReleaseErrorStub
        holder.modeListFrameStub = modeListFrameStub
        holder.reverseTranslationAgainStub = reverseTranslationAgainStub
        holder.translateErrorStub = translateErrorStub
        holder.reverseTranslationStub = reverseTranslationStub
        holder.translateErrorFrameStub = translateErrorFrameStub
        holder.rightButtonFrameStub = rightButtonFrameStub
        holder.suggestFrameStub = suggestFrameStub
        holder.darkSymbolsStubHolder = darkSymbolsStubHolder
        stubs = holder

        // Looks up the same ID as the KeyboardSuggestionView that was checked above, this time
        // keeping it as a plain View.
        suggestView = ViewLookup.requireViewById(this, 2131428145)
        
        // Every lazy source below is created with this same mode value.
        val lazyMode = 3
        rightButtonFrameLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 3))
        leftButtonFrameLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 4))
        aiFixButtonLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 5))
        aiFixSuggestLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 6))
        aiCongratulateLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 7))
        modeListLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 8))
        swipeReporterLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 9))
        inlineSuggestionsLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 10))
        clipboardSuggestionLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 11))
        reverseTranslationLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 0))
        translateErrorLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 1))
        autumnEasterEggLazy = AndroidUtils.createSourceByMode(lazyMode, GetAllAccountsContinuation(this, 2))
        translateAgainLazy = AndroidUtils.createSourceByMode(lazyMode, ProviderFactory(15, this))

        // Reading the right button here builds it during construction, so its icon and description
        // are in place before applyTheme tints the icon.
        getRightButtonFrame().backgroundIcon = DrawableLoader.load(getContext(), 2131231144)
        getRightButtonFrame().contentDescription = getContext().getString(2132017375)
        
        // One fade and one bounds change are shared by both transition sets: the fade runs for 100
        // ms and the bounds change for 200 ms.
        val fadeTransition = FullscreenElement().apply { duration = 100L }
        val elementConfig = ElementConfig().apply { duration = 200L }
        
        // Building this set reads the clipboard and reverse-translation views, so both of them are
        // also built during construction.
        clipboardTransitions.addTarget(getClipboardSuggestionView().getTransitionTarget())
            .addTarget(getClipboardSuggestionView())
            .addTarget(suggestView)
            .addTransition(fadeTransition)
            .addTransition(elementConfig)
            
        reverseTranslationTransitions.addTarget(getReverseTranslationSuggestionView().getTransitionTarget())
            .addTarget(getReverseTranslationSuggestionView())
            .addTarget(suggestView)
            .addTransition(fadeTransition)
            .addTransition(elementConfig)
    }

    private fun getAiCongratulateView() = aiCongratulateLazy.value as AiCongratulateSuggestionView
    private fun getAiFixButtonView() = aiFixButtonLazy.value as AiFixButtonView
    private fun getAiFixSuggestView() = aiFixSuggestLazy.value as AiFixSuggestView
    private fun getAutumnEasterEggSuggestionView() = autumnEasterEggLazy.value as AutumnEasterEggSuggestionView
    private fun getClipboardSuggestionView() = clipboardSuggestionLazy.value as ClipboardSuggestionView
    private fun getInlineSuggestionsView() = inlineSuggestionsLazy.value as InlineSuggestionsView
    private fun getLeftButtonFrame() = leftButtonFrameLazy.value as SuggestButtonView
    private fun getReverseTranslationSuggestionView() = reverseTranslationLazy.value as ReverseTranslationSuggestionView
    private fun getRightButtonFrame() = rightButtonFrameLazy.value as SuggestButtonView
    private fun getSwipeReporterButton() = swipeReporterLazy.value as SuggestButtonView
    private fun getTranslateAgainButton() = translateAgainLazy.value as AppCompatButton
    private fun getTranslateErrorSuggestionView() = translateErrorLazy.value as TranslateErrorSuggestionView
    
    @get:JvmName("getModeListView\$suggest_release")
    internal val modeListView: SuggestModeListView
        get() = modeListLazy.value as SuggestModeListView

    /**
     * ClipboardState sets this flag; the clipboard show and hide states read it together with
     * isTransitionRunning.
     */
    fun isClipboardPending(): Boolean = getClipboardSuggestionView().isTransitionPending

    fun isReverseTranslationVisible(): Boolean = getReverseTranslationSuggestionView().getVisibility() == View.VISIBLE

    fun isTranslateErrorVisible(): Boolean = getTranslateErrorSuggestionView().getVisibility() == View.VISIBLE

    /**
     * Marks the default as shown again, then re-applies the stored panelState with animation.
     */
    fun showDefaultState() {
        pendingDefault = true
        applyState(panelState, true)
    }

    fun showAiFixProgress() = getAiFixButtonView().setState(CorrectionAction.PROGRESS)

    fun isInlineSuggestionsVisible(): Boolean = getInlineSuggestionsView().getVisibility() == View.VISIBLE

    /**
     * Does nothing when animate is false. Otherwise it ends running transitions, hides the autumn
     * and AI fix suggest views, shows only what the state needs, and finally notifies the
     * presenter if one is set.
     */
    fun applyState(state: PanelState, animate: Boolean) {
        if (!animate) return
        
        // Ending running transitions first means the visibility changes below start from settled
        // views, not from a half-played animation.
        TransitionManager.endTransitions(this)
        getAutumnEasterEggSuggestionView().visibility = View.GONE
        getAiFixSuggestView().visibility = View.GONE

        when (state) {
            IdleState -> {
                getTranslateErrorSuggestionView().visibility = View.GONE
                getClipboardSuggestionView().reset()
                getReverseTranslationSuggestionView().reset()
                suggestView.visibility = View.VISIBLE
            }
            // Leaves the clipboard transition pending but not yet running. Trace: pending is true
            // and running false, so ClipboardShowState starts it and sets running to true; a
            // second show is skipped; ClipboardHideState then reverses it and sets running back to
            // false.
            ClipboardState -> {
                getTranslateErrorSuggestionView().visibility = View.GONE
                getReverseTranslationSuggestionView().reset()
                val clipboard = getClipboardSuggestionView()
                clipboard.isTransitionPending = true
                ViewUtils.show(clipboard)
                suggestView.visibility = View.VISIBLE
            }
            ClipboardHideState -> {
                getTranslateErrorSuggestionView().visibility = View.GONE
                getReverseTranslationSuggestionView().reset()
                val clipboard = getClipboardSuggestionView()
                // Reverses only a transition that was pending and running; otherwise this state
                // just leaves the row visible.
                if (clipboard.isTransitionPending && clipboard.isTransitionRunning) {
                    TransitionManager.beginDelayedTransition(this, clipboardTransitions)
                    clipboard.isTransitionRunning = false
                    ViewUtils.hide(clipboard.textView)
                    clipboard.transitionBackground.reverseTransition(200)
                }
                suggestView.visibility = View.VISIBLE
            }
            ClipboardShowState -> {
                suggestView.visibility = View.GONE
                getTranslateErrorSuggestionView().visibility = View.GONE
                getReverseTranslationSuggestionView().visibility = View.GONE
                val clipboard = getClipboardSuggestionView()
                // Starts unless a pending transition is already running, so repeated show states
                // don't restart the background animation.
                if (!clipboard.isTransitionPending || !clipboard.isTransitionRunning) {
                    TransitionManager.beginDelayedTransition(this, clipboardTransitions)
                    clipboard.isTransitionRunning = true
                    ViewUtils.show(clipboard.textView)
                    clipboard.transitionBackground.startTransition(200)
                }
            }
            is ReverseTranslationState -> {
                // The view is set visible before beginDelayedTransition and again after it, and
                // then its drawable transition runs for 200 ms.
                suggestView.visibility = View.GONE
                getTranslateErrorSuggestionView().visibility = View.GONE
                getClipboardSuggestionView().reset()
                getReverseTranslationSuggestionView().setUseNewIcon(state.isNewIcon())
                getReverseTranslationSuggestionView().visibility = View.VISIBLE
                TransitionManager.beginDelayedTransition(this, reverseTranslationTransitions)
                val view = getReverseTranslationSuggestionView()
                view.visibility = View.VISIBLE
                view.transitionDrawable.startTransition(200)
            }
            TranslateErrorState -> {
                suggestView.visibility = View.GONE
                getClipboardSuggestionView().reset()
                getReverseTranslationSuggestionView().reset()
                getTranslateErrorSuggestionView().visibility = View.VISIBLE
            }
            HiddenState -> {
                suggestView.visibility = View.GONE
                getTranslateErrorSuggestionView().visibility = View.GONE
                getClipboardSuggestionView().reset()
                getReverseTranslationSuggestionView().reset()
            }
            // Hides the row and shows the AI fix suggest view; at the top of the call that view
            // was set to GONE for every other state.
            AiFixState -> {
                suggestView.visibility = View.GONE
                getTranslateErrorSuggestionView().visibility = View.GONE
                getClipboardSuggestionView().reset()
                getReverseTranslationSuggestionView().reset()
                getAiFixSuggestView().visibility = View.VISIBLE
            }
            AutumnState -> {
                suggestView.visibility = View.GONE
                getTranslateErrorSuggestionView().visibility = View.GONE
                getClipboardSuggestionView().reset()
                getReverseTranslationSuggestionView().reset()
                getAutumnEasterEggSuggestionView().visibility = View.VISIBLE
            }
            else -> throw NoWhenBranchMatchedException()
        }
        
        // Without a presenter, the call stops after the visibility changes. With one, the cast
        // requires a SuggestPanelPresenter.
        val p = presenter ?: return
        val presenterImpl = p as SuggestPanelPresenter
        presenterImpl.updateSuggestionVisibility()
        val index = presenterImpl.getModeIndex()
        // A non-zero mode index while the presenter's state provider reports not visible is passed
        // back through setSuggestMode with false. onHide runs afterwards for every state.
        if (index != 0 && !presenterImpl.stateProvider().visible) {
            SuggestModeHost.setSuggestMode(presenterImpl, false, index)
        }
        presenterImpl.onHide()
    }

    /**
     * Shows or hides the view. showSecondary chooses which of its two children is visible, so
     * exactly one of the MaterialButton and the ImageView shows.
     */
    fun setAiCongratulateState(show: Boolean, showSecondary: Boolean) {
        val view = getAiCongratulateView()
        view.setVisibility(if (show) View.VISIBLE else View.GONE)
        if (showSecondary) {
            (view.binding.c as MaterialButton).visibility = View.VISIBLE
            (view.binding.b as ImageView).visibility = View.GONE
        } else {
            (view.binding.c as MaterialButton).visibility = View.GONE
            (view.binding.b as ImageView).visibility = View.VISIBLE
        }
    }

    fun setAiFixButtonVisible(visible: Boolean) = getAiFixButtonView().setVisibility(if (visible) View.VISIBLE else View.GONE)

    /**
     * Shows the AI fix state once per default. Trace: visible=true while pendingDefault is true
     * shows AiFixState and clears the flag; a second true is ignored; false hides the view and,
     * because the flag is false, showDefaultState re-applies panelState and sets the flag to true.
     */
    fun updateAiFixSuggest(visible: Boolean) {
        if (visible) {
            if (!pendingDefault) return
            pendingDefault = false
            applyState(AiFixState, true)
        } else {
            getAiFixSuggestView().visibility = View.GONE
            if (!pendingDefault) {
                showDefaultState()
            }
        }
    }

    fun isAiFixButtonVisible(): Boolean = getAiFixButtonView().visibility == View.VISIBLE

    fun isAiCongratulateVisible(): Boolean = getAiCongratulateView().visibility == View.VISIBLE

    fun showAiFixUndo() = getAiFixButtonView().setState(CorrectionAction.UNDO)

    fun setInlineSuggestionsVisible(visible: Boolean) = getInlineSuggestionsView().setVisibility(if (visible) View.VISIBLE else View.GONE)

    fun setSwipeReporterVisible(visible: Boolean) = getSwipeReporterButton().setVisibility(if (visible) View.VISIBLE else View.GONE)

    /**
     * show=true always switches to the translate error state and clears pendingDefault. show=false
     * goes back to the default only while the error view is visible.
     */
    fun setTranslateErrorState(show: Boolean) {
        if (show) {
            pendingDefault = false
            applyState(TranslateErrorState, true)
        } else {
            if (getTranslateErrorSuggestionView().visibility == View.VISIBLE) {
                showDefaultState()
            }
        }
    }

    /**
     * Ends transitions before removing the targets. It then clears the left button's listener and
     * every listener setPresenter installed, and destroys the mode list. Calling the getters here
     * builds any lazy view that was not built yet.
     */
    override fun destroy() {
        TransitionManager.endTransitions(this)
        clipboardTransitions.removeTarget(getClipboardSuggestionView().getTransitionTarget())
            .removeTarget(getClipboardSuggestionView())
            .removeTarget(suggestView)
        reverseTranslationTransitions.removeTarget(getReverseTranslationSuggestionView().getTransitionTarget())
            .removeTarget(getReverseTranslationSuggestionView())
            .removeTarget(suggestView)
        modeListView.setListener(null)
        getLeftButtonFrame().setOnClickListener(null)
        getRightButtonFrame().setOnClickListener(null)
        getInlineSuggestionsView().setListener(null)
        getSwipeReporterButton().setOnClickListener(null)
        getClipboardSuggestionView().setClickListener(null)
        getReverseTranslationSuggestionView().setClickListener(null)
        getAiFixButtonView().setOnClickListener(null)
        getAiFixSuggestView().setOnClickListener(null)
        getAiCongratulateView().setOnClickListener(null)
        getTranslateAgainButton().setOnClickListener(null)
        
        val pair = getAutumnEasterEggSuggestionView().binding
        (pair.first as TextView).setOnClickListener(null)
        (pair.second as MaterialButton).setOnClickListener(null)
        
        modeListView.destroy()
    }

    fun isAutumnEasterEggVisible(): Boolean = getAutumnEasterEggSuggestionView().visibility == View.VISIBLE

    val canSelect: Boolean
        get() = true

    override fun isActive(): Boolean = canSelect

    override fun setTheme(themeConfig: ThemeConfig) {}

    /**
     * Reads the scheme's color groups into the eight stored colors and re-tints the icons that
     * exist. The swipe reporter and the right button take the span foreground; the left button
     * takes the pair chosen by its current style.
     */
    override fun applyTheme(themeConfig: ThemeConfig) {
        val colors = themeConfig.colorScheme
        val dialogFlags = colors.dialogFlags
        val span = colors.span
        
        setBackgroundColor(ColorUtils.toArgb(dialogFlags.background))
        
        val defaultForeground = ColorUtils.toArgb(span.foreground)
        
        val extent = colors.extent
        primaryBackground = ColorUtils.toArgb(extent.background)
        primaryForeground = ColorUtils.toArgb(extent.foreground)
        
        val point = colors.point
        secondaryBackground = ColorUtils.toArgb(point.background)
        secondaryForeground = ColorUtils.toArgb(point.foreground)
        
        tertiaryBackground = ColorUtils.toArgb(dialogFlags.accent)
        tertiaryForeground = ColorUtils.toArgb(dialogFlags.foreground)
        
        // The quaternary pair comes from the same extent colors as the primary pair.
        quaternaryBackground = ColorUtils.toArgb(extent.background)
        quaternaryForeground = ColorUtils.toArgb(extent.foreground)
        
        val swipeReporterDrawable = getSwipeReporterButton().backgroundIcon
        if (swipeReporterDrawable != null) {
            val swipeReporterButton = getSwipeReporterButton()
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val drawable = swipeReporterDrawable.mutate()
            DrawableTintHelper.setTint(drawable, defaultForeground)
            swipeReporterButton.backgroundIcon = drawable
        }
        
        // All eight were assigned just above, so none is null here.
        val pBg = primaryBackground!!
        val pFg = primaryForeground!!
        val sBg = secondaryBackground!!
        val sFg = secondaryForeground!!
        val tBg = tertiaryBackground!!
        val tFg = tertiaryForeground!!
        val qBg = quaternaryBackground!!
        val qFg = quaternaryForeground!!
        
        // Style ordinals map to color pairs: 0–1 primary, 2–3 secondary, 4–5 tertiary, 6
        // quaternary. This follows the same grouping as the icons in setLeftButtonMode.
        when (leftButtonMode.ordinal) {
            0, 1 -> tintButtonIcons(getLeftButtonFrame(), pBg, pFg)
            2, 3 -> tintButtonIcons(getLeftButtonFrame(), sBg, sFg)
            4, 5 -> tintButtonIcons(getLeftButtonFrame(), tBg, tFg)
            6 -> tintButtonIcons(getLeftButtonFrame(), qBg, qFg)
            else -> throw NoWhenBranchMatchedException()
        }
        
        val rightBg = getRightButtonFrame().backgroundIcon
        if (rightBg != null) {
            val rightButtonFrame = getRightButtonFrame()
            val drawable = rightBg.mutate()
            DrawableTintHelper.setTint(drawable, defaultForeground)
            rightButtonFrame.backgroundIcon = drawable
        }
    }

    /**
     * A null color, which is the case before applyTheme, loads the icon untinted; any other value
     * loads it tinted with that color.
     */
    fun resolveIcon(resId: Int, color: Int?): Drawable {
        return if (color == null) {
            DrawableLoader.load(getContext(), resId)
        } else {
            DrawableLoader.loadTinted(getContext(), resId, color)
        }
    }

    /** The apply state for fixCount fixes: expanded (with the count) when there is more than one. */
    fun setAiFixButtonApplyState(fixCount: Int) = setAiFixButtonApplyState(fixCount > 1)

    fun setAiFixButtonApplyState(isExpanded: Boolean) = getAiFixButtonView().setState(if (isExpanded) CorrectionAction.APPLY_EXPANDED else CorrectionAction.APPLY)

    fun setAiFixSuggestDelete(suggest: String) = getAiFixSuggestView().setDeleteSuggest(suggest)

    fun setAiFixSuggestFix(suggest: String) = getAiFixSuggestView().setFixSuggest(suggest)

    fun setAutumnEasterEggMode(mode: PromoScreen) = getAutumnEasterEggSuggestionView().setMode(mode)

    fun setClipboardSuggestionViewText(text: String) = getClipboardSuggestionView().setText(text)

    fun setEmojiEnabled(enabled: Boolean) {
        getRightButtonFrame().setVisibility(if (enabled) View.VISIBLE else View.GONE)
    }

    fun setIconsCache(iconsCache: IconsCache) = modeListView.setIconsCache(iconsCache)

    fun setInlineSuggestions(inlineSuggestions: List<InlineContentView>) = getInlineSuggestionsView().setSuggestions(inlineSuggestions)

    fun setIsIconsFromCache(isIconsFromCache: Boolean) = modeListView.setIsIconsFromCache(isIconsFromCache)

    /**
     * Stores the style for applyTheme and replaces the click listener with one built from the
     * style. Styles 4 and 5 get one description string and all others another. Each branch clears
     * the icons first; style 5 then sets only a foreground icon, so it has no background.
     */
    fun setLeftButtonMode(leftButtonMode: SuggestIconStyle) {
        this.leftButtonMode = leftButtonMode
        getLeftButtonFrame().setOnClickListener(ClickCallback(this, leftButtonMode, 0))
        
        val label = when (leftButtonMode.ordinal) {
            0, 1, 2, 3, 6 -> context.getString(2132017374)
            4, 5 -> context.getString(2132017373)
            else -> throw NoWhenBranchMatchedException()
        }
        getLeftButtonFrame().contentDescription = label
        
        when (leftButtonMode.ordinal) {
            0 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().backgroundIcon = resolveIcon(2131231151, primaryBackground)
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131231152, primaryForeground)
            }
            1 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().backgroundIcon = resolveIcon(2131231151, primaryBackground)
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131231153, primaryForeground)
            }
            2 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().backgroundIcon = resolveIcon(2131231141, secondaryBackground)
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131231142, secondaryForeground)
            }
            3 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().backgroundIcon = resolveIcon(2131231141, secondaryBackground)
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131231143, secondaryForeground)
            }
            4 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().backgroundIcon = resolveIcon(2131230985, tertiaryBackground)
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131230986, tertiaryForeground)
            }
            5 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131231140, tertiaryForeground)
            }
            6 -> {
                getLeftButtonFrame().clearIcons()
                getLeftButtonFrame().backgroundIcon = resolveIcon(2131231154, quaternaryBackground)
                getLeftButtonFrame().foregroundIcon = resolveIcon(2131231155, quaternaryForeground)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stores the presenter for applyState and binds each clickable child to it. Each
     * PanelClickListener or ElementType pairs the presenter with its own integer; the autumn
     * view's text gets 1 and its button gets 2.
     */
    fun setPresenter(panelPresenter: SuggestModeHost) {
        presenter = panelPresenter
        modeListView.setListener(PanelActionHandler(panelPresenter))
        getSwipeReporterButton().setOnClickListener(PanelClickListener(panelPresenter, 0))
        getRightButtonFrame().setOnClickListener(PanelClickListener(panelPresenter, 3))
        getInlineSuggestionsView().setListener(TaggedCallback(5, panelPresenter))
        getClipboardSuggestionView().setClickListener(ElementType(panelPresenter, 0))
        getReverseTranslationSuggestionView().setClickListener(ElementType(panelPresenter, 1))
        getTranslateAgainButton().setOnClickListener(PanelClickListener(panelPresenter, 4))
        getAiFixButtonView().setOnClickListener(PanelClickListener(panelPresenter, 5))
        getAiFixSuggestView().setOnClickListener(PanelClickListener(panelPresenter, 6))
        getAiCongratulateView().setOnClickListener(PanelClickListener(panelPresenter, 7))
        
        val view = getAutumnEasterEggSuggestionView()
        val firstClick = PanelClickListener(panelPresenter, 1)
        val secondClick = PanelClickListener(panelPresenter, 2)
        val pair = view.binding
        (pair.first as TextView).setOnClickListener(firstClick)
        (pair.second as MaterialButton).setOnClickListener(secondClick)
    }

    /**
     * Hides or shows the left button; its style and icons stay as they are.
     */
    fun setSearchEnabled(enabled: Boolean) {
        getLeftButtonFrame().setVisibility(if (enabled) View.VISIBLE else View.GONE)
    }

    fun setSuggestModes(items: List<TextItem>) = modeListView.setItems(items)

    /** What the row shows now; updateMode lays the row out for it. */
    var suggestMode: SuggestPanelMode = DefaultMode

    /** The list of suggest modes is shown in place of the left button's panel. */
    var isModeList: Boolean = false

    /**
     * Lays the row out for mode: the left button closes an open panel (PanelMode), steps back out
     * of an AI fix (AiFixMode), is filled while highlighted and plain otherwise; the mode list
     * shows when isList is set.
     */
    fun updateMode(mode: SuggestPanelMode, isList: Boolean) {
        // The mode list follows isList on every call. The left button is rebuilt only when the
        // style changes, so otherwise its listener and icons stay as they were.
        isModeList = isList
        val style = when (mode) {
            PanelMode -> SuggestIconStyle.CLOSE
            AiFixMode -> SuggestIconStyle.BACK_ARROW
            HighlightMode -> SuggestIconStyle.DEFAULT
            else -> SuggestIconStyle.DEFAULT_UNFILLED
        }
        if (style != leftButtonMode) {
            setLeftButtonMode(style)
        }
        modeListView.setVisible(isList, true, false)
    }

    /** Closes the open panel: the row goes back to its default mode, without the mode list. */
    fun hidePanel() {
        // Resets the stored mode as well as the layout, so isPanelVisible and setLoadingState see
        // the default afterwards.
        suggestMode = DefaultMode
        updateMode(DefaultMode, false)
    }

    fun isPanelVisible(): Boolean = suggestMode == PanelMode

    /** The AI suggestions row (the congratulate view). */
    fun isSuggestionsVisible(): Boolean = isAiCongratulateVisible()

    /** Shows or hides the AI suggestions row; autoShow picks its secondary (auto-shown) look. */
    fun setSuggestionsVisible(show: Boolean, autoShow: Boolean) = setAiCongratulateState(show, autoShow)

    /** Shows or hides the suggestion row itself (hidden while the speech panel is active). */
    fun setSuggestionsVisible(visible: Boolean) {
        // Only the row's visibility changes here; the next applyState may set it again.
        suggestView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Whether the row is in highlight mode (the keyboard's flag condition tests it). */
    fun isHighlightMode(): Boolean = suggestMode == HighlightMode

    /** A failed AI fix: the button goes back to its plain apply state. */
    fun showAiFixButtonError() = getAiFixButtonView().setState(CorrectionAction.APPLY)

    /** While loading, the left button shows the highlighted look and the right button is disabled. */
    fun setLoadingState(loading: Boolean) {
        // The stored suggestMode is left as it is, so loading=false lays the row out for it again.
        // Example: in PanelMode, loading=true disables the right button and shows the DEFAULT
        // style; loading=false restores the CLOSE style and enables the button.
        getRightButtonFrame().isEnabled = !loading
        updateMode(if (loading) HighlightMode else suggestMode, isModeList)
    }

    /**
     * The two actions take a SuggestModeHost and cast it to SuggestPanelPresenter, so any other
     * implementation throws ClassCastException.
     */
    companion object {
        /** The translate-again button, built on first use from its stub (ProviderFactory kind 15). */
        @JvmStatic
        fun createDelegate(view: SuggestPanelView): Any = view.stubs.reverseTranslationAgainStub.inflate()

        /**
         * Tints each icon that is present with its own color (background with bg, foreground with
         * fg) and skips any icon that is null.
         */
        @JvmStatic
        fun tintButtonIcons(view: SuggestButtonView, bg: Int, fg: Int) {
            val bgIcon = view.backgroundIcon
            if (bgIcon != null) {
                val drawable = bgIcon.mutate()
                DrawableTintHelper.setTint(drawable, bg)
                view.backgroundIcon = drawable
            }
            val fgIcon = view.foregroundIcon
            if (fgIcon != null) {
                val drawable = fgIcon.mutate()
                DrawableTintHelper.setTint(drawable, fg)
                view.foregroundIcon = drawable
            }
        }

        /**
         * Finds the button inside the translate error view, building that view first if needed.
         */
        @JvmStatic
        fun translateErrorButton(view: SuggestPanelView): AppCompatButton =
            ViewLookup.requireViewById(view.getTranslateErrorSuggestionView(), 2131428153) as AppCompatButton

        /**
         * Clears the suggest mode, returns the panel to its default, shows the translate view if
         * there is one, and resets the translate presenter's panel. It then sends a reverse
         * translation when the clipboard holds text. Last, it hides the clipboard suggest and
         * notifies the panel listener.
         */
        @JvmStatic
        fun reverseTranslateAction(p: SuggestModeHost) {
            val suggestPanel = p as SuggestPanelPresenter
            SuggestModeHost.clearSuggestMode(suggestPanel)
            val view = suggestPanel.view
            view.showDefaultState()
            val services = suggestPanel.dependencies.component.services
            val translatePresenter = services.getTranslatePresenter() as TranslatePresenter
            val translateView = translatePresenter.translateView
            if (translateView != null) {
                translateView.show(translatePresenter.modeProvider.get())
            }
            (translatePresenter.panelHost.presenter as SuggestPanelPresenter).resetPanel()
            val clipboardManager = translatePresenter.clipboardManager
            val clipboardTypes = translatePresenter.clipboardTypes
            // Reading the clipboard may fail; the text is then treated as absent.
            val text = try {
                ClipboardReader.readText(clipboardManager, clipboardTypes)
            } catch (e: Exception) {
                null
            }
            // Empty, blank or unreadable clipboard text skips the translation, but the clipboard
            // suggest is still hidden and the listener still notified.
            if (text != null && !text.isBlank()) {
                val reverseTranslator = translatePresenter.reverseTranslator
                val language = reverseTranslator.language
                // Incremented before sending, so the request carries the newest id: an id of 4
                // becomes 5, and translate receives 5.
                reverseTranslator.requestId++
                val request = TranslationRequest("", language, text).build()
                reverseTranslator.translator.translate(request, reverseTranslator.requestId)
                // Reports the character count of the clipboard text; a 12-character clip reports
                // 12.
                val params = arrayMapOf("reverse_translation_symbols_to_translate" to text.length)
                reverseTranslator.reporter.report(params)
            }
            services.getClipboardPresenter().hideSuggest()
            suggestPanel.panelListener.onPanelAction(view)
        }

        /**
         * Inserts the clipboard text through the current input session. Null or empty text inserts
         * nothing, and the panel listener is notified in either case.
         */
        @JvmStatic
        fun insertClipboardAction(p: SuggestModeHost) {
            val suggestPanel = p as SuggestPanelPresenter
            SuggestModeHost.clearSuggestMode(suggestPanel)
            val clipboardPresenter = suggestPanel.dependencies.component.services.getClipboardPresenter()
            val inserter = clipboardPresenter.clipboardInserter
            val clipboardText = inserter.clipboardSource.getClipText()
            
            if (clipboardText != null && clipboardText.length != 0) {
                // Runs only when there is text; a null input session then throws
                // IllegalArgumentException from requireNotNull.
                val inputSession = requireNotNull(inserter.inputHost.keyboardService.inputSession)
                val editorHost = inputSession
                val text = clipboardText.toString()
                (editorHost.committer as com.google.firebase.messaging.r_2).f(text, true, true, true)
                val reporter = inserter.reporter
                // The event is reported under "clipboard" with the single entry widget=insert.
                val map = Collections.singletonMap("widget", "insert")
                reporter.tracker.report("clipboard", map)
                // After the insert, the clipboard presenter is dismissed and its suggest is marked
                // as not shown.
                clipboardPresenter.dismiss()
                clipboardPresenter.isSuggestShown = false
            }
            suggestPanel.panelListener.onPanelAction(suggestPanel.view)
        }
    }
}
