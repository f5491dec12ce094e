// Stand-in: the sign-in SDK's AccountsAnnouncer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class AccountsAnnouncer {
    public AccountsAnnouncer(com.yandex.passport.internal.core.announcing.AnnouncingSource a0, Object a1, Object a2, com.yandex.passport.internal.core.announcing.AnnouncementSender a3, com.yandex.passport.internal.sso.SsoAnnouncer a4, com.yandex.passport.internal.helper.DeviceHelper a5, com.yandex.passport.internal.database.AccountsDatabase a6, com.yandex.passport.internal.flags.FlagRepository a7) {
    }
}
