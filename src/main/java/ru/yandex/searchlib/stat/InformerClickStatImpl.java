/*
 * Reports an informer click as a searchlib_informer_clicked event with the informer tag and the
 * kind normalized by MetricaLogger.toKindParam, so kinds other than bar or widget go out empty.
 */
package ru.yandex.searchlib.stat;

public class InformerClickStatImpl implements InformerClickStat {
    private final MetricaLogger metricaLogger;

    public InformerClickStatImpl(MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }

    @Override
    public void reportInformerClick(String kind, String informerTag) {
        ParamsBuilder paramsBuilder = metricaLogger.createParams(2).
                put("informer", informerTag).
                put("kind", MetricaLogger.toKindParam(kind));
        metricaLogger.reportEvent2("searchlib_informer_clicked", paramsBuilder);
    }
}
