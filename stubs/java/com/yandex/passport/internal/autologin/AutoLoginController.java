// Stand-in: the sign-in SDK's AutoLoginController, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.autologin;

public class AutoLoginController {
    public AutoLoginController(com.yandex.passport.common.coroutine.CoroutineDispatchers a0, com.yandex.passport.internal.storage.PreferenceStorage a1, com.yandex.passport.internal.properties.PassportProperties a2, Object a3, com.yandex.passport.internal.core.accounts.AccountsDataProvider a4, com.yandex.passport.internal.badges.BadgesFetcher a5, Object a6, Object a7) {
    }
}
