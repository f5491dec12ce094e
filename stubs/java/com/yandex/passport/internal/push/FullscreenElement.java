// Stand-in: the sign-in SDK's coroutine that opens an account push's full-screen card, not in the tree; constructor and the block only: it opens nothing.
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.ModernAccount;

public final class FullscreenElement implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public FullscreenElement(PushService pushService, PushPayload payload, ModernAccount account, kotlin.coroutines.Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
