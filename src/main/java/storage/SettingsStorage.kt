package storage

import model.BackupEntry
import java.io.File

/**
 * The store of the settings backups (the backups screen's sync manager keeps one): each backup is a file in
 * [directory]; a backup's address is its file's path. Work on it runs as pipelines ([source]), which the
 * sync manager runs off the main thread.
 * Guess (from the callers): no backup server is reached from the tree, so the store is this device's own
 * folder of saved settings.
 */
class SettingsStorage(@JvmField val directory: File) {

    /** A new pipeline that starts from this store. */
    fun source(): SettingsPipeline = SettingsPipeline(this)

    /** Deletes the backup's file; true when it was there. */
    fun delete(entry: BackupEntry): Boolean {
        val address = entry.version ?: return false
        val file = File(address)
        return file.parentFile == directory && file.delete()
    }

    /** The saved settings at [address] (a backup's file). */
    fun read(address: String): ByteArray = File(address).readBytes()
}
