// Stand-in: the sign-in SDK's AuthSdkUi, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.authsdk;

public class AuthSdkUi {
}
