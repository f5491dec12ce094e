/*
 * Declares the add report category under the account action group, reachable through one static
 * constant.
 */
package com.yandex.passport.internal.report;

public final class AddReport extends ReportCategory {

    public static final AddReport ADD =
            new AddReport(ReportAccountAction.INSTANCE, "add");

    public AddReport(ReportCategory c, String str) {
        super(c, str);
    }
}
