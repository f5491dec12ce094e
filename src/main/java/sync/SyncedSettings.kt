package sync

import accounts.sync.AccountSyncManager
import app.dictionary2.LocalFileLister
import app.keyboard4.KeyboardModule
import app.prefs.ComposeRecomposer
import app.prefs.KeyboardSettingsState
import app.prefs.KeyboardSettingsStore
import app.prefs.KeypressSettings
import app.prefs.SyncController
import app.prefs.TrackingSettings

/**
 * The keyboard's settings as the settings sync uploads them (the sync module's `settings`, ElementConfig case 3):
 * the settings module's stores grouped as the upload reads them (typing, key feedback, suggestions, controls, the
 * offensive words filter, privacy), the enabled subtypes (their order is uploaded) and the personal dictionary files.
 * Guess: the groups are the KeyboardModule stores that hold those preference keys (pushRepo: typing and suggestion
 * switches; passwordRepo: sound and vibration; ssoAccounts: panel switches; trackRepo: cursor/voice/globe/editor/
 * subtype swipe; syncRepo: offensive filter; tracking: sending user data), as SettingsPayloadCollector reads them.
 */
class SyncedSettings(
    @JvmField val module: KeyboardModule,
    @JvmField val subtypeManager: AccountSyncManager,
    @JvmField val dictionaryFiles: LocalFileLister,
) {
    /** The preference groups (this object). */
    val preferences: SyncedSettings get() = this

    val typing: KeyboardSettingsStore get() = module.pushRepo
    val feedback: KeypressSettings get() = module.passwordRepo
    val suggest: KeyboardSettingsState get() = module.ssoAccounts
    val controls: ComposeRecomposer get() = module.trackRepo
    val filter: SyncController get() = module.syncRepo
    val privacy: TrackingSettings get() = module.tracking
}
