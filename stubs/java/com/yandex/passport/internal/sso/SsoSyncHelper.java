// Stand-in: the sign-in SDK's SsoSyncHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso;

public class SsoSyncHelper {
    public SsoSyncHelper(com.yandex.passport.internal.sso.ElementConfig a0, com.yandex.passport.internal.sso.announcing.SsoAnnouncementSender a1, Object a2) {
    }
}
