package syncsettings

/**
 * The download pipeline's last step (De.SwitchingFunctionAdapter kind 11, kind 0): reads the backup at [link]
 * from the sync manager's store and hands its settings to [action]; a failure ends the pipeline with it.
 */
class DownloadHandler(
    @JvmField val manager: SettingsSyncManager,
    @JvmField val link: String,
    @JvmField val action: SessionCallback,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val settings = manager.repository.read(link)
        action.invoke(settings)
        return settings
    }
}
