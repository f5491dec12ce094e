/*
 * Token credential result that stores the token as given and passes urlBasedLogin to
 * CredentialResult.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

public final class CredentialToken extends CredentialResult {
    public final String token;

    public CredentialToken(String token, boolean urlBasedLogin) {
        super(urlBasedLogin);
        this.token = token;
    }
}
