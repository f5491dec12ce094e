/*
 * Names the places where a master token can be revoked and turns each one into a fixed message.
 */
package com.yandex.passport.internal.report.reporters;

public enum MasterTokenRevokePlace {
    UNKNOWN,
    REMOVE_ACCOUNT_API,
    SSO_ACCOUNT_SYNC,
    DELETE_ACCOUNT_USE_CASE,
    AUTHENTICATOR,
    Rotation,
    Quarantine;

    public final String describe() {
        // Built from name(), so Rotation gives "Master token revoked. Place: Rotation." and
        // renaming a constant changes the text.
        return "Master token revoked. Place: " + name() + '.';
    }
}
