// Stand-in: the sign-in SDK's AuthRouter, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.domik;

public class AuthRouter {
}
