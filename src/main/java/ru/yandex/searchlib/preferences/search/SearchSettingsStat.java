package ru.yandex.searchlib.preferences.search;

import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * Reports the search settings' changes, tagged with the screen they were made on ("bar", ...).
 */
public class SearchSettingsStat {
    private final MetricaLogger metricaLogger;
    private final String source;

    public SearchSettingsStat(final MetricaLogger metricaLogger, final String source) {
        this.metricaLogger = metricaLogger;
        this.source = source;
    }

    public void reportSaveSearchHistoryChanged(final boolean enabled) {
        metricaLogger.reportSettingsChanged("save_search_history_" + source, enabled);
    }

    public void reportSearchForAppsChanged(final boolean enabled) {
        metricaLogger.reportSettingsChanged("search_for_apps_" + source, enabled);
    }
}
