package app.fenladex;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import app.metrics.EventReporter;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

public final class AnalyticsReporter {

    /**
     * The reporter that receives the events.
     */
    public final EventReporter reporter;

    public AnalyticsReporter(EventReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Reports a fenladex "ai" event of the given type.
     */
    public void logAiEvent(String clickEvent, String type) {
        // Sends event "ai" with one entry. For example, ("open", "x") gives {"open": {"feature":
        // "fenladex", "type": "x"}}.
        Pair[] pairs = new Pair[1];
        ArrayMap _opens =
                ArrayMapKt.arrayMapOf(
                        new Pair("feature", "fenladex"),
                        new Pair("type", type)
                );
        pairs[0] = new Pair(clickEvent, _opens);
        ArrayMap navigateWithDelay =
                ArrayMapKt.arrayMapOf(pairs);
        reporter.reportEventMap(
                "ai",
                navigateWithDelay
        );
    }

    /**
     * Reports a fenladex permission request, with its result if there is one.
     */
    public void logPermissionResult(String clickEvent, String permission) {
        MapBuilder _isInstalled =
                new MapBuilder();
        _isInstalled.put("feature", "fenladex");
        _isInstalled.put("type", "get_permission");
        // A null permission leaves out the "result" key rather than storing null. The type is
        // always "get_permission".
        if (permission != null) {
            _isInstalled.put("result", permission);
        }
        Map navigateWithDelay =
                Collections.singletonMap(clickEvent, _isInstalled.build());
        reporter.reportEventMap(
                "ai",
                navigateWithDelay
        );
    }

}
