package app.version.db;

/**
 * One row of versions_table: the row id, then the columns in their declared order.
 */
public final class IntervalPayload {
    public final long id;
    public final long versionInstallTimestamp;
    public final long hostAppVersionCode;
    public final String hostAppVersionName;
    public final long keyboardLibraryVersionCode;
    public final String keyboardLibraryVersionName;
    public final String keyboardNativeLibraryVersion;

    public IntervalPayload(long id, long versionInstallTimestamp, long hostAppVersionCode, String hostAppVersionName,
                           long keyboardLibraryVersionCode, String keyboardLibraryVersionName, String keyboardNativeLibraryVersion) {
        this.id = id;
        this.versionInstallTimestamp = versionInstallTimestamp;
        this.hostAppVersionCode = hostAppVersionCode;
        this.hostAppVersionName = hostAppVersionName;
        this.keyboardLibraryVersionCode = keyboardLibraryVersionCode;
        this.keyboardLibraryVersionName = keyboardLibraryVersionName;
        this.keyboardNativeLibraryVersion = keyboardNativeLibraryVersion;
    }
}
