/*
 * Holds the shared "finish_registration" category under ElementType.ACCOUNT_UPGRADE; SkipEvent
 * places its own category beneath this one.
 */
package com.yandex.passport.internal.report;

public final class FinishRegistrationEvent extends ReportCategory {
    public static final FinishRegistrationEvent EVENT = new FinishRegistrationEvent(ElementType.ACCOUNT_UPGRADE, "finish_registration");

    public FinishRegistrationEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
