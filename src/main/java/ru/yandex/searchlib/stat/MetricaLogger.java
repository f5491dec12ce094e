/*
 * Central event reporter for the library's statistics: each report method fills a ParamsBuilder
 * sized by createParams and hands it to reportEvent2, which adds place, version and a seconds
 * timestamp and forwards the name and map to the current StatEventReporter. Until setEventReporter
 * replaces it that reporter does nothing, so events are at most debug-logged. reportError2 logs
 * and forwards errors the same way. Kind arguments are normalized by toKindParam, which other stat
 * classes call too.
 */
package ru.yandex.searchlib.stat;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.StatEventReporter;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.util.Log;

public class MetricaLogger {

    /**
     * A do-nothing reporter, so every report call is harmless before setEventReporter installs a
     * real one.
     */
    private StatEventReporter reporter = new StatEventReporter() {
        @Override
        public final void reportEvent(String eventName, Map<String, Object> attributes) {
            // Do nothing
        }

        @Override
        public final void reportError(String message, Throwable throwable) {
            // Do nothing
        }
    };

    /**
     * Keeps "bar" and "widget" and maps every other kind, "unknown" included, to an empty string.
     * A null kind throws NullPointerException, as a switch on a null String does.
     */
    public static String toKindParam(String kind) {
        switch (kind) {
            case "bar":
                return "bar";
            case "widget":
                return "widget";
            case "unknown":
                return "";
            default:
                return "";
        }
    }

    public ParamsBuilder createParams(int size) {
        // For example reportApplicationOpen asks for 4 and gets a map sized for 7, the count it
        // holds after reportEvent2 runs.
        return new ParamsBuilder(size + 3); // +3 for place, version and timestamp
    }

    @SuppressWarnings("SpellCheckingInspection")
    void reportApplicationOpen(String kind, String application,
                               String source, String intent,
                               String intentExtra) {
        // Intent and extra are sent as a single `intent` param; "null" is used as placeholder
        // for an empty extra.
        String params = intent + ":" + (TextUtils.isEmpty(intentExtra) ? "null" : intentExtra);
        // With intent "VIEW" and an empty or null extra the intent param is "VIEW:null"; a null
        // intent also becomes the text "null" through string concatenation.
        reportEvent2("searchlib_application_open",
                createParams(4)
                        .put("kind", toKindParam(kind))
                        .put("source", source)
                        .put("application", application)
                        .put("intent", params)
        );
    }

    public void reportBarApplicationChanged(String packageName, boolean willShow) {
        // A null package is not reported at all.
        if (packageName != null) {
            reportEvent2("searchlib_bar_application_changed",
                    createParams(2)
                            .put("app", packageName)
                            .put("will_show_bar", willShow));
        }
    }

    public void reportBarClicked(InformersSettings informersSettings,
                                 String trendClick, boolean fromTrend, boolean isWidget,
                                 String barOpenedFrom) {
        // Seven entries: trend is true only for a non-empty trendClick, then three informer flags
        // read from informersSettings, the rates flag coming from the "currency" informer.
        ParamsBuilder params = createParams(7)
                .put("trend", !TextUtils.isEmpty(trendClick))
                .put("open_serp", fromTrend)
                .put("voice", isWidget)
                .put("bar_style", barOpenedFrom);
        params.put("weather", informersSettings.isInformerEnabled("weather"))
              .put("traffic", informersSettings.isInformerEnabled("traffic"))
              .put("rates", informersSettings.isInformerEnabled("currency"));
        reportEvent2("searchlib_bar_clicked", params);
    }

    public void reportBarElementClicked(String elementTag, String barStyle) {
        reportEvent2("searchlib_bar_element_clicked",
                createParams(2)
                        .put("element", elementTag)
                        .put("bar_style", barStyle));
    }

    public void reportBarEnabled(boolean enabled, int where) {
        // install_source is added only when enabling with a known source; enabling with where -1,
        // or any disable, sends just enable.
        reportEvent2("searchlib_enable_bar",
                createParams(2)
                        .put("enable", enabled)
                        .putIf("install_source", where, enabled && where != -1)
        );
    }

    /**
     * Logs locally only when logging is on, but always passes the error to the current reporter.
     */
    public void reportError2(String eventName, Throwable exception) {
        if (Log.isEnabled()) {
            Log.error("[SL:MetricaLogger]", eventName, exception);
        }
        reporter.reportError(eventName, exception);
    }


    /**
     * Writes into the caller's builder: place, version and timestamp are put last, replacing any
     * same-named keys, so reporting one builder twice refreshes its timestamp. The timestamp is
     * whole seconds, e.g. 90500 ms becomes 90.
     */
    public void reportEvent2(String eventName, ParamsBuilder paramsBuilder) {
        paramsBuilder.put("place", "SearchLib").
                put("version", "6024001").
                put("timestamp", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        // The message string is built only when logging is enabled.
        if (Log.isEnabled()) {
            Log.debug("[SL:MetricaLogger]",
                    "Report event name: " + eventName + "; attributes: " + paramsBuilder);
        }
        // The map handed on is the builder's own map, not a copy.
        reporter.reportEvent(eventName, paramsBuilder.getParams());
    }

    /**
     * Reports waking up of an external application.
     */
    public void reportExternalAppWakeup(String purposeTag, String from,
                                        String appPackage) {
        reportEvent2("searchlib_external_app_wakeup",
                createParams(3)
                        .put("from", from)
                        .put("purpose", purposeTag)
                        .put("extra", appPackage));
    }

    /**
     * Uses the caller's event name as is, with just an application attribute.
     */
    public void reportNamedEvent(String event, String application) {
        reportEvent2(event, createParams(1).put("application", application));
    }

    public void reportInformersChanged(String namePrefsChanged, boolean value) {
        reportEvent2("searchlib_informers_changed",
                createParams(2)
                        .put("changed", namePrefsChanged)
                        .put("value", value));
    }

    public void reportInformersUpdateScheduleFailed(String errorMessage) {
        reportEvent2("searchlib_informers_update_schedule_failed",
                createParams(1).put("reason", errorMessage));
    }

    public void reportInformersUpdateStarted(String uuid, boolean useJobScheduler,
                                             boolean force, boolean wifi, String bucket) {
        ParamsBuilder paramsBuilder = createParams(5)
                .put("update_uuid", uuid)
                .put("job_scheduler", useJobScheduler)
                .put("force", force)
                .put("network", wifi)
                .put("bucket", bucket);
        reportEvent2("searchlib_informers_update_started", paramsBuilder);
    }

    /**
     * Carries the same five attributes as reportInformersUpdateStarted plus result, so one
     * update's start and end can be matched by update_uuid when the caller passes the same uuid.
     */
    public void reportInformersUpdated(String uuid, boolean useJobScheduler,
                                       boolean force, boolean wifi, String bucket, String result) {
        ParamsBuilder paramsBuilder = createParams(6).
                put("update_uuid", uuid).
                put("job_scheduler", useJobScheduler).
                put("force", force).
                put("network", wifi).
                put("bucket", bucket).
                put("result", result);
        reportEvent2("searchlib_informers_updated", paramsBuilder);
    }

    /**
     * No event-specific params; only the three entries reportEvent2 adds are sent.
     */
    public void reportInstall() {
        reportEvent2("searchlib_install", createParams(0));
    }

    public void reportSearchClicked(String searchBarType, String source,
                                    String searchLibUuid, String application) {
        reportEvent2("searchlib_search_clicked",
                createParams(4)
                        .put("kind", toKindParam(searchBarType))
                        .put("source", source)
                        .put("searchlib_uuid", searchLibUuid)
                        .put("application", application));
    }

    public void reportSettingsChanged(String namePrefsChanged, boolean enabled) {
        reportEvent2("searchlib_settings_changed",
                createParams(2)
                        .put("changed", namePrefsChanged)
                        .put("value", enabled));
    }

    /**
     * The uid argument goes out under the kind key, not through toKindParam.
     */
    public void reportSplashAction(boolean optIn, String type, String uid) {
        reportEvent2("searchlib_splash_action",
                createParams(3)
                        .put("kind", uid)
                        .put("opt_in", optIn)
                        .put("action", type));
    }

    public void reportSplashShown(boolean optIn, String uid) {
        reportEvent2("searchlib_splash_shown",
                createParams(2)
                        .put("kind", uid)
                        .put("opt_in", optIn));
    }

    public void reportUpdate() {
        reportEvent2("searchlib_update", createParams(0));
    }

    /**
     * ttlUpdate is boxed and may be null; it is stored as given.
     */
    public void reportInformersUpdateDelayed(long delayMs, long ttl, Long ttlUpdate) {
        reportEvent2("searchlib_informers_update_delayed",
                createParams(3)
                        .put("delay", delayMs)
                        .put("ttl_value", ttl)
                        .put("time_since_last_attempt", ttlUpdate));
    }

    public void reportSkipInformersUpdateDelay(long delayMs, long ttlUpdate) {
        reportEvent2("searchlib_skip_informers_update_delay_in_progress",
                createParams(2)
                        .put("delay", delayMs)
                        .put("time_since_delay", ttlUpdate));
    }

    /**
     * Replaces the reporter used by every later report and error call on this logger.
     */
    public void setEventReporter(StatEventReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * The enabled and disabled cases share one event name and differ only in the enabled flag.
     */
    public void reportClidReceiverEnabled() {
        reportEvent2("searchlib_clid_receiver", createParams(1).put("enabled", true));
    }

    public void reportClidReceiverDisabled() {
        reportEvent2("searchlib_clid_receiver", createParams(1).put("enabled", false));
    }

    /**
     * The application holding the bar changed; current tells whether it is now this one.
     */
    public void reportMaxVersionApplicationChanged(String application, boolean current) {
        reportEvent2("searchlib_max_version_application_changed",
                createParams(2).put("application", application).put("current", current));
    }

    /** reportEvent2, by the name the voice search screen uses. */
    public void reportEvent(String eventName, ParamsBuilder paramsBuilder) {
        reportEvent2(eventName, paramsBuilder);
    }
}
