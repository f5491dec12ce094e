// Stand-in: the sign-in SDK's AccountsSyncUseCase (use case: syncs the stored accounts), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class AccountsSyncUseCase {
    public AccountsSyncUseCase(Object first, Object second, Object third) {
    }
}
