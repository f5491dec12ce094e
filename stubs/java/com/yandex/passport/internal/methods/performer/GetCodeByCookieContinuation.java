// Stand-in: the sign-in SDK's GetCodeByCookie coroutine body (the GetCodeByCookiePerformer's work), not in the tree; constructor + invoke, answering failure.
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.CodeByCookieMethod;

public final class GetCodeByCookieContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public GetCodeByCookieContinuation(Object performer, CodeByCookieMethod method, kotlin.coroutines.Continuation<?> completion) {
    }

    /** The sign-in service is not here: the call fails. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("GetCodeByCookie: no sign-in service");
    }
}
