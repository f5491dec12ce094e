// Stand-in: the sign-in SDK's AccountListUseCase (use case: the accounts list), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AccountListUseCase {
    public AccountListUseCase(Object first) {
    }
}
