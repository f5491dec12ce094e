package app.compose

import app.prefs.KeyboardConfigRepository
import app.prefs.KeyboardSettingsState
import app.prefs.SyncController

// The debug settings screen's setters (ViewActionBinding) name the holders in
// DictionaryScreenDependencies by these names.

/** The voice settings (the recognition server's address). */
val DictionaryScreenDependencies.syncController: SyncController
    get() = syncState

/** The first dictionaries config repository. */
val DictionaryScreenDependencies.primaryConfig: KeyboardConfigRepository
    get() = wordsFlow

/** The second dictionaries config repository. */
val DictionaryScreenDependencies.secondaryConfig: KeyboardConfigRepository
    get() = categoriesFlow

/** The keyboard view settings (the YS Display font switch). */
val DictionaryScreenDependencies.keyboardSettings: KeyboardSettingsState
    get() = emptyState
