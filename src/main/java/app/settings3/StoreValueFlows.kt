package app.settings3

import app.keyboard4.LazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The keyboard stores' flows (KeyboardSettingsState and the others: a LazyValue per stored key, the key's value or its
// default) as the settings screen reads them: the values themselves (a switch's Boolean).

/** The values of a store's flow, as one state flow in [scope]; a value that is no LazyValue passes unchanged. */
fun storeValues(flow: StateFlow<*>, scope: CoroutineScope): StateFlow<Any?> =
    flow.map { valueOf(it) }.stateIn(scope, SharingStarted.Eagerly, valueOf(flow.value))

private fun valueOf(value: Any?): Any? = if (value is LazyValue) value.get() else value
