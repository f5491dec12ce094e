package app.metrics;

import analytics.AnalyticsSink;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonConfig;

public final class EventReporter {
    public final AnalyticsSink sink;

    public final boolean validateJson;

    public EventReporter(AnalyticsSink analyticsSink, boolean validateJson) {
        this.sink = analyticsSink;
        this.validateJson = validateJson;
    }

    /**
     * When validateJson is set, malformed JSON throws an Error instead of being sent. Otherwise
     * the string reaches the sink unchecked.
     */
    public final void reportValidatedEvent(String name, String jsonString) {
        if (validateJson) {
            JSONObject config = JsonConfig.empty;
            try {
                new JSONObject(jsonString);
            } catch (JSONException e) {
                throw new Error(e.getMessage());
            }
        }
        this.sink.reportEvent(name, jsonString);
    }

    public final void reportError(String msg, Throwable throwable) {
        sink.reportError(msg, throwable);
    }

    /** An error under its event name (the keyboard config loader's name for {@link #reportError}). */
    public final void report(String key, Throwable throwable) {
        reportError(key, throwable);
    }

    /** An event with its JSON payload (the name the suggest counters use for {@link #reportValidatedEvent}). */
    public final void report(String name, String jsonString) {
        reportValidatedEvent(name, jsonString);
    }

    public final void reportEvent(String marker, String msg) {
        sink.logMarker(marker, msg);
    }

    /** An event with its parameters (the name the dictionaries use for {@link #reportEventMap}). */
    public final void report(String key, Map params) {
        reportEventMap(key, params);
    }

    /** An event without parameters (the quick settings' switches report so). */
    public final void reportEvent(String key) {
        sink.reportEvent(key, java.util.Collections.emptyMap());
    }

    public final void reportEventMap(String key, Map params) {
        sink.reportEvent(key, params);
    }

    /** An event with its parameters (the name Kotlin callers use for {@link #reportEventMap}). */
    public final void reportEvent(String key, Map params) {
        sink.reportEvent(key, params);
    }

    /** An event with its parameters (the name the panels' presenters use for {@link #reportEventMap}). */
    public final void logEvent(String key, Map params) {
        sink.reportEvent(key, params);
    }

    /**
     * An event of a group (the setup wizard's "extra_stats", "themes", "settings"): reported under the
     * group's name with the event as its one parameter, whose value is params.
     */
    public final void logEvent(String group, String event, Map params) {
        sink.reportEvent(group, java.util.Collections.singletonMap(event, params));
    }

    /** An event with its parameters (the name the settings screens use for {@link #reportEventMap}). */
    public final void sendEvent(String key, Map params) {
        sink.reportEvent(key, params);
    }


    /**
     * An event with its parameters and the parameters it used to be sent with (the setup wizard's
     * notification dialog passes an empty map there): both sets go out under the one name.
     */
    public final void reportWithDeprecated(String key, Map params, Map deprecatedParams) {
        java.util.Map all = new java.util.LinkedHashMap(deprecatedParams);
        all.putAll(params);
        sink.reportEvent(key, all);
    }
}
