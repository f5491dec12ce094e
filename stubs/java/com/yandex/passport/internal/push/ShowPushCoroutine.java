// Stand-in: the sign-in SDK's coroutine that shows an account push as a notification, not in the tree; constructor and the block only: it shows nothing.
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.ModernAccount;

public final class ShowPushCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ShowPushCoroutine(PushService pushService, ModernAccount account, String text, PushPayload payload,
            kotlin.coroutines.Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
