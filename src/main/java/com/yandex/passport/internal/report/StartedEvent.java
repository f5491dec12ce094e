/*
 * Holds the shared "started" category under LoginSourceEvent.AUTOLOGIN; its parent is what
 * separates it from the other "started" categories.
 */
package com.yandex.passport.internal.report;

public final class StartedEvent extends ReportCategory {
    public static final StartedEvent EVENT = new StartedEvent(LoginSourceEvent.AUTOLOGIN, "started");

    public StartedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
