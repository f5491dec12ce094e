package app.settings3

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

// The snackbar host's members under the names the settings screens' dismiss coroutines call them by.

/** The snackbar shown now, or null. */
internal fun SnackbarHostState.resources(): SnackbarData? = currentSnackbarData

/** The same as [resources]. */
internal fun SnackbarHostState.currentData(): SnackbarData? = currentSnackbarData

/** Dismisses this snackbar. */
internal fun SnackbarData.recycleAll() = dismiss()

/** Shows message and suspends until its snackbar is dismissed or its action performed. */
internal suspend fun SnackbarHostState.enqueue(message: String): SnackbarResult = showSnackbar(message)

/** The same as [enqueue]. */
internal suspend fun SnackbarHostState.show(message: String): SnackbarResult = showSnackbar(message)
