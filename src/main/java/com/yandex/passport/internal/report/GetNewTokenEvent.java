/*
 * Holds the shared "get_new_token" category under RotationEvent.EVENT, two levels below
 * ElementType.MASTER_TOKEN.
 */
package com.yandex.passport.internal.report;

public final class GetNewTokenEvent extends ReportCategory {
    public static final GetNewTokenEvent EVENT = new GetNewTokenEvent(RotationEvent.EVENT, "get_new_token");

    public GetNewTokenEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
