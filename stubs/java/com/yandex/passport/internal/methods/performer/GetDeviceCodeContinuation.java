// Stand-in: the sign-in SDK's GetDeviceCode coroutine body (the GetDeviceCodePerformer's work), not in the tree; constructor + invoke, answering failure.
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.GetDeviceCodeMethod;

public final class GetDeviceCodeContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public GetDeviceCodeContinuation(Object performer, GetDeviceCodeMethod method, kotlin.coroutines.Continuation<?> completion) {
    }

    /** The sign-in service is not here: the call fails. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("GetDeviceCode: no sign-in service");
    }
}
