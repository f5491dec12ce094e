package reporting;

import java.util.Map;

/** Where the telemetry upload reports its failures and events. */
public interface Reporter {
    void reportError(String tag, Throwable throwable);

    void reportEvent(String event, Map params);
}
