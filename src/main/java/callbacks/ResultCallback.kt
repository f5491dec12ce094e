package callbacks

import app.fenladex.SessionViewModel
import backup.SettingsBackup
import syncsettings.SettingsSyncManager

/**
 * The end of a settings backup pipeline (De.SwitchingFunctionAdapter), told its result (a kotlin.Result).
 * Kind 6: the sync manager's end ([first]), which hands the result on to the next callback ([second]).
 * Kind 8: the backups screen ([first], a SessionViewModel) after [second] (a SettingsBackup) was deleted: the
 * deleted backup is no longer the picked one; a failure goes to the screen's error handling.
 */
class ResultCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        val outcome = result as Result<*>
        when (kind) {
            6 -> {
                @Suppress("UNUSED_VARIABLE") val manager = first as SettingsSyncManager
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Any?).invoke(outcome)
            }
            8 -> {
                val screen = first as SessionViewModel
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    screen.handleError(error)
                } else if (screen.resultState.value === second as SettingsBackup?) {
                    screen.resultState.value = null
                }
            }
            else -> throw IllegalArgumentException("no backup callback of kind $kind")
        }
        return Unit
    }
}
