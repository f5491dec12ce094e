/*
 * Holds the shared "processing_parse_url_error" category, placed directly under the
 * ElementType.PAY root.
 */
package com.yandex.passport.internal.report;

public final class ProcessingParseUrlErrorEvent extends ReportCategory {
    public static final ProcessingParseUrlErrorEvent EVENT = new ProcessingParseUrlErrorEvent(ElementType.PAY, "processing_parse_url_error");

    public ProcessingParseUrlErrorEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
