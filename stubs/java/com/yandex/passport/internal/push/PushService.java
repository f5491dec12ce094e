// Stand-in: the sign-in SDK's PushService, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class PushService {
}
