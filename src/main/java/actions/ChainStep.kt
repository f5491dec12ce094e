package actions

import model.BackupEntry
import storage.SettingsStorage
import syncsettings.SessionAction

/**
 * One step of a settings backup pipeline (De.SwitchingFunctionAdapter builds them), by kind.
 * Kind 26: deletes the backup [first] (a BackupEntry) from the store [second]; its value is whether it was there.
 * Kinds 5 and 6: the screen's progress while the delete (5) or the download (6) runs: [first] is the
 * screen's SessionAction, told true at the start and false at the end ([second] is the sync manager).
 */
class ChainStep(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        26 -> (second as SettingsStorage).delete(first as BackupEntry)
        5, 6 -> (first as SessionAction).invoke(value as Boolean)
        else -> throw IllegalArgumentException("no backup step of kind $kind")
    }
}
