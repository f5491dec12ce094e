// Stand-in: the sign-in SDK's PushSubscriber, not in the tree; the push subscriber that the DI factory (kind 28) builds; subscribes nothing (no account).
package com.yandex.passport.internal.push;

public class PushSubscriber {
    public PushSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }
}
