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
