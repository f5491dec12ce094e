// Stand-in: the sign-in SDK's SsoAnnouncementSender, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso.announcing;

public class SsoAnnouncementSender {
}
