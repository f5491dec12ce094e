// Stand-in: the sign-in SDK's PushSubscriptionUpdater, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class PushSubscriptionUpdater {
    public PushSubscriptionUpdater(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
    }
}
