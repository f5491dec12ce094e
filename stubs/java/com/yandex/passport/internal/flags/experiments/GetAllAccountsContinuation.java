// Stand-in: the sign-in SDK's GetAllAccountsContinuation, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.flags.experiments;

public class GetAllAccountsContinuation {
    public GetAllAccountsContinuation(android.content.Context a0, com.yandex.passport.common.coroutine.CoroutineScopes a1, com.yandex.passport.common.coroutine.CoroutineDispatchers a2) {
    }
}
