package screen;

/**
 * Where and how the in-app screens (stories, widgets, full-screen messages) are fetched: the
 * server address, the config id that ends the request path and suffixes the config's stores, the
 * app version sent along, the test flag and an optional locale that overrides the device's.
 */
public class ScreenConfig {
    public final String id;
    /** The config's name as its views are named by ("<name>:DivPro"): its id. */
    public final String name;
    public final String url;
    public final String appVersion;
    public final boolean testMode;
    public final KeyValue localeOverride;
    /** How many failed attempts to show a screen are allowed before it is given up (CyclicErrorGuard). */
    public final int maxAttempts;
    /** Seconds between the periodic refreshes of a started ScreenRequester (TaskRunnable kind 7). */
    public long intervalSeconds = DEFAULT_INTERVAL_SECONDS;

    public static final long DEFAULT_INTERVAL_SECONDS = 30L;
    /**
     * Milliseconds the show-attempt flags stay set after a show starts before they are cleared
     * (ClearShowAttemptCoroutine): a show that brings the app down within them counts as a failed
     * attempt on the next start (CyclicErrorGuard).
     */
    public long resetDelayMs = DEFAULT_RESET_DELAY_MS;

    public static final long DEFAULT_RESET_DELAY_MS = 5_000L;

    public ScreenConfig(String id, String url, String appVersion, boolean testMode, KeyValue localeOverride) {
        this(id, url, appVersion, testMode, localeOverride, DEFAULT_MAX_ATTEMPTS);
    }

    public static final int DEFAULT_MAX_ATTEMPTS = 3;

    public ScreenConfig(String id, String url, String appVersion, boolean testMode, KeyValue localeOverride, int maxAttempts) {
        this.maxAttempts = maxAttempts;
        this.id = id;
        this.name = id;
        this.url = url;
        this.appVersion = appVersion;
        this.testMode = testMode;
        this.localeOverride = localeOverride;
    }
}
