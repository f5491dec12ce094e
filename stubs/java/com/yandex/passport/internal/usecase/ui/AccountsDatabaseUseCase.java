// Stand-in: the sign-in SDK's AccountsDatabaseUseCase (use case: the accounts database), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class AccountsDatabaseUseCase {
    public AccountsDatabaseUseCase(Object first, Object second) {
    }
}
