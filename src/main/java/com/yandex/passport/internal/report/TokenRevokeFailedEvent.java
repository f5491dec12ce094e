/*
 * Holds the shared "token_revoke_failed" category under ElementType.MASTER_TOKEN, beside
 * token_revoked.
 */
package com.yandex.passport.internal.report;

public final class TokenRevokeFailedEvent extends ReportCategory {
    public static final TokenRevokeFailedEvent EVENT = new TokenRevokeFailedEvent(ElementType.MASTER_TOKEN, "token_revoke_failed");

    public TokenRevokeFailedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
