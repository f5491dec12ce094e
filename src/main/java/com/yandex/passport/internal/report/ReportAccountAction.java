package com.yandex.passport.internal.report;

/**
 * A root category (null parent). Its event name is given nowhere in the code, so a plain one
 * is used.
 */
public final class ReportAccountAction extends ReportCategory {
    public static final ReportAccountAction INSTANCE = new ReportAccountAction(null, "accounts");

    public ReportAccountAction(ReportCategory parent, String name) {
        super(parent, name);
    }
}
