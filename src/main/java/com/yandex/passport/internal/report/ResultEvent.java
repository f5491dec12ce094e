/*
 * Holds the shared "result" category under ElementType.DEEPLINK; it is a category, unlike
 * ResultParam, which is a parameter also named result.
 */
package com.yandex.passport.internal.report;

public final class ResultEvent extends ReportCategory {
    public static final ResultEvent EVENT = new ResultEvent(ElementType.DEEPLINK, "result");

    public ResultEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
