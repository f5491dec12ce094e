package com.yandex.passport.internal.sloth.credentialmanager;

/**
 * What the credential manager hands back: a login with its password (CredentialPair) or a token
 * (CredentialToken). urlBasedLogin tells whether the login came in through a URL.
 */
public abstract class CredentialResult {
    public final boolean urlBasedLogin;

    public CredentialResult(boolean urlBasedLogin) {
        this.urlBasedLogin = urlBasedLogin;
    }
}
