package app.versiondb

/**
 * Installed host app and keyboard library versions, mirroring the columns of
 * `versions_table` without the row id.
 *
 * @property versionInstallTimestamp The timestamp of when this version was installed.
 * @property hostAppVersionCode The version code of the host application.
 * @property hostAppVersionName The version name of the host application.
 * @property keyboardLibraryVersionCode The version code of the keyboard library.
 * @property keyboardLibraryVersionName The version name of the keyboard library.
 * @property keyboardNativeLibraryVersion The version of the native keyboard library.
 */
data class VersionRecord(
    /**
     * The timestamp of when this version was installed.
     */
    val versionInstallTimestamp: Long,

    /**
     * The version code of the host application.
     */
    val hostAppVersionCode: Long,

    /**
     * The version name of the host application.
     */
    val hostAppVersionName: String,

    /**
     * The version code of the keyboard library.
     */
    val keyboardLibraryVersionCode: Long,

    /**
     * The version name of the keyboard library.
     */
    val keyboardLibraryVersionName: String,

    /**
     * The version of the native keyboard library.
     */
    val keyboardNativeLibraryVersion: String
)
