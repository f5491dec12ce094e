// Stand-in: the sign-in SDK's UpdateAuthCookie coroutine body (the UpdateAuthCookiePerformer's work), not in the tree; constructor + invoke, answering failure.
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.UpdateAuthCookieMethod;

public final class UpdateAuthCookieContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public UpdateAuthCookieContinuation(Object performer, UpdateAuthCookieMethod method, kotlin.coroutines.Continuation<?> completion) {
    }

    /** The sign-in service is not here: the call fails. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("UpdateAuthCookie: no sign-in service");
    }
}
