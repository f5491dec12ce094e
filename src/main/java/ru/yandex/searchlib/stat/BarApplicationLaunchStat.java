/*
 * Forwards each application launch started from the bar to MetricaLogger.reportApplicationOpen
 * with the kind fixed to "bar"; the kind argument callers pass is ignored.
 */
package ru.yandex.searchlib.stat;

/**
 * Stats on application launched from bar.
 */
public final class BarApplicationLaunchStat implements ApplicationLaunchStat {

    private final MetricaLogger metricaLogger;

    public BarApplicationLaunchStat(MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }

    @Override
    public final void reportApplicationLaunch(String kind, String application,
                                              String source, String intent, String intentExtra) {
        metricaLogger.reportApplicationOpen("bar", application, source, intent,
                intentExtra);
    }
}
