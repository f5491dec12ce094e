package appinfo;

/**
 * The application's identity, set once at start: its package and version.
 */
public final class AppInfo {
    public final String packageName;
    public final String versionName;

    public AppInfo(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }
}
