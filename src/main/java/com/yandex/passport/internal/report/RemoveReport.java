package com.yandex.passport.internal.report;

public final class RemoveReport extends ReportCategory {

    /**
     * The only instance, under the account action group, named "remove".
     */
    public static final RemoveReport REMOVE =
            new RemoveReport(ReportAccountAction.INSTANCE, "remove");

    public RemoveReport(ReportCategory c, String str) {
        super(c, str);
    }
}
