// Stand-in: the sign-in SDK's AnnouncementSender, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.announcing;

public class AnnouncementSender {
}
