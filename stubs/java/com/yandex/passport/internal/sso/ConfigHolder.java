// Stand-in: the sign-in SDK's ConfigHolder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso;

public class ConfigHolder {
    public ConfigHolder(com.yandex.passport.internal.sso.ElementConfig a0, com.yandex.passport.internal.sso.SsoAnnouncer a1, com.yandex.passport.internal.sso.announcing.SsoAnnouncementSender a2) {
    }
}
