// Stand-in: the sign-in SDK's UseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class UseCase {
    public UseCase(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.core.accounts.AccountsDataProvider a1, Object a2, com.yandex.passport.internal.account.AccountLookup a3, com.yandex.passport.internal.analytics.AnalyticsReporter a4, com.yandex.passport.internal.usecase.AccountsQuery a5, com.yandex.passport.internal.core.accounts.AccountsUpdater a6, com.yandex.passport.internal.flags.FlagRepository a7) {
    }
}
