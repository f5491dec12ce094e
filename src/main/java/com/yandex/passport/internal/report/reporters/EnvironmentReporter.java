package com.yandex.passport.internal.report.reporters;

import io.appmetrica.analytics.IReporterYandex;

/**
 * Sets the SDK's environment (the experiments it runs under) on the metrics reporter itself, not
 * through the EventReporter; the process component builds it through PushFactory 2.
 */
public final class EnvironmentReporter {
    public final IReporterYandex reporter;

    public EnvironmentReporter(IReporterYandex reporter) {
        this.reporter = reporter;
    }
}
