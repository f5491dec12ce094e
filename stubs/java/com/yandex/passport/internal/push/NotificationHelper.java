// Stand-in: the sign-in SDK's NotificationHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class NotificationHelper extends PushService {
}
