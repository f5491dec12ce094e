package app.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.settings.flow.settingFlow
import app.settings2.Setting
import app.settings2.SettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property that reads a feature setting: the first read takes its current value and from then on
 * follows its changes while the owner (given by ownerProvider) lives.
 */
class SettingDelegate<T>(
    private val ownerProvider: () -> LifecycleOwner,
    private val settings: SettingsStore,
    private val setting: Setting,
) : ReadOnlyProperty<Any?, T> {
    private var value: Any? = null
    private var following = false

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!following) {
            following = true
            value = runBlocking { settingFlow(settings, setting).first() }
            ownerProvider().lifecycleScope.launch {
                settingFlow(settings, setting).collect { value = it }
            }
        }
        return value as T
    }
}
