/*
 * Provider that returns one field of a BouncerArgs, chosen by a fixed index, so one class can
 * serve several injection points.
 */
package com.yandex.passport.internal.ui.bouncer;

import checks.FlowHelpers;

import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.EventReporter;

import javax.inject.Provider;

public final class BouncerArgProvider implements Provider {

    public final int index;

    public final BouncerArgs source;

    public BouncerArgProvider(BouncerArgs args, int index) {
        this.index = index;
        this.source = args;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 2 all yield the activity, 3 the login properties and 4 the progress
        // properties; any other index, negatives included, yields the reporter.
        switch (index) {
            case 0:
                return source.activity;
            case 1:
                return source.activity;
            case 2:
                return source.activity;
            case 3:
                return source.loginProperties;
            case 4:
                ProgressProperties d = source.progressProperties;
                // Progress properties and reporter are null-checked on every get; activity and
                // login properties are returned unchecked.
                FlowHelpers.checkNotNull(d);
                return d;
            default:
                EventReporter reporter = source.reporter;

                FlowHelpers.checkNotNull(reporter);
                return reporter;
        }
    }
}
