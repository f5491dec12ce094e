// Stand-in: the sign-in SDK's ReloginRequestUseCase (use case: asks for a relogin), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class ReloginRequestUseCase {
    public ReloginRequestUseCase(Object first, Object second, Object third, Object fourth) {
    }
}
