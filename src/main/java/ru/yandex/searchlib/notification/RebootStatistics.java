/*
 * Reports one step of drawing the notification after a device reboot as an analytics event. The
 * event carries the step name and an id and goes through the shared MetricaLogger.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;

final class RebootStatistics {
    static void logRebootStep(final long id, final String step) {
        final MetricaLogger metricaLogger = SearchLibInternalCommon.getMetricaLogger();
        metricaLogger.reportEvent2("searchlib_draw_notification_after_reboot",
                metricaLogger.createParams(2)
                        .put("step", step)
                        .put("id", id)
        );
    }
}
