// Stand-in: the sign-in SDK's AccountsListUseCase (use case: the stored accounts' list), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AccountsListUseCase {
    public AccountsListUseCase(Object first, Object second) {
    }
}
