package app.assistant

import app.ime.TextSpan
import accounts.sync.AccountSyncManager as LanguageResolver
import app.settings2.SettingsStore
import kotlinx.coroutines.flow.StateFlow

/**
 * What the voice input panel reads to decide whether to offer the AI assistant: the editor's current
 * text, the keyboard language and the settings that switch the offer on.
 */
class SpeechAssistantState(
    val currentText: StateFlow<TextSpan?>,
    val languageResolver: LanguageResolver,
    val settingsStore: SettingsStore,
)
