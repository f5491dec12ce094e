package app.fenladex

import De.SettingsActionInvoker
import De.SwitchingFunctionAdapter
import account.flow.AccountRef
import account.flow.AccountSnapshot
import account.flow.EmptyRef
import account.flow.IdleRef
import account.flow.UidRef
import android.graphics.Bitmap
import backup.SettingsBackup
import immutables.CollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

// The settings backups screen's (ProfileSettingsScreen) view model members under the names the screen reads
// them by. The states are SessionViewModel's own flows (read by the actions of De.SettingsActionInvoker kinds
// 5-11 and De.SwitchingFunctionAdapter kinds 10-13); the actions run those kinds.

@Suppress("UNCHECKED_CAST")
private fun <T> Any.asState(): StateFlow<T> = this as StateFlow<T>

/** The account the screen shows (the repository's account flow). */
val SessionViewModel.accountState: StateFlow<AccountRef?> get() = uiState.asState()
val SessionViewModel.accountInfo: StateFlow<AccountRef?> get() = accountState

/** Emits once the server refused the session (HTTP 401, handleError): the screen then closes. */
val SessionViewModel.closeEvents: Flow<Boolean> get() = unauthorized.asState<Boolean>().filter { it }
val SessionViewModel.isSaving: StateFlow<Boolean> get() = progress.asState()
val SessionViewModel.devices: StateFlow<List<SettingsBackup>> get() = loading.asState()
val SessionViewModel.isProfilesSheetVisible: StateFlow<Boolean> get() = success.asState()
val SessionViewModel.profileToDelete: StateFlow<SettingsBackup?> get() = error.asState()
val SessionViewModel.lastSaveTime: StateFlow<Long?> get() = result.asState()
val SessionViewModel.snackbar: StateFlow<SettingsEvent> get() = screen.asState()

/**
 * Lists the saved backups when the screen opens. Guess (the tree fetches no list): the backup store's folder
 * holds one file per backup (SettingsStorage); newest first, named by its file, addressed by its path.
 */
suspend fun SessionViewModel.onScreenOpened() {
    val dir = settingsSync.repository.directory
    loadingState.value = withContext(Dispatchers.IO) {
        // An IndexedList, as SettingsCallback kind 1 keeps the list (the devices row reads it as one).
        CollectionUtils.toIndexedList(dir.listFiles().orEmpty().sortedByDescending { it.lastModified() }
            .map { SettingsBackup(it.name, it.lastModified(), it.path) })
    }
}

/** Closes the screen ([onBack]) once the account is signed out, not found or no longer authorized. */
fun SessionViewModel.onAccountStateChanged(state: AccountRef?, onBack: () -> Unit) {
    if (state is IdleRef || state is EmptyRef || state is UidRef) onBack()
}

fun SessionViewModel.onCancelDelete() = SettingsActionInvoker(5, this).invoke()
fun SessionViewModel.onDismissSnackbar() = SettingsActionInvoker(6, this).invoke()
fun SessionViewModel.onLogout() = SettingsActionInvoker(7, this).invoke()
fun SessionViewModel.onSaveSettings() = SettingsActionInvoker(8, this).invoke()
fun SessionViewModel.onApplySettings() = SettingsActionInvoker(9, this).invoke()
fun SessionViewModel.onDismissProfilesBottomSheet() = SettingsActionInvoker(10, this).invoke()
fun SessionViewModel.onCloseDeleteBottomSheet() = SettingsActionInvoker(11, this).invoke()

private fun SessionViewModel.backupAction(kind: Int, name: String, backup: SettingsBackup) {
    SwitchingFunctionAdapter(1, this, SessionViewModel::class.java, name, "$name(Lbackup/SettingsBackup;)V", 0, kind)
        .invoke(backup)
}

fun SessionViewModel.onConfirmDelete(backup: SettingsBackup) = backupAction(10, "onConfirmDelete", backup)
fun SessionViewModel.onDownloadSettings(backup: SettingsBackup) = backupAction(11, "onDownloadSettings", backup)
fun SessionViewModel.onDeleteProfile(backup: SettingsBackup) = backupAction(13, "onDeleteProfile", backup)

/** The image at [url] (the account's avatar), loaded and waited for; null when it can't be had. */
fun SessionViewModel.getRemoteImage(url: String): Bitmap? = accountRepository.loadBitmap(url)

// The account as the screen's header shows it: only a signed-in account (a snapshot) has these.
val AccountRef.avatarUrl: String? get() = (this as? AccountSnapshot)?.avatarUrl
val AccountRef.login: String? get() = (this as? AccountSnapshot)?.login
val AccountRef.displayName: String?
    get() = (this as? AccountSnapshot)?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { null } }

/** When the backup was saved (epoch milliseconds). */
val SettingsBackup.timestamp: Long get() = createdAt
