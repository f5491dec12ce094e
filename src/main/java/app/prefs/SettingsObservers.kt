package app.prefs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.settings2.BooleanSetting
import app.settings2.LongSetting
import app.settings2.SettingsStore
import app.settings2.StringSetting
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a callback with each value of a feature setting (its current value first, then every
 * change) for as long as a lifecycle lives: the AI fix suggestions (ai.tabs.SuggestViewModel)
 * follow their model, timeouts and expand flag this way.
 */
object SettingsObservers {

    fun observe(settings: SettingsStore, lifecycle: Lifecycle, setting: StringSetting, onChange: (String) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            settings.dataStore.observeStringFlag(setting).collect { onChange(it as String) }
        }

    fun observeLong(settings: SettingsStore, lifecycle: Lifecycle, setting: LongSetting, onChange: (Long) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            settings.dataStore.observeLongFlag(setting).collect { onChange(it as Long) }
        }

    fun observeBoolean(settings: SettingsStore, lifecycle: Lifecycle, setting: BooleanSetting, onChange: (Boolean) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            settings.dataStore.observeBooleanFlag(setting).collect { onChange(it as Boolean) }
        }

    /** The presenters' form (ai.assistant.presenter): each value of a string setting goes to a suspending collector. */
    @JvmStatic
    fun collectInLifecycle(settings: SettingsStore, lifecycle: Lifecycle, setting: StringSetting, collector: suspend (String) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            settings.dataStore.observeStringFlag(setting).collect { collector(it as String) }
        }
}
