package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;

/**
 * The token actions' reporter: the component hands the same object out as an AuthReporter and as
 * a TokenActionReporter, so it is an AuthReporter with the same events.
 */
public final class TokenActionReporter extends AuthReporter {

    public TokenActionReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(eventReporter, featureFlags);
    }
}
