// Stand-in: the sign-in SDK's bouncer StateMiddleware (computes the bouncer's next state), not in the tree; constructor + the member its continuation frame calls: no state results.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;

public final class StateMiddleware {
    public StateMiddleware() {
    }

    public static Object computeResult(StateMiddleware middleware, Object state, Continuation continuation) {
        return null;
    }
}
