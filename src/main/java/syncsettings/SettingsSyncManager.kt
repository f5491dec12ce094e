package syncsettings

import storage.SettingsPipeline
import storage.SettingsStorage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs the settings backups screen's work (SessionViewModel.settingsSync): each pipeline is registered under
 * a key ("settings_delete", "settings_download") and runs on the manager's own thread; a new pipeline under a
 * key that is still running cancels the earlier one. [repository] is the backup store the pipelines start from.
 */
class SettingsSyncManager(@JvmField val repository: SettingsStorage) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val running = HashMap<String, Future<*>>()

    @Synchronized
    fun register(key: String, pipeline: SettingsPipeline) {
        running.remove(key)?.cancel(true)
        running[key] = executor.submit { pipeline.run() }
    }

    /** Whether work is still running under [key]. */
    @Synchronized
    fun isRunning(key: String): Boolean = running[key]?.isDone == false
}
