/*
 * Drives the suggest panel view from input text, settings and AI fix state. Construction wires up
 * the view and starts lifecycle-bound collections, blocking once for the first text and settings
 * values. Input reaches handleInputText only after startObservingInput launches textJob. Each text
 * first updates the AI fix suggests presenter's word counts and may start a check. Then it either
 * clears the AI fix on empty text or recomputes the trigger-word AI suggestion in
 * updateSuggestionVisibility. AI fix states come back through updateAiFixState, and hideAiFix
 * pauses checks that updateSuggestionVisibility later resumes.
 */
package app.suggest.panel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import ai.tabs.AiAssistantPresenter as AiAssistant
import app.ai.feature.AiAnalytics
import app.ai2.AutocorrectController
import app.ai.picker.SuggestContentType as AiFixFeature
import app.ai.suggests.shiftSuggests
import app.ai.types.AiFixType
import app.analytics.paramsOf
import kotlin.collections.mapOf as mapOfPairs
import assistant.ComponentFactory
import app.settings2.FeatureFlags
import app.features2.SettingsFlow
import app.flow.collectWithLifecycle
import condition.IconsCache
import analytics.KeyboardListener
import app.presenter.BasePresenter
import app.settings.SettingDelegate
import app.settings.SettingKeys
import app.settings2.SettingsStore as Settings
import app.settings.flow.collectSetting
import app.settings.flow.collectSettingChanges
import app.suggest.mode.AiFixMode
import app.suggest.mode.DefaultMode
import app.suggest.mode.HighlightMode
import app.suggest.mode.PanelMode
import app.suggest.mode.SuggestionsMode
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.ai2.AiFeatureTracker
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixButtonApply
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixButtonError
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixButtonHidden
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixButtonLoading
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestDelete
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestFix
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestNone
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenter
import ru.yandex.androidkeyboard.ai.assistant.impl.panel.AiFixSuggestsPresenterImpl
import ru.yandex.androidkeyboard.base.input.InputText
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView
import ru.yandex.mt.views.ViewUtils
import app.suggest.panel.ValueSupplier as SuggestPanelLambda
import app.suggest.panel.SuggestModeTracker as EventTracker
import app.suggest.panel.SetTimestampAction as AiSuggestDelayAction

/**
 * Constructing it has side effects: it registers itself with the view, starts collections that end
 * with the lifecycle's coroutine scope, and blocks the calling thread until textFlow and
 * settingsFlow each emit once. onHide is called after both show and hide.
 */
class SuggestPanelPresenter(
    @JvmField val view: SuggestPanelView,
    @JvmField
    val eventTracker: EventTracker,
    textFlow: Flow<Any?>,
    val aiAssistant: AiAssistant,
    settingsFlow: SettingsFlow,
    internal val lifecycle: Lifecycle,
    private val featureToggles: Settings,
    internal val aiAvailability: AutocorrectController,
    private val inputFlow: StateFlow<InputText?>,
    iconsCache: IconsCache,
    settings: Settings,
    internal val stateProvider: () -> AiFeatureTracker,
    internal val dependencies: ComponentFactory,
    private val aiAnalytics: AiAnalytics,
    val keyboardListener: KeyboardListener,
    private val suggestEnabledProvider: () -> Boolean,
    internal val onHide: () -> Unit
) : BasePresenter(), SuggestModeHost {
    // Active AI fix mode; 0 means none.
    internal var aiFixMode = 0
    /**
     * Gates the trigger-word AI suggestion in updateSuggestionVisibility. While true, cancelAiFix
     * also runs when the view reports suggestions hidden.
     */
    @JvmField
    internal var isAiSuggestEnabled = false
    /**
     * The pending DelayedHideCollector job. handleInputText launches a new one only when none is
     * active, and cancelAiFix cancels it and clears it to null.
     */
    internal var aiJob: Job? = null
    /** A congratulation is being offered in the panel; its job, cancelled when the congratulate feature is opened. */
    var isCongratulating = false
    @JvmField
    var congratulateJob: Job? = null
    /**
     * Wait before auto-show ends after the text changes while suggestions show. A value of 0 or
     * less makes handleInputText end auto-show at once.
     */
    @JvmField
    internal var delayMillis = 0L
    /**
     * The last InputText handled. Its old value is the baseline for change detection and
     * shiftSuggests, and startObservingInput resets it to null so the first text is never counted
     * as a change.
     */
    private var currentText: InputText? = null
    /**
     * Collection job of inputFlow. handleInputText returns early unless this job exists and is
     * active, so input is ignored before startObservingInput and after destroy.
     */
    private var textJob: Job? = null
    /**
     * Second argument to setSuggestionsVisible. It starts true, is restored by
     * startObservingInput, and turns false once the text changes while suggestions show.
     */
    internal var shouldAutoShow = true

    /** The panel's lifecycle as an owner (its settings delegate follows the setting while it lives). */
    @JvmField
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner = object : androidx.lifecycle.LifecycleOwner {
        override val lifecycle: Lifecycle
            get() = this@SuggestPanelPresenter.lifecycle
    }

    /** The suggest-mode tracker under the name the panel's click and mode handlers use (app.suggest2). */
    val suggestModeSource: EventTracker
        get() = eventTracker

    /** The same tracker under the name the inline suggestion click listener reads. */
    @JvmField
    val tracker: EventTracker = eventTracker

    /**
     * Read through SettingDelegate from the settings store under NEW_TRANSLATE_ICON, while
     * lifecycleOwner's lifecycle lives.
     */
    val useNewTranslateIcon: Boolean by SettingDelegate(
        SuggestPanelLambda(this, 0),
        settings,
        SettingKeys.NEW_TRANSLATE_ICON
    )

    /**
     * Words whose presence makes updateSuggestionVisibility show the AI suggestion. The searched
     * text is lowercased, so only lowercase entries can match. The lazy uses NONE mode, so its
     * first access must not race across threads.
     */
    private val triggerWords: Array<String> by lazy(LazyThreadSafetyMode.NONE, SuggestPanelLambda(this, 1))

    init {
        view.setPresenter(this)
        view.setIconsCache(iconsCache)
        // The AI suggest enable and delay settings are collected for the whole lifecycle. AI fix
        // enabling uses collectSettingChanges instead.
        collectSetting(settings, lifecycle, SettingKeys.AI_SUGGEST_ENABLED, AiSuggestEnabledAction(this, null))
        collectSetting(settings, lifecycle, SettingKeys.AI_SUGGEST_DELAY, AiSuggestDelayAction(this, null))
        collectSettingChanges(settings, lifecycle, SettingKeys.AI_FIX_ENABLED, AiFixEnabledAction(this, null))
        lifecycle.coroutineScope.launch(block = AiStateCollector(this))
        val scope = lifecycle.coroutineScope
        // runBlocking suspends the constructing thread until textFlow emits, so the StateFlow
        // starts with a real value. Eager sharing keeps it hot for the scope's life.
        // flowWithLifecycle delivers values to TextStateAction only while the lifecycle is at
        // least STARTED.
        textFlow.stateIn(scope, SharingStarted.Eagerly, runBlocking(block = TextFlowCollector(textFlow)))
            .flowWithLifecycle(lifecycle)
            .onEach(TextStateAction(this, null))
            .launchIn(lifecycle.coroutineScope)
        // Repeated settings values are dropped before the StateFlow. The same blocking first-value
        // pattern as the text flow applies.
        settingsFlow.flow.distinctUntilChanged()
            .stateIn(
                lifecycle.coroutineScope,
                SharingStarted.Eagerly,
                runBlocking(block = SettingsFlowCollector(settingsFlow))
            )
            .flowWithLifecycle(lifecycle)
            .onEach(SettingsStateAction(this, null))
            .launchIn(lifecycle.coroutineScope)
        // Every AI fix state the suggests presenter publishes goes through updateAiFixState. The
        // cast requires the component to supply AiFixSuggestsPresenterImpl.
        collectWithLifecycle(
            (getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl).aiFixState,
            lifecycle,
            ::updateAiFixState
        )
    }

    /**
     * Runs for each inputFlow value. It first feeds the text to the AI fix suggests presenter
     * (suggest shifting, word counting, check triggering). Then it either hides the AI fix for
     * empty text or updates auto-show and suggestion visibility.
     */
    internal suspend fun handleInputText(text: InputText?) {
        val job = textJob
        if (job == null || !job.isActive) {
            return
        }
        val newTextString = text?.text
        val previousText = currentText
        // currentText is replaced before the AI fix steps, so previousText keeps the last handled
        // value for comparisons.
        currentText = text
        val presenter = getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl
        val newText = currentText
        // AI fix bookkeeping runs only when its suggestion or button is enabled and neither the
        // input type nor the app check disables it.
        if ((presenter.isSuggestEnabled || presenter.isButtonEnabled) &&
            !presenter.inputTypeChecker.isDisabled() && !presenter.appChecker.isDisabled()
        ) {
            if (newText != null) {
                val newString = newText.text
                // Empty text forgets lastCheckedText, so typing the same text again can trigger a
                // new check.
                if (newString != null && newString.length == 0) {
                    presenter.lastCheckedText = null
                }
            }
            val lastText = presenter.lastInputText
            presenter.lastInputText = newText
            // Nothing is updated when isSameInput matches the new text with either the presenter's
            // last input or this presenter's previous text. Only skipNextCheck is reset then.
            if (!AiFixSuggestsPresenterImpl.isSameInput(lastText, newText) &&
                !AiFixSuggestsPresenterImpl.isSameInput(newText, previousText)
            ) {
                // Suggests still marked actual are adjusted with shiftSuggests against the old and
                // new text. After this they count as actual again.
                if (presenter.isSuggestsActual) {
                    val suggests = presenter.suggests
                    presenter.suggests = if (suggests != null) shiftSuggests(suggests, newText, previousText) else null
                }
                presenter.isSuggestsActual = true
                val selected = presenter.selectedSuggest
                // A selected suggest missing from the adjusted list is dropped, with needsCheck
                // set and the suggests marked not actual.
                if (selected != null) {
                    val list = presenter.suggests?.suggests ?: emptyList()
                    if (!list.contains(selected)) {
                        presenter.selectedSuggest = null
                        presenter.needsCheck = true
                        presenter.isSuggestsActual = false
                    }
                }
                val string = newText?.text
                if (string != null && string.length != 0) {
                    val cursor = newText!!.cursor
                    val trimmed = string.trim()
                    // Matches of WHITESPACE_REGEX become single spaces, and words are counted as
                    // spaces plus one. For example, trimmed "a b c" has two spaces, so 3 words.
                    // Blank text counts 0.
                    val wordCount = if (trimmed.length == 0) {
                        0
                    } else {
                        AiFixSuggestsPresenterImpl.WHITESPACE_REGEX.replace(trimmed, " ").count { it == ' ' } + 1
                    }
                    // If the text shrank below the words already checked, the checked count drops
                    // to match, so newWordCount is never negative.
                    if (wordCount < presenter.checkedWordCount) {
                        presenter.checkedWordCount = wordCount
                    }
                    presenter.newWordCount = wordCount - presenter.checkedWordCount
                    val length = string.length
                    // previousLength is 0 without a previous text, so any non-empty text counts as
                    // growth.
                    val previousLength = previousText?.text?.length ?: 0
                    // 1 when the character just typed before the cursor is a separator
                    val separatorTyped = if (length - previousLength > 0 && string.length >= cursor && cursor > 0) {
                        // The cursor > 0 and length >= cursor guards keep the one-character
                        // substring before the cursor in bounds.
                        if (AiFixSuggestsPresenterImpl.SEPARATORS.contains(string.substring(cursor - 1, cursor))) 1 else 0
                    } else {
                        0
                    }
                    val newWords = presenter.newWordCount
                    val threshold = presenter.config.wordsThreshold
                    // A check needs a positive threshold and either enough new words or a typed
                    // separator, text different from the last checked text, and no pending fix.
                    // With threshold 3, 5 checked words and 8 words now, newWords is 3, so a check
                    // fires and checkedWordCount becomes 3 + 0 + 5 = 8.
                    if (threshold > 0 && (newWords >= threshold || separatorTyped != 0) &&
                        presenter.lastCheckedText != string && presenter.pendingFix == null
                    ) {
                        val checked = presenter.checkedWordCount
                        // The new words are marked checked even when skipNextCheck suppresses the
                        // check itself.
                        presenter.checkedWordCount = presenter.newWordCount + separatorTyped + checked
                        if (!presenter.skipNextCheck) {
                            // No check when the current suggests were already computed for this
                            // exact string.
                            if (string != presenter.suggests?.text) {
                                presenter.check(string)
                            }
                        }
                    }
                    presenter.textObserver.onText(newText.text)
                    presenter.lastInputTime.value = System.currentTimeMillis()
                    // skipNextCheck covers a single text change. It is cleared here and also when
                    // the change was skipped as the same input.
                    presenter.skipNextCheck = false
                    presenter.analytics.onTextLengthChanged(string.length)
                }
            } else {
                presenter.skipNextCheck = false
            }
        }
        // Empty (not null) text hides and pauses the AI fix and cancels the AI suggestion. Null
        // text falls through to the visibility update.
        if (newTextString != null && newTextString.length == 0) {
            hideAiFix(true)
            cancelAiFix()
        } else {
            // False for the first text after startObservingInput, because previousText is null
            // then.
            val changed = previousText != null && text?.text != previousText.text
            // While suggestions show and the text changes, auto-show ends after delayMillis
            // through one DelayedHideCollector job at a time, or at once when the delay is not
            // positive.
            if (view.isSuggestionsVisible() && changed && shouldAutoShow) {
                if (delayMillis > 0L) {
                    if (aiJob?.isActive != true) aiJob = lifecycle.coroutineScope.launch(block = DelayedHideCollector(this))
                } else {
                    shouldAutoShow = false
                }
            }
            updateSuggestionVisibility()
        }
    }

    fun clearSuggestMode() = SuggestModeHost.clearSuggestMode(this)

    /**
     * Switches to SuggestionsMode, keeping the view's current list flag.
     */
    fun showSuggestions() {
        clearSuggestMode()
        val mode = SuggestionsMode
        view.suggestMode = mode
        view.updateMode(mode, view.isModeList)
    }

    /**
     * Showing switches to PanelMode only when the view was in list mode. Hiding calls hidePanel
     * without clearing the suggest mode.
     */
    fun setPanelVisible(visible: Boolean) {
        if (visible) {
            clearSuggestMode()
        }
        if (visible) {
            if (view.isModeList) {
                view.isModeList = false
                view.updateMode(PanelMode, true)
            }
        } else {
            view.hidePanel()
        }
    }

    /**
     * Turning highlight off does not clear the suggest mode. It only switches the view to
     * DefaultMode.
     */
    fun setHighlightMode(highlight: Boolean) {
        if (highlight) {
            clearSuggestMode()
        }
        val mode = if (highlight) HighlightMode else DefaultMode
        view.suggestMode = mode
        view.updateMode(view.suggestMode, view.isModeList)
    }

    /** The leaf-fall theme effect (ControllerCallback): guess: its easter-egg row shows in the panel while the effect is on. */
    fun setEffectActive(active: Boolean) {
        if (active) view.applyState(panelui.AutumnState, true) else view.showDefaultState()
    }

    /**
     * Only turning loading on clears the suggest mode.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            clearSuggestMode()
        }
        view.setLoadingState(loading)
    }

    /**
     * Showing the error reports a show event under suggest_panel before the view changes state.
     * Hiding reports nothing.
     */
    fun setTranslateErrorVisible(visible: Boolean) {
        if (visible) {
            clearSuggestMode()
        }
        if (visible) {
            val params = paramsOf("show", "translate_error_suggestion")
            eventTracker.reporter.report("suggest_panel", params)
        }
        view.setTranslateErrorState(visible)
    }

    /**
     * The translator took over the panel: its loading state ends and the panel goes back to its
     * default mode (the translate panel's dismissPanel and the reverse translation's resetPanel).
     */
    fun resetPanel() {
        setLoading(false)
        setHighlightMode(false)
    }

    fun dismissPanel() = resetPanel()

    /**
     * Reports aiFixMode only while the tracker from stateProvider is active, otherwise 0.
     * setAiFixMode reads it to decide whether to reopen the mode list.
     */
    fun getModeIndex(): Int {
        val mode = aiFixMode
        return if (!stateProvider().isActive) 0 else mode
    }

    /**
     * Looked up through dependencies.component on each call rather than kept in a field.
     */
    fun getAiFixSuggestsPresenter(): AiFixSuggestsPresenter {
        return dependencies.component.aiFixSuggestsPresenter
    }

    /**
     * Acts when AI suggest is enabled or suggestions show. It cancels any pending delayed hide and
     * hides the suggestions.
     */
    fun cancelAiFix() {
        val enabled = isAiSuggestEnabled
        if (enabled || view.isSuggestionsVisible()) {
            aiJob?.cancel()
            aiJob = null
            view.setSuggestionsVisible(false, false)
        }
    }

    /**
     * The view changes only when AI fix is enabled, the mode list is hidden and availability,
     * refreshed by update first, reports available. Otherwise the view keeps its previous AI fix
     * display.
     */
    fun updateAiFixState(state: AiFixSuggestsPresenter.AiFixState) {
        if (featureToggles.isAiFixEnabled()) {
            if (!view.modeListView.visible) {
                aiAvailability.update()
                if (aiAvailability.isAvailable()) {
                    val buttonState = state.buttonState
                    val buttonVisible = buttonState != AiFixButtonHidden
                    // Visibility is set only on a change. The Hidden branch below sets it false
                    // again regardless.
                    if (view.isAiFixButtonVisible() != buttonVisible) {
                        view.setAiFixButtonVisible(buttonVisible)
                    }
                    when (buttonState) {
                        is AiFixButtonApply -> view.setAiFixButtonApplyState(buttonState.fixCount)
                        AiFixButtonLoading -> view.showAiFixProgress()
                        AiFixButtonError -> view.showAiFixButtonError()
                        AiFixButtonHidden -> view.setAiFixButtonVisible(false)
                    }
                    val suggestState = state.suggestState
                    val suggestVisible = suggestState != AiFixSuggestNone
                    when (suggestState) {
                        is AiFixSuggestDelete -> view.setAiFixSuggestDelete(suggestState.suggest)
                        is AiFixSuggestFix -> view.setAiFixSuggestFix(suggestState.suggest)
                        AiFixSuggestNone -> Unit
                    }
                    // The suggest area is updated every time, hidden for AiFixSuggestNone.
                    view.updateAiFixSuggest(suggestVisible)
                }
            }
        }
    }

    /**
     * Opening the list clears the suggest mode and hides the AI fix with pause, so checks stop
     * while the list shows. Closing only changes visibility.
     */
    fun setModeListVisible(visible: Boolean, animate: Boolean) {
        if (visible) {
            clearSuggestMode()
            hideAiFix(true)
        }
        view.modeListView.changeVisibility(visible, animate, false)
    }

    /** Resets the AI fix when the panel hides (DispatchRunnable's hide step): its button and suggestion go, paused when asked. */
    fun resetAiFix(pause: Boolean) = hideAiFix(pause)

    /**
     * Button and suggest are hidden only when enabled. Pausing happens once, guarded by isPaused:
     * it clears suggests and cancels any running check. updateSuggestionVisibility resumes checks
     * with startCheck(true).
     */
    fun hideAiFix(pause: Boolean) {
        val buttonEnabled = (getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl).isButtonEnabled
        if (buttonEnabled) {
            view.setAiFixButtonVisible(false)
        }
        if ((getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl).isSuggestEnabled) {
            view.updateAiFixSuggest(false)
        }
        if (pause) {
            val presenter = getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl
            if (!presenter.isPaused) {
                presenter.clearSuggests()
                presenter.isPaused = true
                presenter.checkJob?.cancel()
                presenter.checkJob = null
            }
        }
    }

    /**
     * Any running view animation is cancelled before the view is shown. onHide runs here as it
     * does in hide.
     */
    fun show() {
        clearSuggestMode()
        view.animate().cancel()
        ViewUtils.show(view)
        onHide()
    }

    /**
     * Stops input observation and forgets mode and text. The other collections end with the
     * lifecycle's coroutine scope rather than here.
     */
    override fun destroy() {
        aiFixMode = 0
        currentText = null
        textJob?.cancel()
        textJob = null
        view.animate().cancel()
        view.destroy()
    }

    /**
     * Besides hiding the view, this cancels the AI suggestion and hides and pauses the AI fix.
     */
    fun hide() {
        clearSuggestMode()
        view.animate().cancel()
        ViewUtils.hide(view)
        onHide()
        cancelAiFix()
        hideAiFix(true)
    }

    /**
     * Requires both the view's own visibility and its panel state.
     */
    fun isPanelShown(): Boolean {
        return view.visibility == View.VISIBLE && view.isPanelVisible()
    }

    /**
     * Restarts input collection. It clears currentText so the next text is not a change,
     * re-enables auto-show and replaces textJob. Collection runs only while the lifecycle is at
     * least STARTED.
     */
    fun startObservingInput() {
        currentText = null
        shouldAutoShow = true
        textJob?.cancel()
        textJob = inputFlow.flowWithLifecycle(lifecycle)
            .onEach(::handleInputText)
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Shows the AI suggestion when AI suggest is enabled and the normalized text contains any
     * trigger word, provided AI fix is enabled, the mode list is hidden and AI is available. The
     * first matching word decides.
     */
    fun updateSuggestionVisibility() {
        val enabled = isAiSuggestEnabled
        var shouldShow = false
        if (enabled) {
            val text = currentText?.text
            if (text != null) {
                // Whitespace runs collapse and case is lowered with the default locale, e.g. "
                // Hello   World " becomes "hello world" before the substring search.
                val normalized = Pattern.compile("\\s+").matcher(text).replaceAll(" ").trim()
                    .lowercase(Locale.getDefault())
                for (word in triggerWords) {
                    if (normalized.contains(word)) {
                        if (featureToggles.isAiFixEnabled() && !view.modeListView.visible) {
                            aiAvailability.update()
                            shouldShow = aiAvailability.isAvailable()
                        }
                        break
                    }
                }
            }
        }
        // Showing the suggestion hides and pauses the AI fix. The shown event is reported only
        // when suggestions were hidden before.
        if (shouldShow) {
            hideAiFix(true)
            if (!view.isSuggestionsVisible()) {
                val source = AiAnalytics.sourceName(2)
                val features = AiAnalytics.featuresName(AiFixFeature)
                val params = mapOfPairs("features" to features, "source" to source)
                aiAnalytics.reporter.report("ai", mapOfPairs("suggest_shown" to params))
            }
        }
        view.setSuggestionsVisible(shouldShow, shouldAutoShow)
        // When not showing, a paused AI fix resumes if AI is available and the view is visible.
        // The current AI fix state is then re-applied.
        if (!shouldShow) {
            if (featureToggles.isAiFixEnabled() && !view.modeListView.visible) {
                aiAvailability.update()
                if (aiAvailability.isAvailable() && view.visibility == View.VISIBLE) {
                    val presenter = getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl
                    if (presenter.isPaused) {
                        presenter.isPaused = false
                        presenter.startCheck(true)
                    }
                }
            }
            updateAiFixState((getAiFixSuggestsPresenter() as AiFixSuggestsPresenterImpl).aiFixState.value)
        }
    }

    /**
     * Enabling starts tracking only when the tracker is not already active. The mode must then be
     * 1 (HIGHLIGHT) or 2 (SUGGEST_FIX); any other value throws NoWhenBranchMatchedException.
     */
    fun setAiFixMode(mode: Int, enabled: Boolean, accepted: Boolean) {
        val tracker = stateProvider()
        if (enabled) {
            if (!tracker.isActive) {
                val type = when (mode) {
                    1 -> AiFixType.HIGHLIGHT
                    2 -> AiFixType.SUGGEST_FIX
                    else -> throw NoWhenBranchMatchedException()
                }
                tracker.onAiFixStarted(2, type, mode)
                hideAiFix(false)
                aiFixMode = mode
                setModeListVisible(false, false)
            }
        } else {
            // Read before onAiFixFinished and the reset of aiFixMode, so it reflects the mode
            // being left. Leaving mode 1 reopens the mode list when suggestions are enabled.
            val wasFirstMode = getModeIndex() == 1
            tracker.onAiFixFinished(if (!accepted) 1 else 2)
            aiFixMode = 0
            if (wasFirstMode && suggestEnabledProvider()) {
                setModeListVisible(true, true)
            }
        }
        // The view gets AiFixMode whenever enabled is true, even if tracking was already active.
        // On disable, only a view in AiFixMode falls back to DefaultMode.
        val aiMode = AiFixMode
        if (enabled) {
            view.suggestMode = aiMode
        } else if (view.suggestMode == aiMode) {
            view.suggestMode = DefaultMode
        }
        view.updateMode(view.suggestMode, view.isModeList)
    }

    /** What a click on an inline (autofill) suggestion does to the panel's view. */
    fun interface InlineClickHandler {
        fun handle(view: SuggestPanelView)
    }

    /** Guess: the clicked autofill chip has filled the field, so the inline row is cleared. */
    @JvmField
    val inlineClickHandler = InlineClickHandler { it.setInlineSuggestions(emptyList()) }

    companion object {
        /** [handleInputText] for the panel's saved-state continuation (SuspendingPresenterCall). */
        @JvmStatic
        suspend fun handleInputText(presenter: SuggestPanelPresenter, text: InputText?) = presenter.handleInputText(text)
    }
}
