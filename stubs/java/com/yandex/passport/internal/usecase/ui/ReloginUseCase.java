// Stand-in: the sign-in SDK's ReloginUseCase (use case: signs an account in again), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class ReloginUseCase {
    public ReloginUseCase(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
    }
}
