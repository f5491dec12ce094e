package app.ai2

import androidx.lifecycle.Lifecycle
import app.ime.TextSpan
import app.keyboard4.LazyValue
import app.prefs.KeyboardSettingsStore
import app.settings2.SettingsStore
import connection.InputConnectionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the AI text fix can be offered in the focused editor, and the editor's text as the fix
 * reads it. update() reads the text around the cursor through the input connection; the fix is
 * available while the user's "AI auto-correction" setting is on and the editor holds text that is
 * not only blanks. The flag flows are read through [settings] (the flag store).
 *
 * The callers reach the same objects under several names: config and textSource are this
 * controller; stateFlow(), buildFlow() and suggestionsFlow are the availability.
 */
class AutocorrectController(
    @JvmField val settings: SettingsStore,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val connectionProvider: InputConnectionHolder,
    @JvmField val keyboardSettings: KeyboardSettingsStore,
    @JvmField val firstAction: () -> Any?,
    @JvmField val secondAction: () -> Any?,
    @JvmField val thirdAction: () -> Any?,
    @JvmField val tracker: Any?,
) {
    private val text = MutableStateFlow<TextSpan?>(null)
    private val available = MutableStateFlow(false)

    /** The editor's text with the selection bounds, as of the last update(); null before it. */
    val state: StateFlow<TextSpan?> = text.asStateFlow()

    val config: AutocorrectController get() = this
    val textSource: AutocorrectController get() = this
    val suggestionsFlow: StateFlow<Boolean> get() = available.asStateFlow()

    fun stateFlow(): StateFlow<Boolean> = available.asStateFlow()

    fun buildFlow(): Flow<Boolean> = available.asStateFlow()

    fun isAvailable(): Boolean = available.value

    /** Reads the text before and after the cursor and the selection, and recomputes the availability. */
    fun update() {
        val connection = connectionProvider.inputConnection
        if (connection == null) {
            text.value = null
            available.value = false
            return
        }
        val before = connection.getTextBeforeCursor(MAX_CHARS, 0) ?: ""
        val selected = connection.getSelectedText(0) ?: ""
        val after = connection.getTextAfterCursor(MAX_CHARS, 0) ?: ""
        val span = TextSpan("$before$selected$after", before.length, before.length + selected.length)
        text.value = span
        val enabled = (keyboardSettings.aiAutoCorrectionEnabled.value as LazyValue).get() as Boolean
        available.value = enabled && span.text.isNotBlank()
    }

    /** True when the selected text holds a space, i.e. more than one word is selected. */
    fun hasSpaceInSelection(): Boolean {
        val selected = connectionProvider.inputConnection?.getSelectedText(0) ?: return false
        return selected.contains(' ')
    }

    private companion object {
        const val MAX_CHARS = 1000
    }
}
