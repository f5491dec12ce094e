/*
 * Wraps the event reporter handed to the login model component when the bouncer view model creates
 * it.
 */
package com.yandex.passport.internal.ui.bouncer;

import com.yandex.passport.internal.report.EventReporter;

public final class BouncerReporterHolder {

    public final EventReporter reporter;

    public BouncerReporterHolder(EventReporter reporter) {
        this.reporter = reporter;
    }
}
