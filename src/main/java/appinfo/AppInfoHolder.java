package appinfo;

/**
 * Holds the AppInfo that the application sets at start. Readers take lock; code that needs the
 * environment set up throws while appInfo is still null.
 */
public final class AppInfoHolder {
    public static final Object lock = new Object();
    public static AppInfo appInfo;
    /** The build that runs: fixed at compile time, so it needs no lock (the about screen reads it with appInfo). */
    public static final BuildInfo buildInfo = new BuildInfo();

    private AppInfoHolder() {
    }
}
