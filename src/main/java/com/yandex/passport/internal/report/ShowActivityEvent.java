/*
 * Holds the shared "show_activity" category directly under Bound.EVENT.
 */
package com.yandex.passport.internal.report;

public final class ShowActivityEvent extends ReportCategory {
    public static final ShowActivityEvent EVENT = new ShowActivityEvent(Bound.EVENT, "show_activity");

    public ShowActivityEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
