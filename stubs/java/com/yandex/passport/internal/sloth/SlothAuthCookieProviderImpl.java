// Stand-in: the sign-in SDK's SlothAuthCookieProviderImpl, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth;

public class SlothAuthCookieProviderImpl {
    public SlothAuthCookieProviderImpl(com.yandex.passport.internal.usecase.FetchAuthCookieUseCase a0) {
    }
}
