// Stand-in: the sign-in SDK's AuthSdkSlothProvider (provides the auth-SDK web screen), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.authsdk;

public class AuthSdkSlothProvider {
    public AuthSdkSlothProvider(Object first) {
    }
}
