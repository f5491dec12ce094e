/*
 * Holds the shared "success" category under LoginSourceEvent.AUTOLOGIN.
 */
package com.yandex.passport.internal.report;

public final class SuccessEvent extends ReportCategory {
    public static final SuccessEvent EVENT = new SuccessEvent(LoginSourceEvent.AUTOLOGIN, "success");

    public SuccessEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
