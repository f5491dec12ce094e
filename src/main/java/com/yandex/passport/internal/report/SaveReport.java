/*
 * Declares the save report category nested beneath the success category, exposed as one constant.
 */
package com.yandex.passport.internal.report;

public final class SaveReport extends ReportCategory {

    public static final SaveReport SAVE =
            new SaveReport(SuccessReport.SUCCESS, "save");

    public SaveReport(ReportCategory c, String str) {
        super(c, str);
    }
}
