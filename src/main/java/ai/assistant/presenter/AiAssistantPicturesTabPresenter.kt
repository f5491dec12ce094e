package ai.assistant.presenter

import app.ai.picker.AiTab
import app.ai.picker.DrawContentType
import app.ai.picker.GetAllAccountsContinuation
import app.ai.picker.PickerAction
import app.ai2.AiFeatureTracker
import app.assistant.tab.InputTextHelper
import app.assistant.tab.TutorialTabContract
import app.compose.VoidActionBinding
import app.keyboard2.StateConsumer
import app.suggest.SuggestMode
import assistant.ScopeHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl
import zenlevex.search.ZenlevexSearchClient

/**
 * Presenter of the pictures tab: each request searches pictures for the current text
 * (ZenlevexSearchClient) and PicturesLoadUpdate loads the found addresses into the four cards;
 * a failed search puts the tab back into its loading state with the footer (PicturesClearUpdate).
 * In the voice input panel the tab without header ([speechTab]) is shown.
 */
class AiAssistantPicturesTabPresenter(
    private val keyboardTab: Lazy<TutorialTabContract>,
    private val speechTab: Lazy<TutorialTabContract>,
    inputState: Lazy<InputTextHelper>,
    analytics: AiFeatureTracker,
    private val tabScope: ScopeHolder,
    private val searchClient: ZenlevexSearchClient,
    @JvmField val sessionSource: StateConsumer,
) : BaseTabPresenter(inputState, analytics, tabScope) {

    /** The picture addresses of the last search, in card order. */
    @JvmField
    var pictures: List<String> = emptyList()

    private var inSpeechMode = false

    override fun getView(): TutorialTabContract = if (inSpeechMode) speechTab.value else keyboardTab.value

    override fun getTabStyle(): AiTab = DrawContentType

    override fun getPresenterTag(): String = "pictures"

    override fun attach(active: Boolean, suggestMode: SuggestMode, closeAction: VoidActionBinding) {
        inSpeechMode = suggestMode == SuggestMode.SPEECH_RECOGNIZER
        super.attach(active, suggestMode, closeAction)
    }

    override suspend fun runWithContinuation(tag: String): Any? {
        try {
            val found = withContext(Dispatchers.IO) { searchClient.searchImages(tag) }
            pictures = found.map { it.toString() }
            withContext(Dispatchers.Main, PicturesLoadUpdate(this, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            pictures = emptyList()
            withContext(Dispatchers.Main, PicturesClearUpdate(this, null) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    override fun prepareRequest() {
        pictures = emptyList()
    }

    override fun showEmptyState() {
        pictures = emptyList()
        (getView() as AiAssistantPicturesTabViewImpl).showFooter()
    }

    override fun trackEvent(eventName: String, label: String?, value: Boolean?) {
        reporter.trackAction(DrawContentType, eventName)
    }

    override fun renderState(state: GetAllAccountsContinuation) {
        reporter.trackAction(DrawContentType, (state as PickerAction).action)
    }
}
