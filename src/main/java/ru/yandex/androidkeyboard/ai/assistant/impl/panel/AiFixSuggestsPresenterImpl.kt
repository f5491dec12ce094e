package ru.yandex.androidkeyboard.ai.assistant.impl.panel

import app.ai.suggests.AiFixSuggest
import app.ai.suggests.AiFixSuggests
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.yandex.androidkeyboard.base.input.InputText

/**
 * The AI fix checker of the suggestion panel. The panel presenter feeds it the typed text and
 * decides when to check (check / startCheck); the checker asks fixer for the fixes of the text and
 * publishes what the panel's button and suggestion row show in aiFixState.
 */
class AiFixSuggestsPresenterImpl(
    private val scope: CoroutineScope,
    val config: Config,
    val inputTypeChecker: Checker,
    val appChecker: Checker,
    val textObserver: TextObserver,
    val analytics: Analytics,
    var isSuggestEnabled: Boolean,
    var isButtonEnabled: Boolean,
    private val fixer: suspend (String) -> List<AiFixSuggest>
) : AiFixSuggestsPresenter {

    /** How many new words start a check (0 or less: never). */
    class Config(val wordsThreshold: Int)

    /** Whether the AI fix is off for the current editor (its input type, its app). */
    fun interface Checker {
        fun isDisabled(): Boolean
    }

    fun interface TextObserver {
        fun onText(text: String?)
    }

    fun interface Analytics {
        fun onTextLengthChanged(length: Int)
    }

    val aiFixState = MutableStateFlow(AiFixSuggestsPresenter.AiFixState())
    val lastInputTime = MutableStateFlow(0L)

    var lastInputText: InputText? = null
    var lastCheckedText: String? = null
    var suggests: AiFixSuggests? = null
        set(value) {
            field = value
            publish()
        }
    var selectedSuggest: AiFixSuggest? = null
        set(value) {
            field = value
            publish()
        }
    /** The suggests still belong to the text (false: they wait for a new check). */
    var isSuggestsActual = true
    var needsCheck = false
    var checkedWordCount = 0
    var newWordCount = 0
    var skipNextCheck = false
    var isPaused = false
    /** A fix being put into the editor; no check runs meanwhile. */
    var pendingFix: AiFixSuggest? = null
    var checkJob: Job? = null

    /** Checks text: the button shows the progress, then the fix count, or the error. */
    fun check(text: String) {
        if (isPaused) return
        checkJob?.cancel()
        lastCheckedText = text
        needsCheck = false
        aiFixState.value = AiFixSuggestsPresenter.AiFixState(AiFixButtonLoading, aiFixState.value.suggestState)
        checkJob = scope.launch {
            try {
                val found = fixer(text)
                isSuggestsActual = true
                suggests = AiFixSuggests(text, found)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                aiFixState.value = AiFixSuggestsPresenter.AiFixState(AiFixButtonError, AiFixSuggestNone)
            }
        }
    }

    /** Checks the last input again: always when force, else only when the suggests went stale. */
    fun startCheck(force: Boolean) {
        val text = lastInputText?.text
        if (text.isNullOrEmpty() || !(force || needsCheck || !isSuggestsActual)) {
            publish()
            return
        }
        if (force || text != suggests?.text) check(text) else publish()
    }

    fun clearSuggests() {
        checkJob?.cancel()
        checkJob = null
        selectedSuggest = null
        suggests = null
    }

    private fun publish() {
        val list = suggests?.suggests.orEmpty()
        val button = if (isButtonEnabled && list.isNotEmpty()) AiFixButtonApply(list.size) else AiFixButtonHidden
        val selected = selectedSuggest
        val suggest = when {
            !isSuggestEnabled || selected == null -> AiFixSuggestNone
            selected.replacement.isEmpty() -> AiFixSuggestDelete(selected.original)
            else -> AiFixSuggestFix(selected.replacement)
        }
        aiFixState.value = AiFixSuggestsPresenter.AiFixState(button, suggest)
    }

    companion object {
        val WHITESPACE_REGEX = Regex("\\s+")
        /** Chars that end a sentence or clause; typing one starts a check. */
        val SEPARATORS = setOf(".", ",", "!", "?", ";", ":", "\n")

        fun isSameInput(a: InputText?, b: InputText?): Boolean = a == b
    }
}
