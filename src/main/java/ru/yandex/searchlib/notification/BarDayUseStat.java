package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * The logger the bar's daily use report goes to.
 */
public class BarDayUseStat {

    public final MetricaLogger metricaLogger;

    public BarDayUseStat(final MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }
}
