package com.yandex.passport.internal.report.reporters;

/**
 * Reports the experiments the SDK holds through the environment reporter (PushFactory 6).
 */
public final class ExperimentHolderReporter {
    public final EnvironmentReporter environmentReporter;

    public ExperimentHolderReporter(EnvironmentReporter environmentReporter) {
        this.environmentReporter = environmentReporter;
    }
}
