/*
 * Holds the shared "skip" category under FinishRegistrationEvent.EVENT, one level below
 * ElementType.ACCOUNT_UPGRADE.
 */
package com.yandex.passport.internal.report;

public final class SkipEvent extends ReportCategory {
    public static final SkipEvent EVENT = new SkipEvent(FinishRegistrationEvent.EVENT, "skip");

    public SkipEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
