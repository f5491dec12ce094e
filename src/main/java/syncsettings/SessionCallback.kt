package syncsettings

import app.fenladex.SessionViewModel
import app.fenladex.SettingsEvent

/**
 * The settings backups screen's end of a download (kind 0): the downloaded settings ([invoke]'s bytes) are
 * kept as the ones to apply and the screen is told to apply them (SettingsEvent.ON_APPLY_SETTINGS, as
 * SettingsCallback kind 0 sends it).
 */
class SessionCallback(
    @JvmField val viewModel: SessionViewModel,
    @JvmField val kind: Int,
) {
    /** The settings last downloaded (null before any download). */
    @JvmField
    var downloaded: ByteArray? = null

    fun invoke(settings: ByteArray) {
        downloaded = settings
        viewModel.screenState.value = SettingsEvent.ON_APPLY_SETTINGS
    }
}
