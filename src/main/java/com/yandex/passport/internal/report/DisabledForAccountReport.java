/*
 * Declares the disabled_for_account report category beneath the current report group, exposed as a
 * single shared static constant instance.
 */
package com.yandex.passport.internal.report;

public final class DisabledForAccountReport extends ReportCategory {

    public static final DisabledForAccountReport DISABLED_FOR_ACCOUNT =
            new DisabledForAccountReport(CurrentReportGroup.INSTANCE, "disabled_for_account");

    public DisabledForAccountReport(ReportCategory c, String str) {
        super(c, str);
    }
}
