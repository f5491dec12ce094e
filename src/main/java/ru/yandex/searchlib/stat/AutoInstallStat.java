/*
 * Reports a widget auto-install attempt as one searchlib_widget_install_result event with the
 * provider class name, install mode and result code; MetricaLogger adds place, version and
 * timestamp.
 */
package ru.yandex.searchlib.stat;

public class AutoInstallStat {
    private final MetricaLogger metricaLogger;

    public AutoInstallStat(MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }

    public void logInstallResult(String widgetProviderClass, int mode, int resultCode) {
        ParamsBuilder paramsBuilder = metricaLogger.createParams(3).
                put("widget_class", widgetProviderClass).
                put("mode", mode).
                put("result", resultCode);
        metricaLogger.reportEvent2("searchlib_widget_install_result", paramsBuilder);
    }
}
