package analytics.appmetrica;

/**
 * The user agent the metrics library's real-time error monitoring reports with (the app's name,
 * version and device, see DictionaryComponents.userAgent). The shrunk build had merged this
 * one-string holder into keyboard.config.ConfigFileStore, whose path field carried it.
 */
public final class RtmUserAgent {
    public final String value;

    public RtmUserAgent(String value) {
        this.value = value;
    }
}
