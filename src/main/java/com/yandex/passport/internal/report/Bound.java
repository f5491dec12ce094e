package com.yandex.passport.internal.report;

/**
 * A root category (null parent). Its event name is given nowhere in the code, so a plain one
 * is used.
 */
public final class Bound extends ReportCategory {
    public static final Bound EVENT = new Bound(null, "bound");

    public Bound(ReportCategory parent, String name) {
        super(parent, name);
    }
}
