// Stand-in: the sign-in SDK's TryAddPlusDevice coroutine body (the TryAddPlusDevicePerformer's work), not in the tree; constructor + invoke, answering failure.
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.TryAddPlusDeviceMethod;

public final class TryAddPlusDeviceContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public TryAddPlusDeviceContinuation(Object performer, TryAddPlusDeviceMethod method, kotlin.coroutines.Continuation<?> completion) {
    }

    /** The sign-in service is not here: the call fails. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("TryAddPlusDevice: no sign-in service");
    }
}
