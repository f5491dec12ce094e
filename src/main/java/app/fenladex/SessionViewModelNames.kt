package app.fenladex

import kotlinx.coroutines.flow.MutableStateFlow

// The account sessions screen's (SessionViewModel) members under the names ItemsHandler reads them by.

/** The account's device list: the loading state, which holds the sessions shown. */
@Suppress("UNCHECKED_CAST")
val SessionViewModel.deviceList: MutableStateFlow<Any?> get() = loadingState as MutableStateFlow<Any?>

/** Sets the state flow's value (the device list's compiled setValue). */
fun MutableStateFlow<Any?>.j(value: Any?) {
    this.value = value
}
