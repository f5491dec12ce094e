// Stand-in: the sign-in SDK's GetAccountUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class GetAccountUseCase {
    public GetAccountUseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.core.accounts.AccountsDataProvider a1, com.yandex.passport.internal.account.AccountLookup a2, com.yandex.passport.internal.analytics.AnalyticsReporter a3) {
    }
}
