// Stand-in: the sign-in SDK's FetchAccountsUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class FetchAccountsUseCase {
    public FetchAccountsUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.core.accounts.AccountsRepository a1, com.yandex.passport.internal.database.AccountsDatabase a2, Object a3) {
    }
}
