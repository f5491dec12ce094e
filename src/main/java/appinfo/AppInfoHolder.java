package appinfo;

/**
 * Holds the AppInfo that the application sets at start. Readers take lock; code that needs the
 * environment set up throws while appInfo is still null.
 */
public final class AppInfoHolder {
    public static final Object lock = new Object();
    public static AppInfo appInfo;

    private AppInfoHolder() {
    }
}
