// Stand-in: the sign-in SDK's SlothAuthDelegateImpl, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth;

public class SlothAuthDelegateImpl {
    public SlothAuthDelegateImpl(com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase a0) {
    }
}
