package ru.yandex.searchlib.stat;

public class SearchUiStat implements ApplicationLaunchStat {

    public final MetricaLogger metricaLogger;
    /** The same logger, by the name the search presenter reports its events through. */
    public final MetricaLogger eventReporter;

    public SearchUiStat(MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
        this.eventReporter = metricaLogger;
    }

    private ParamsBuilder newParams(int initialCapacity) {
        return metricaLogger.createParams(initialCapacity);
    }

    @Override
    public void reportApplicationLaunch(String kind, String application, String source,
                                        String intent, String intentExtra) {
        // Unlike the bar and widget stats, this passes the caller's kind through.
        metricaLogger.reportApplicationOpen(kind, application, source, intent, intentExtra);
    }


    /**
     * One extra slot is reserved for the kind param, which is always put first.
     */
    public final ParamsBuilder kindParams(String kind, int initialCapacity) {
        return newParams(initialCapacity + 1).
                put("kind", MetricaLogger.toKindParam(kind));
    }

    /**
     * An application opened from a navigation suggest: the query, the component started, the
     * packages offered and whether the suggest was a general one.
     */
    public final void reportNavigationLaunch(String kind, String query, android.content.ComponentName component,
                                             String[] packages, boolean general) {
        ParamsBuilder params = kindParams(kind, 4).
                put("query", query).
                put("component", component.toString()).
                put("packages", android.text.TextUtils.join(",", packages)).
                put("general", general);
        metricaLogger.reportEvent2("searchlib_navigate_to_application", params);
    }

    /**
     * A url opened from a navigation suggest (the counterpart of reportNavigationLaunch).
     */
    public final void reportNavigationUrlLaunch(String kind, String query, android.net.Uri url) {
        ParamsBuilder params = kindParams(kind, 2).
                put("query", query).
                put("url", String.valueOf(url));
        metricaLogger.reportEvent2("searchlib_navigate_to_url", params);
    }

    /**
     * A search started from the search UI: where it came from, the kind of response that
     * launched it and the launch step that took it (its url).
     */
    public final void reportSearchLaunch(String kind, String source, String response, String step) {
        ParamsBuilder params = kindParams(kind, 3).
                put("source", source).
                put("response", response).
                put("step", step);
        metricaLogger.reportEvent2("searchlib_search_launched", params);
    }

    public final void reportVoiceUiError(String kind, String error) {
        ParamsBuilder paramsBuilder = kindParams(kind, 1).
                put("kind", MetricaLogger.toKindParam(kind)).
                put("error", error);

        metricaLogger.reportEvent2("searchlib_voice_ui_error", paramsBuilder);
    }

    /**
     * Extra params are merged last, so they can override kind and type.
     */
    public final void reportSuggestClicked(String kind, String source, ParamsBuilder paramsBuilder) {
        ParamsBuilder params = kindParams(kind, 1).
                put("type", source);

        if (paramsBuilder != null) {
            params.putAll(paramsBuilder);
        }

        metricaLogger.reportEvent2("searchlib_suggest_clicked", params);
    }

    public final void reportOverlayElementClick(String kind, String element) {
        ParamsBuilder params = kindParams(kind, 1).
                put("element", element);
        metricaLogger.reportEvent2("searchlib_overlay_element_click", params);
    }

    /** kindParams, by the name the voice search screen uses (the ui's name is the kind). */
    public final ParamsBuilder createParams(String uiName, int initialCapacity) {
        return kindParams(uiName, initialCapacity);
    }
}
