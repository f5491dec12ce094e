package app.settings.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import app.settings2.BooleanSetting
import app.settings2.FloatSetting
import app.settings2.IntSetting
import app.settings2.LongSetting
import app.settings2.Setting
import app.settings2.SettingsStore
import app.settings2.StringSetting
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** The values of a feature setting: the current one first, then each change. */
fun settingFlow(settings: SettingsStore, setting: Setting): Flow<Any?> = when (setting) {
    is BooleanSetting -> settings.dataStore.observeBooleanFlag(setting)
    is LongSetting -> settings.dataStore.observeLongFlag(setting)
    is IntSetting -> settings.dataStore.observeIntFlag(setting)
    is FloatSetting -> settings.dataStore.observeFloatFlag(setting)
    is StringSetting -> settings.dataStore.observeStringFlag(setting)
    else -> throw IllegalArgumentException("Unknown setting type: " + setting.name)
}

/**
 * Hands each value of the setting (the current one first) to the suspending action while the
 * lifecycle is at least started (the suggestion and services panels follow their flags so).
 */
fun collectSetting(settings: SettingsStore, lifecycle: Lifecycle, setting: Setting, action: Function2<*, *, *>): Job =
    lifecycle.coroutineScope.launch {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Any?
        settingFlow(settings, setting).flowWithLifecycle(lifecycle).collect { block(it) }
    }

/** As collectSetting, but only the changes after the current value reach the action. */
fun collectSettingChanges(settings: SettingsStore, lifecycle: Lifecycle, setting: Setting, action: Function2<*, *, *>): Job =
    lifecycle.coroutineScope.launch {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Any?
        settingFlow(settings, setting).flowWithLifecycle(lifecycle).distinctUntilChanged().drop(1).collect { block(it) }
    }
