/*
 * Immutable holder of the bouncer activity, its event reporter and the login and progress
 * properties, read field by field by BouncerArgProvider.
 */
package com.yandex.passport.internal.ui.bouncer;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.EventReporter;

public final class BouncerArgs {
    public final BouncerActivity activity;
    public final EventReporter reporter;

    public final LoginProperties loginProperties;

    /**
     * Not checked here; BouncerArgProvider null-checks it, like the reporter, when handing it out.
     */
    public final ProgressProperties progressProperties;

    public BouncerArgs(BouncerActivity activity, EventReporter reporter, LoginProperties loginProperties, ProgressProperties progressProperties) {
        this.activity = activity;
        this.reporter = reporter;
        this.loginProperties = loginProperties;
        this.progressProperties = progressProperties;
    }
}
