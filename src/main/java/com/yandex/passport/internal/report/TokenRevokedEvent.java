/*
 * Holds the shared "token_revoked" category under ElementType.MASTER_TOKEN, beside
 * token_revoke_failed.
 */
package com.yandex.passport.internal.report;

public final class TokenRevokedEvent extends ReportCategory {
    public static final TokenRevokedEvent EVENT = new TokenRevokedEvent(ElementType.MASTER_TOKEN, "token_revoked");

    public TokenRevokedEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
