package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the SDK config's fetch and parse results (the config storage and the environment builder report through it) to the EventReporter; the process component builds it through PushFactory. No event
 * of its own is named by its callers: they send theirs through logReportsArray/report.
 */
public final class ConfigReporter extends BaseReporter {
    public ConfigReporter(EventReporter eventReporter) {
        super(7, eventReporter);
    }
}
