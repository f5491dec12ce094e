package app.fenladex

import account.flow.ProfileRepository
import account.flow.AccountRef
import kotlinx.coroutines.flow.Flow
import model.DeviceInfo
import androidx.collection.ArraySet

/**
 * The settings sessions screen's account side (SessionViewModel.apiClient): the signed-in account's state
 * (the screen shows it), the profile to refresh when the server refuses the session (HTTP 401), and this
 * device as the sessions list names it (SettingsCallback adds its entry).
 */
class AccountRepository(
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val device: DeviceInfo,
    /** Where the sync events are reported (TaskDispatcher kinds 5 and 6: "sync" save / delete). */
    @JvmField val reporterHolder: ReporterHolder,
    /** The keyboard's settings that the settings sync uploads (ElementConfig case 3). */
    @JvmField val settings: sync.SyncedSettings,
    /** The access to the account's synced database (SettingsActionInvoker kind 8, ElementConfig cases 3/25). */
    @JvmField val dataSyncManager: sync.DataSyncManager,
) {
    /** The keys of the settings that are synced; a key is removed when its setting stops syncing (TaskDispatcher kind 7). */
    @JvmField
    val keys = ArraySet<String>()

    @JvmField
    val accountsFlow: Flow<AccountRef> = profileRepository.state

    init {
        // The sync writes this device's values into the collection named by its id.
        dataSyncManager.device = device
    }

    /** Where the sync's failures are reported (the settings save's "sync_save_error"). */
    val errorReporterHolder: ReporterHolder get() = reporterHolder

    /** Runs the sync run [task] ([name]: "settings_save") off the main thread, on a thread of that name. */
    fun execute(name: String, task: Runnable) {
        Thread(task, name).start()
    }
}
