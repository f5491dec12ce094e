/*
 * Holds the shared "started_open_external_url" category under ElementType.ACCOUNT_DELETE_FOREVER,
 * paired with success_open_external_url.
 */
package com.yandex.passport.internal.report;

public final class StartedOpenExternalUrlEvent extends ReportCategory {
    public static final StartedOpenExternalUrlEvent EVENT = new StartedOpenExternalUrlEvent(ElementType.ACCOUNT_DELETE_FOREVER, "started_open_external_url");

    public StartedOpenExternalUrlEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
