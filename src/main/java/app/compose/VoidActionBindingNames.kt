package app.compose

import androidx.datastore.preferences.core.MutablePreferences
import app.abt.FlagsRepository
import app.fenladex.AnalyticsReporter
import app.settings2.SettingsStore

// Names VoidActionBinding's branches call members by; each is the member of the in-tree class that does it.

/** The activation screen's analytics: an event with its type, e.g. ("dialog_closed", "confirm") (logAiEvent). */
fun AnalyticsReporter.track(event: String, type: String) = logAiEvent(event, type)

/** The debug flags' store of the settings store (its flags repository). */
val SettingsStore.debugFlagsStore: FlagsRepository get() = valueSource

/** applyUpdate with a compiled suspend block (a SuspendLambda taking the preferences), as Java callers pass it. */
@Suppress("UNCHECKED_CAST")
fun FlagsRepository.applyUpdate(transform: Function2<*, *, *>) =
    applyUpdate(transform as suspend (MutablePreferences) -> Unit)

/** The enabled languages, in the order LanguagesPresenter.removeLanguage indexes them (the accounts store's list). */
fun accounts.sync.AccountSyncManager.getLocales(): List<app.locale.LocaleSelection> = getAccounts()

/** The remove-language dialog's shown flag (pendingTag is the language it asks about). */
val app.language.LanguagesViewModel.isLoading: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = removeDialogState

/**
 * The language whose dictionary install the error / install dialogs are about (cleared with them, branches 13 and 18):
 * the view model's message state, which the install flow fills with the subtype it shows.
 */
val app.language.LanguagesViewModel.selectedSubtype: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = messageState

/** The dictionary-unavailable notice (reset with the install dialog's other flags in branch 18). */
val app.language.LanguagesViewModel.isReady: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = dictionaryUnavailableState

/** The language picked in the list (branch 14 drops the pick: the selected-language state). */
val app.language.LanguagesViewModel.enabledLanguages: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = selectedLanguageState

/** Drops the state's value (the compiled `compareAndSet`-style update with no expected value, setting null). */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T?>.clear(expected: Any?) {
    value = null
}

/**
 * Stops the dictionary install of the language (branch 18: the install dialog is closed; then the running install's
 * handler gets its stop message): cancels the language's download batch. Guess from the branch: the tag is the one
 * being installed (currentTag) and the handler that follows is the install's.
 */
fun accounts.sync.TaskManager.save(tag: String) {
    cancelTask(tag)
}
