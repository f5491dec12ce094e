package De

import analytics.AnalyticsSink
import app.config.ConfigHolder
import app.compose.DictionaryScreenDependencies
import app.dictionary.store.DictionaryStore
import app.jallezo.SessionIdProvider
import app.keyboard4.KeyboardAliasToggle
import app.metrics.EventReporter
import app.prefs.SettingsState
import providers.ValueProvider

// The settings screens' view models and their parts under the names that their actions (SettingsActionInvoker) read
// them by: the about screen (kinds 3 and 4) and the debug settings screen (app.compose.DictionaryViewModel, kinds 21-25).

/** The about screen's link opener (the provider hands it out). */
val ValueProvider.opener: Any? get() = current()

/** Opens [url] in the browser ([autoLogin]: signed in, where there is an account). */
fun ConfigHolder.open(url: String, autoLogin: Boolean) = openLink(url, autoLogin)

/** The store of the debug settings (hide_launcher_icon_pref among them): kind 21 resets the launcher icon setting. */
val DictionaryScreenDependencies.controller: SettingsState get() = settingsState

/** The scope the debug settings' flows run in (a CoroutineScope). */
val SettingsState.prefs: Any get() = scopeOrResultFlow

/** The dispatcher of the debug settings' writes (a CoroutineContext). */
val SettingsState.dispatcher: Any get() = dispatcherOrAuthHandler

/**
 * Shows the launcher icon again (the alias of the setup screen) after the hide-launcher-icon setting went back to its
 * default (shown).
 */
fun KeyboardAliasToggle.reload() = enable()

/** The last swipe curve the engine recorded, gzipped and Base64-encoded; "" when there is none (getPath). */
fun DictionaryStore.dumpSwipeCurve(): String = path

/** The install's identifiers as the metrics sink knows them. */
val EventReporter.identifiers: AnalyticsSink get() = sink

/** The metrics library's device id; null while it has none. */
fun AnalyticsSink.deviceId(): String? = getDeviceId()

/** The metrics library's uuid of this install; null while it has none. */
fun AnalyticsSink.uuid(): String? = getUserId()

/** The speech side's uuid of this install (all zeros while the metrics sink has none). */
fun SessionIdProvider.uuid(): String = installId
