// Stand-in: the sign-in SDK's AuthSdkSlothArgs (the auth-SDK web screen's arguments), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.authsdk;

public class AuthSdkSlothArgs {
    public AuthSdkSlothArgs(Object first, Object second) {
    }
}
