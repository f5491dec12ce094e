// Stand-in: the sign-in SDK's AccountUseCase (use case: an account by its uid), not in the tree; constructors only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AccountUseCase {
    public AccountUseCase() {
    }

    /** The constructor the DI component calls; it keeps nothing. */
    public AccountUseCase(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }
}
