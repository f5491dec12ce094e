package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.EventReporter;

import reporting.BaseReporter;

/**
 * Reports the failures of the SDK's stored data (the preferences data store, the filter rules) to
 * the EventReporter; the process component builds it through PushFactory 9.
 */
public final class StorageReporter extends BaseReporter {
    public StorageReporter(EventReporter eventReporter) {
        super(7, eventReporter);
    }
}
