/*
 * Holds the shared "success_open_external_url" category under ElementType.ACCOUNT_DELETE_FOREVER,
 * paired with started_open_external_url.
 */
package com.yandex.passport.internal.report;

public final class SuccessOpenExternalUrlEvent extends ReportCategory {
    public static final SuccessOpenExternalUrlEvent EVENT = new SuccessOpenExternalUrlEvent(ElementType.ACCOUNT_DELETE_FOREVER, "success_open_external_url");

    public SuccessOpenExternalUrlEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
