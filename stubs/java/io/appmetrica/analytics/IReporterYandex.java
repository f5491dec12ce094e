// Stand-in: the metrics library's extended reporter interface, not in the served artifacts.
package io.appmetrica.analytics;

public interface IReporterYandex extends IReporter {
    void reportRtmError(RtmErrorEvent event);
}
