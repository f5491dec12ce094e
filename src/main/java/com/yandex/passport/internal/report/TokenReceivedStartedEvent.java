/*
 * Holds the shared "token_received_started" category, placed directly under
 * ElementType.MASTER_TOKEN.
 */
package com.yandex.passport.internal.report;

public final class TokenReceivedStartedEvent extends ReportCategory {
    public static final TokenReceivedStartedEvent EVENT = new TokenReceivedStartedEvent(ElementType.MASTER_TOKEN, "token_received_started");

    public TokenReceivedStartedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
