package ru.yandex.searchlib.informers.trend;

import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * Where a change of the shown trend is reported, and where the last reported trend is kept.
 */
public class TrendChangedReporter {

    public final MetricaLogger metricaLogger;
    public final LocalPreferencesHelper preferencesHelper;

    public TrendChangedReporter(final MetricaLogger metricaLogger, final LocalPreferencesHelper preferencesHelper) {
        this.metricaLogger = metricaLogger;
        this.preferencesHelper = preferencesHelper;
    }
}
