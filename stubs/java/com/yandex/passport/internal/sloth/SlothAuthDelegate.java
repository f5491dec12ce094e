// Stand-in: the sign-in SDK's SlothAuthDelegate, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth;

public class SlothAuthDelegate {
    public SlothAuthDelegate(com.yandex.passport.internal.usecase.SessionUseCase a0, com.yandex.passport.internal.usecase.ui.AccountUiUseCase a1, com.yandex.passport.internal.usecase.ui.ProfileUiUseCase a2, com.yandex.passport.internal.usecase.ui.LoginUiUseCase a3, com.yandex.passport.internal.usecase.ui.LogoutUiUseCase a4, com.yandex.passport.internal.usecase.CurrentAccountUseCase a5, com.yandex.passport.internal.network.UrlDispatcher a6) {
    }
}
