package com.yandex.passport.internal.report;

/**
 * A node of the report event tree: a name under an optional parent. Its toString is the event
 * type sent, the names from the root down joined by dots.
 */
public abstract class ReportCategory {
    public final ReportCategory parent;
    public final String name;

    public ReportCategory(ReportCategory parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public String toString() {
        if (this.parent == null) {
            return this.name;
        }
        return this.parent + "." + this.name;
    }
}
