// Stand-in: the sign-in SDK's ValidationMiddleware, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;

public class ValidationMiddleware {
    /** The bouncer's validation step (its continuation frame, ConfigContinuation, re-enters here): no result. */
    public static Object load(ValidationMiddleware middleware, Object params, Continuation continuation) {
        return null;
    }
}
