// Stand-in: the sign-in SDK's AuthSdkSlothUi (the auth-SDK web screen's views), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.authsdk;

public class AuthSdkSlothUi {
    public AuthSdkSlothUi() {
    }
}
