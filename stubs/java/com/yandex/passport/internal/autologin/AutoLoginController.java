// Stand-in: the sign-in SDK's AutoLoginController, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.autologin;

public class AutoLoginController {
}
