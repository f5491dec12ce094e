/*
 * Login and password credential result: the urlBasedLogin flag goes to CredentialResult, and the
 * two strings are stored as given, without null checks.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class CredentialPair extends CredentialResult {
    public final String login;
    public final String password;

    public CredentialPair(String login, String password, boolean urlBasedLogin) {
        super(urlBasedLogin);
        this.login = login;
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getLogin() {
        return this.login;
    }
}
