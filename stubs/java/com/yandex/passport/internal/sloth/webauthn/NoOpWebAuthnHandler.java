// Stand-in: the sign-in SDK's NoOpWebAuthnHandler, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.webauthn;

public class NoOpWebAuthnHandler {
    public NoOpWebAuthnHandler() {
    }
}
