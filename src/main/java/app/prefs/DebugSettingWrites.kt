package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The debug settings screen's writes (app.compose.ViewActionBinding, the debug view model's
// setters): each stores one value of the settings holder it is given, under that holder's key.

/** The debug settings' store, scope and dispatcher (SettingsState's first form). */
@Suppress("UNCHECKED_CAST")
val SettingsState.dataStore: DataStore<Preferences>
    get() = dataStoreOrLifecycle as DataStore<Preferences>

val SettingsState.prefs: CoroutineScope
    get() = scopeOrResultFlow as CoroutineScope

val SettingsState.dispatcher: CoroutineContext
    get() = dispatcherOrAuthHandler as CoroutineContext

/** The tracking settings' scope. */
val TrackingSettings.scope: CoroutineScope
    get() = coroutineScope

@Suppress("UNCHECKED_CAST")
private suspend fun DataStore<*>.write(block: (MutablePreferences) -> Unit) {
    (this as DataStore<Preferences>).edit { block(it) }
}

/** The config address (pref_config_url). */
class SetDataSourceString(
    private val settings: SettingsState,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[stringPreferencesKey("pref_config_url")] = value }
}

/** The tap model visualization's resolution (tap_model_visualization_resolution). */
class SetDataSourceInt(
    private val settings: SettingsState,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[intPreferencesKey("tap_model_visualization_resolution")] = value }
}

/** The experiments job's first delay (pref_debug_abt_job_first_delay). */
class SetDataSourceLong(
    private val settings: SettingsState,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[longPreferencesKey("pref_debug_abt_job_first_delay")] = value }
}

/** The experiments job's periodic delay (pref_debug_abt_job_periodic_delay). */
class LongFlowCollector(
    private val settings: SettingsState,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[longPreferencesKey("pref_debug_abt_job_periodic_delay")] = value }
}

/** Hiding the launcher icon (hide_launcher_icon_pref), as FlowCollectTask writes it. */
class FlowCollectEdit(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey("hide_launcher_icon_pref")] = value
    }
}

/** The CPUs the tap model visualization uses (tap_model_number_of_cpu_for_visualization), as IntCountTask writes it. */
class IntCountEdit(
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[intPreferencesKey("tap_model_number_of_cpu_for_visualization")] = value
    }
}

/** The voice recognition server (pref_uniproxy_url). */
class DefaultValues(
    private val settings: SyncController,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[stringPreferencesKey("pref_uniproxy_url")] = value }
}

/** The dictionaries config name (pref_config_name) of the first config repository. */
class SetPrimaryConfigString(
    private val settings: KeyboardConfigRepository,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[stringPreferencesKey("pref_config_name")] = value }
}

/** The dictionaries config name (pref_config_name) of the second config repository. */
class SetSecondaryConfigString(
    private val settings: KeyboardConfigRepository,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[stringPreferencesKey("pref_config_name")] = value }
}

/** The dictionaries config version (kb_dicts_config_version) of the second config repository. */
class SetSecondaryConfigStringB(
    private val settings: KeyboardConfigRepository,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[stringPreferencesKey("kb_dicts_config_version")] = value }
}

/** The telemetry sender's test mode (TrackingSettings.trackingSendServiceTestModeEnabled). */
class SetTrackingBoolean(
    private val settings: TrackingSettings,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (settings.dataStore as DataStore<Preferences>).edit(
            SetTrackingSendServiceTestModeEnabled(value, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The YS Display font switch (kb_use_ys_display_font). */
class ContentCacheEntry(
    private val settings: KeyboardSettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataSource.write { it[booleanPreferencesKey("kb_use_ys_display_font")] = value }
}

// The debug screen's switches (ViewActionBinding's boolean kinds). Guess: the kinds follow the debug rows'
// order from draw_hitbox (13) on, wrapping to 0 after 20, as the kinds whose keys are known do (1-6, 11, 12,
// 15, 16, 19, 20).

/** The tags colorization switch (tags_colorization): ViewActionBinding kind 0. */
class SetDataSourceFlag(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("tags_colorization")] = value }
}

/** The suggest statistics logging switch (pref_debug_suggest_log_enabled): kind 7. */
class SetDataSourceFlagB(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("pref_debug_suggest_log_enabled")] = value }
}

/** The lifecycle logging switch (lifecycle_logging_enabled): kind 8. */
class SetDataSourceFlagC(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("lifecycle_logging_enabled")] = value }
}

/** The swipe curve auto-dump switch (auto_dump_swipe_curve): kind 10. */
class SetDataSourceFlagD(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("auto_dump_swipe_curve")] = value }
}

/** The key hitbox drawing switch (pref_draw_hitbox): kind 13. */
class SetDataSourceFlagE(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("pref_draw_hitbox")] = value }
}

/** The tap model visualization switch (tap_model_visualization): kind 14. */
class KeyboardFragment(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("tap_model_visualization")] = value }
}

/** The rate bar switch (show_rate_bar): kind 17. */
class SetDataSourceFlagF(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("show_rate_bar")] = value }
}

/** The AI fix promo bar switch (show_ai_fix_promo_bar): kind 18. */
class RequestDispatchCollector(
    private val settings: SettingsState,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        settings.dataStore.write { it[booleanPreferencesKey("show_ai_fix_promo_bar")] = value }
}

/** FlowDrainTask's edit: stores the debug flag of ViewActionBinding kind 9 (its key is not named in the tree; guessed). */
class FlowDrainEdit(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey("pref_debug_flow_drain")] = value
    }
}
