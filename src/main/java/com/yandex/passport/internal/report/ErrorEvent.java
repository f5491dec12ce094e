/*
 * Holds the shared "error" report category, placed directly under ElementType.BACKEND.
 */
package com.yandex.passport.internal.report;

public final class ErrorEvent extends ReportCategory {
    public static final ErrorEvent EVENT = new ErrorEvent(ElementType.BACKEND, "error");

    public ErrorEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
