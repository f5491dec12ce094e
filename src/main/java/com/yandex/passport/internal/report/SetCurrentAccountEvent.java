/*
 * Holds the shared "set_current_account" category under LoginSourceEvent.AUTOLOGIN, beside the
 * started and success categories.
 */
package com.yandex.passport.internal.report;

public final class SetCurrentAccountEvent extends ReportCategory {
    public static final SetCurrentAccountEvent EVENT = new SetCurrentAccountEvent(LoginSourceEvent.AUTOLOGIN, "set_current_account");

    public SetCurrentAccountEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
