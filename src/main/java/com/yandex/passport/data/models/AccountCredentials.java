/*
 * Immutable holder pairing an account payload with a token string; neither value is checked for
 * null.
 */
package com.yandex.passport.data.models;

import com.yandex.passport.data.network.AccountPayload;

public final class AccountCredentials {
    public final AccountPayload account;
    public final String token;

    public AccountCredentials(AccountPayload account, String token) {
        this.account = account;
        this.token = token;
    }
}
