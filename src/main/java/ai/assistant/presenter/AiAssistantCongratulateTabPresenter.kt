package ai.assistant.presenter

import app.ai.picker.AiTab
import app.ai.picker.AnswerContent
import app.ai.picker.CongratulateContentType
import app.ai.picker.CongratulationLevel
import app.ai.picker.GetAllAccountsContinuation
import app.ai.picker.LoadingItem
import app.ai.picker.PasteResultTextarea
import app.ai.picker.PayloadItem
import app.ai.picker.PickerAction
import app.ai.picker.PickerHolder
import app.ai.picker.PickerItem
import app.ai.picker.PlaceholderItem
import app.ai2.AiFeatureTracker
import app.ai3.CongratsDeps
import app.ai3.CongratsLoad
import app.assistant.AiAssistantTutorialStore
import app.assistant.tab.CongratulateTabContract
import app.assistant.tab.InputTextHelper
import app.assistant.tab.TabViewContract
import app.compose.VoidActionBinding
import app.suggest.SuggestMode
import assistant.ScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl

/**
 * Presenter of the congratulate tab: each request asks for a congratulation in the chosen tone
 * (CongratsLoad, which falls back to a bundled line), and the answers are listed like the text
 * tabs' answers. Until the tutorial store says the tutorial was finished, attach shows its steps.
 */
class AiAssistantCongratulateTabPresenter internal constructor(
    private val keyboardTab: Lazy<CongratulateTabContract>,
    private val applicationTab: Lazy<CongratulateTabContract>,
    private val deps: CongratsDeps,
    private val tutorialStore: AiAssistantTutorialStore,
    inputState: Lazy<InputTextHelper>,
    analytics: AiFeatureTracker,
    private val tabScope: ScopeHolder,
) : BaseTabPresenter(inputState, analytics, tabScope) {

    /** The tutorial card's state: stepFlow holds PickerHolder(step) while the card is shown, else null. */
    class TutorialState {
        @JvmField
        val stepFlow = MutableStateFlow<Any?>(null)
    }

    /** The answers in display order; a trailing loading or placeholder item is replaced by the next one. */
    @JvmField
    val messages = ArrayList<Any>()

    @JvmField
    var tone: CongratulationTone = CongratulationTone.FESTIVE

    /** The tutorial step the card shows; TabClickListener advances it. */
    @JvmField
    val stepState = MutableStateFlow(CongratulationLevel.First)

    @JvmField
    val tutorialState = TutorialState()

    private var inSpeechMode = false

    init {
        // A shown card follows the step, so a re-theme reads the step that is on screen.
        tabScope.launch {
            stepState.collect { step ->
                if (tutorialState.stepFlow.value is PickerHolder) {
                    tutorialState.stepFlow.value = PickerHolder(step)
                }
            }
        }
    }

    fun getPrimaryView(): CongratulateTabContract =
        if (inSpeechMode) applicationTab.value else keyboardTab.value

    override fun getView(): TabViewContract = getPrimaryView()

    fun tabView(): TabViewContract = getPrimaryView()

    override fun getTabStyle(): AiTab = CongratulateContentType

    override fun getPresenterTag(): String = "congratulate"

    override fun attach(active: Boolean, suggestMode: SuggestMode, closeAction: VoidActionBinding) {
        inSpeechMode = suggestMode == SuggestMode.SPEECH_RECOGNIZER
        super.attach(active, suggestMode, closeAction)
        messages.clear()
        getPrimaryView().setSelectedCongratulationTone(tone)
        tabScope.launch {
            if (!tutorialStore.isTutorialFinished().first()) {
                val step = stepState.value
                tutorialState.stepFlow.value = PickerHolder(step)
                withContext(Dispatchers.Main) {
                    (getPrimaryView() as AiAssistantCongratulateTabViewImpl).showTutorialStep(step)
                }
            }
        }
    }

    /** Skip or the last step's button: the card goes and the store remembers it. */
    fun finishTutorial() {
        tutorialState.stepFlow.value = null
        tabScope.launch { tutorialStore.finishTutorial() }
        sendCurrentText()
    }

    /** The footer's tone menu reports the tone by its index (BaseTabPresenter.onToneSelect). */
    override fun onToneSelect(toneIndex: Int) = onCongratulationToneChanged(CongratulationTone.values()[toneIndex])

    fun onCongratulationToneChanged(tone: CongratulationTone) {
        if (this.tone != tone) {
            this.tone = tone
            getPrimaryView().setSelectedCongratulationTone(tone)
            applyChanges()
        }
    }

    /** A new tone asks again for the current text. */
    fun applyChanges() {
        trackEvent("tone_changed", null, null)
        sendCurrentText()
    }

    override suspend fun runWithContinuation(tag: String): Any? {
        try {
            val load = CongratsLoad(deps, tone, tag, null) as suspend CoroutineScope.() -> Any?
            val text = withContext(Dispatchers.IO, load) as String
            addMessage(PayloadItem(insertIndex(), AnswerContent(text, null)))
            withContext(Dispatchers.Main, CongratulateTabUpdate(this, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: Throwable) {
            addMessage(PlaceholderItem(insertIndex()))
            withContext(Dispatchers.Main, CongratulateTabHide(this, null) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    override fun prepareRequest() {
        addMessage(LoadingItem(insertIndex()))
        (getPrimaryView() as AiAssistantCongratulateTabViewImpl).showItems(messages)
    }

    override fun showEmptyState() {
        messages.clear()
        (getPrimaryView() as AiAssistantCongratulateTabViewImpl).showItems(messages)
    }

    override fun trackEvent(eventName: String, label: String?, value: Boolean?) {
        reporter.trackAction(CongratulateContentType, eventName, tone = tone)
    }

    /** Pasting an answer puts its text into the editor and closes the assistant. */
    override fun renderState(state: GetAllAccountsContinuation) {
        val action = state as PickerAction
        val index = (action as? PasteResultTextarea)?.index ?: messages.lastIndex
        val text = (messages.getOrNull(index) as? PayloadItem)?.payload?.text ?: return
        getInputState().insertText(text)
        reporter.trackAction(CongratulateContentType, action.action, tone = tone)
        closeAction.invoke()
    }

    private fun addMessage(item: PickerItem) {
        if (messages.isEmpty() || messages.last() is PayloadItem) {
            messages.add(item)
        } else {
            messages[messages.lastIndex] = item
        }
    }

    private fun insertIndex(): Int =
        if (messages.isEmpty() || messages.last() is PayloadItem) messages.size else messages.size - 1
}
