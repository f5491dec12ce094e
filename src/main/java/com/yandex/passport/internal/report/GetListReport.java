/*
 * Declares the get_list report category under the account action group, exposed as one shared
 * constant.
 */
package com.yandex.passport.internal.report;

public final class GetListReport extends ReportCategory {

    public static final GetListReport GET_LIST =
            new GetListReport(ReportAccountAction.INSTANCE, "get_list");

    public GetListReport(ReportCategory c, String str) {
        super(c, str);
    }
}
