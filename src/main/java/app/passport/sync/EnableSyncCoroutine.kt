package app.passport.sync

import app.prefs.KeyboardSettingsStore

/**
 * Counterpart of disableSyncCoroutine; passes true to the same launchBooleanUpdate call.
 */
private fun ScreenViewModel.enableSyncCoroutine() {
    (holder.sourceHolder as KeyboardSettingsStore).launchBooleanUpdate(true)
}

/**
 * The sync dialog's confirm as a coroutine block (VoidActionBinding branch 9 launches it after hiding the dialog):
 * turns sync on through the store (enableSyncCoroutine above).
 */
class EnableSyncCoroutine(private val viewModel: ScreenViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.enableSyncCoroutine()
}
