package app.features2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings-derived flag that the suggest and services panels follow (whether the settings
 * entry is marked as having something new): its current value as [state], its changes as [flow].
 */
class SettingsFlow(@JvmField val state: StateFlow<Boolean>) {
    val flow: Flow<Boolean>
        get() = state
}
