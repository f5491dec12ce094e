// Stand-in: the sign-in SDK's AccountsChangesAnnouncer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso.announcing;

public class AccountsChangesAnnouncer {
    public AccountsChangesAnnouncer(com.yandex.passport.internal.core.accounts.AccountsChangeNotifier a0, com.yandex.passport.internal.core.accounts.RemoveAccountUseCase a1, com.yandex.passport.internal.core.accounts.AccountsProvider a2, com.yandex.passport.internal.helper.AccountsHelper a3, com.yandex.passport.internal.sso.SsoApplicationsResolver a4, com.yandex.passport.internal.sso.SsoAccountsSender a5, com.yandex.passport.internal.analytics.ObjectSpec a6) {
    }
}
