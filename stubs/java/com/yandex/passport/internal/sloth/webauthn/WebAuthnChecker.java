// Stand-in: the sign-in SDK's WebAuthnChecker, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.webauthn;

public class WebAuthnChecker {
    /** Whether the device offers WebAuthn: it is not checked here, so it does not. */
    public Object checkAvailability() {
        return Boolean.FALSE;
    }
}
