// Stand-in: the sign-in SDK's bouncer LoadMiddleware (loads the bouncer's parameters), not in the tree; constructor + the member its continuation frame calls, answering no parameters (no account).
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;

public final class LoadMiddleware {
    public LoadMiddleware() {
    }

    public static Object load(LoadMiddleware middleware, Object params, Continuation continuation) {
        return null;
    }
}
