// Stand-in: the sign-in SDK's AuthSdkSlothArguments, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.authsdk;

public class AuthSdkSlothArguments extends AuthSdkSlothModule {
}
