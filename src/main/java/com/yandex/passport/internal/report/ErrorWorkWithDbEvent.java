/*
 * Holds the "error_work_with_db" category under ElementType.DEAR_DIARY, reachable through two
 * fields that refer to the same object.
 */
package com.yandex.passport.internal.report;

public final class ErrorWorkWithDbEvent extends ReportCategory {
    public static final ErrorWorkWithDbEvent EVENT = new ErrorWorkWithDbEvent(ElementType.DEAR_DIARY, "error_work_with_db");
    /** The name the diary's error reporter reads. */
    public static final ErrorWorkWithDbEvent INSTANCE = EVENT;

    public ErrorWorkWithDbEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
