/*
 * Runs the speech recognizer panel of the keyboard, sitting between the recognizer views and the
 * VoiceInputPresenter that owns the recording, pending text and suggestions. attachView picks and
 * lazily inflates the plain or AI-assistant view, points currentLayout at it and hands it to the
 * interactor. startRecognition and stopRecognition then drive the recorder through
 * interactor.lifecycle and commit or flush the dictated text. A lifecycle-bound collector of the
 * current text toggles the AI improve button while the panel is attached, and destroy tears down
 * the interactor and the attached view.
 */
package app.jallezo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle as F_2
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import app.ai.picker.SuggestContentType
import app.assistant.SpeechAssistantState
import audio.AudioSession
import app.lifecycle.Destroyable2 as Destroyable
import app.ime.TextSpan
import app.input.TextInputController
import ime.keyboard.InputKeyHandler as InputActions
import app.keyboard2.StateUpdater
import accounts.sync.AccountSyncManager as LanguageResolver
import androidx.collection.arrayMapOf
import app.speech.SyncService as RecognizerController
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import app.suggest.SuggestMode
import app.dispatch3.SpeechRecognizerView
import app.jallezo.Environment2 as SpeechAnalytics
import app.jallezo.TextInputSession as VoiceSession
import app.jallezo.RecognitionGate as NoticeManager
import ui.suggest.Suggestion
import app.toast.ToastPresenter
import app.ui.view2.InflatingStub
import app.keyboard4.KeyboardModule as VoiceInputDelegate
import keyboard.suggest.SuggestedWords
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerViewImpl
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerWithAiAssistantViewImpl

internal class SpeechRecognizerPresenter(
    primaryProvider: InflatingStub,
    fallbackProvider: InflatingStub,
    toastPresenter: ToastPresenter,
    recognizer: RecognizerController,
    voiceInputDelegate: VoiceInputDelegate,
    settingsStore: SettingsStore,
    voiceSession: VoiceSession,
    sessionController: StateUpdater,
    languageResolver: LanguageResolver,
    inputStateUpdater: StateUpdater,
    analytics: SpeechAnalytics,
    noticeManager: NoticeManager,
    audioSession: AudioSession,
    inputActions: InputActions,
    lifecycle: F_2,
    currentText: StateFlow<TextSpan?>,
    assistantState: SpeechAssistantState,
    ) : VoiceInputView {

    private val primaryProvider: InflatingStub
    private val fallbackProvider: InflatingStub
    @JvmField
    val toastPresenter: ToastPresenter
    private val sessionController: StateUpdater
    private val audioSession: AudioSession
    private val inputActions: InputActions
    private val assistantState: SpeechAssistantState
    @JvmField val interactor: VoiceInputPresenter
    /**
     * Lazily inflated plain recognizer view, kept for reuse across attachView calls.
     */
    private var view: SpeechRecognizerViewImpl? = null
    @JvmField
    var aiView: SpeechRecognizerWithAiAssistantViewImpl? = null
    @JvmField
    var currentLayout: ConstraintLayout? = null
    /**
     * Set by startRecognition; the text listener enables the AI button only once this is true.
     */
    @JvmField var started = false

    /**
     * The improve button of the recognizer's AI variant (AiAssistantClickListener runs it after the
     * recording stops): opens the AI assistant's fixing tab on the dictated text, as opened from the
     * speech recognizer.
     */
    @JvmField
    var onImproveClick: () -> Unit = {
        sessionController.fragment.openAiFeature(SuggestMode.SPEECH_RECOGNIZER, SuggestContentType)
    }

    /** What VoiceInputPresenter shows once recording has begun: the attached recognizer view, listening. */
    @JvmField
    val recognizerHost = RecognizerHost()

    inner class RecognizerHost {
        fun show() {
            (currentLayout as SpeechRecognizerView?)?.showListening()
        }
    }

    init {
        this.primaryProvider = primaryProvider
        this.fallbackProvider = fallbackProvider
        this.toastPresenter = toastPresenter
        this.sessionController = sessionController
        this.audioSession = audioSession
        this.inputActions = inputActions
        this.assistantState = assistantState
        // The interactor gets the presenter as its dialog so it can call back into close and the
        // views.
        val voiceInputPresenter = VoiceInputPresenter(recognizer, voiceSession, voiceInputDelegate, settingsStore, languageResolver, inputStateUpdater, analytics, noticeManager)
        voiceInputPresenter.dialog = this
        interactor = voiceInputPresenter
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and launchIn on
        // the lifecycle scope cancels the collector on destroy.
        val textChanges = currentText.flowWithLifecycle(lifecycle)
        // Offers the AI assistant once the current text has at least five words and the language is Russian.
        val textListener: suspend (TextSpan?) -> Unit = { _ ->
            val body = assistantState.currentText.value?.text
            val wordCount = if (body != null) {
                // The emitted value is ignored and the assistant's text is counted instead; for
                // example "Hi, how are you doing today." splits into six non-blank parts, so it
                // passes the five-word threshold.
                Regex("[\\p{Punct}\\s]+").split(body).filterNot { it.isBlank() }.size
            } else {
                0
            }
            val shouldShowAi = wordCount >= 5 && assistantState.languageResolver.getCurrentAccount()!!.localeList.primaryLocale.language == "ru"
            currentLayout?.let { layout ->
                val recognizerView = layout as SpeechRecognizerView
                if (shouldShowAi) {
                    // Only an inactive view is switched on. isActive is checked again so the show
                    // event is reported only when enabling took effect.
                    if (started && !recognizerView.isActive) {
                        recognizerView.setAiAssistantEnabled(true)
                        if (recognizerView.isActive) {
                            interactor.analytics.reporter.reportEvent("speech", arrayMapOf("ai_voice_improve" to "show"))
                        }
                    }
                } else if (recognizerView.isActive) {
                    recognizerView.setAiAssistantEnabled(false)
                }
            }
        }
        textChanges.onEach(textListener).launchIn(lifecycle.coroutineScope)
    }

    /**
     * The same VoiceInputController instance serves as both controller and host.
     */
    fun setListener(n: TextInputController) {
        interactor.voiceSettings = n
        interactor.controller = app.voice.VoiceInputController(n)
        interactor.host = interactor.controller
    }

    /**
     * Only the view currentLayout points at is destroyed here.
     */
    override fun destroy() {
        interactor.destroy()
        (currentLayout as Destroyable?)?.destroy()
    }

    fun getThemeResId(): Int {
        // Picks one of three themes: not recording; recording with at least one suggested word;
        // recording with null or empty suggestions.
        if (!interactor.lifecycle.isRecording()) {
            return 2132017240
        }
        val suggestedWords = interactor.recognizerSuggestions
        return if (suggestedWords != null && suggestedWords.words.isNotEmpty()) {
            2132017627
        } else {
            2132017628
        }
    }

    /**
     * Chooses the AI view when shouldShowAiAssistant holds, inflating each kind at most once. It
     * then shows listening, clears suggestions to EMPTY, stores the mode and resumes the view;
     * mode 3 pauses right after resuming.
     */
    fun attachView(defaultMode: Int) {
        val shouldShowAi = shouldShowAiAssistant()
        if (shouldShowAi) {
            if (aiView == null) {
                aiView = primaryProvider.inflate2() as SpeechRecognizerWithAiAssistantViewImpl
            }
        } else if (view == null) {
            view = fallbackProvider.inflate2() as SpeechRecognizerViewImpl
        }
        val recognizerView: SpeechRecognizerView? = if (shouldShowAi) aiView else view
        currentLayout = if (shouldShowAi) aiView else view
        recognizerView?.setPresenter(this)
        val layout = requireNotNull(currentLayout)
        val interactor = interactor
        interactor.recognizerView = layout
        (layout as SpeechRecognizerView).showListening()
        interactor.recognizerSuggestions = SuggestedWords.EMPTY
        interactor.recognizerType = defaultMode
        (currentLayout as SpeechRecognizerView?)?.reset()
        // Resumes as a tap on resume does: the view's listener starts the recognition.
        (currentLayout as SpeechRecognizerView?)?.showError()
        if (defaultMode == 3) {
            (currentLayout as SpeechRecognizerView?)?.pause()
        }
    }

    /**
     * Yields -1 when there are no suggestions or command is not among them, which the view takes
     * as no accented command.
     */
    fun updateAccentedCommand(index: Int, command: String?) {
        (currentLayout as SpeechRecognizerView?)?.setCommandAccented(interactor.recognizerSuggestions?.indexOfWord(command, 12, index) ?: -1)
    }

    fun setCommands(suggestions: ArrayList<Suggestion>, words: SuggestedWords?) {
        interactor.recognizerSuggestions = words
        (currentLayout as SpeechRecognizerView?)?.setCommands(suggestions)
    }

    fun isListening(): Boolean {
        return (currentLayout as SpeechRecognizerView?)?.isListening == true
    }

    /**
     * The view is closed and availability synced before the recorder is checked, so the panel
     * closes even when nothing is recording.
     */
    fun stopRecognition(appendPending: Boolean) {
        val layout = currentLayout as SpeechRecognizerView? ?: return
        if (!layout.isListening) return
        layout.close()
        sessionController.syncAvailability()
        val interactor = interactor
        val recognizer = interactor.lifecycle
        if (!recognizer.isRecording()) return
        // When true, pending text is taken and cleared, then committed as final input; otherwise it
        // is flushed by the interactor.
        if (appendPending) {
            val text: String?
            synchronized(interactor) {
                text = interactor.pendingText
                interactor.pendingText = null
            }
            interactor.sessionController.endInput(text, false)
        } else {
            interactor.flushPending()
        }
        // The recorder is stopped only after the pending text has been committed or flushed.
        recognizer.stopRecording()
    }

    /**
     * Clears pending text, starts input and resolves the recognition language from the account's
     * primary locale. For example, with "de", if the config type is 1 it re-resolves with "ru"
     * when "de" is in SUPPORTED_LANGUAGES and with "en" otherwise.
     */
    fun startRecognition() {
        val interactor = interactor
        synchronized(interactor) {
            interactor.pendingText = null
        }
        interactor.sessionController.startInput(true)
        val language = interactor.resources.getCurrentAccount()!!.localeList.primaryLocale.language
        var resolvedRequest = interactor.resolveRecognitionLanguage(language)
        val recognizer = interactor.lifecycle
        if (recognizer.engineFactory.createConfig(resolvedRequest).type == 1) {
            val targetLanguage = if (VoiceInputPresenter.SUPPORTED_LANGUAGES.contains(language)) "ru" else "en"
            resolvedRequest = interactor.resolveRecognitionLanguage(targetLanguage)
        }
        interactor.language = resolvedRequest.code
        // A new recognizer is created and started only when none is recording and the resolved
        // config is not type 1; interactor.language is updated either way.
        if (!recognizer.isRecording() && recognizer.engineFactory.createConfig(resolvedRequest).type != 1) {
            recognizer.language = resolvedRequest
            recognizer.activeRecognizer = recognizer.engineFactory.createRecognizer(resolvedRequest, recognizer.audioSource)
            recognizer.setActive(true)
            recognizer.activeRecognizer.startRecording()
        }
        // Set even when no new recording was started.
        started = true
    }

    /**
     * Like stopRecognition without committing text: the interactor decides whether anything is
     * active to stop.
     */
    override fun close() {
        val layout = currentLayout as SpeechRecognizerView? ?: return
        if (!layout.isListening) return
        layout.close()
        sessionController.syncAvailability()
        interactor.stopIfActive()
    }

    /**
     * Both the feature flag setting and a Russian primary locale are required; this choice is made
     * once per attachView.
     */
    private fun shouldShowAiAssistant(): Boolean {
        val enabled = FeatureFlags.improveTextButtonInSpeechRecognizer
        return (assistantState.settingsStore.getBooleanSetting(enabled).getSummary() as Boolean) &&
            assistantState.languageResolver.getCurrentAccount()!!.localeList.primaryLocale.language == "ru"
    }

}
