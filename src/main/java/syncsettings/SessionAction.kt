package syncsettings

import app.fenladex.SessionViewModel

/**
 * The settings backups screen's progress while its work runs (kind 2: a delete, kind 3: a download): the screen
 * shows its progress from the start to the end of the work.
 */
class SessionAction(
    @JvmField val viewModel: SessionViewModel,
    @JvmField val kind: Int,
) {
    fun invoke(running: Boolean) {
        viewModel.progressState.value = running
    }
}
