package backup

/**
 * One saved copy of a device's keyboard settings, as the settings backups screen lists it (De.SwitchingFunctionAdapter
 * kinds 10, 11 and 13): the device's name, when it was saved (epoch milliseconds) and where its data lies
 * (null: not downloadable).
 */
class SettingsBackup(
    @JvmField val name: String,
    @JvmField val createdAt: Long,
    @JvmField val url: String?,
)
