package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Scopes of the SDK's screens made from another scope (an activity's lifecycle scope): the same
 * context, so the new scope ends when the activity's does.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ContextScope create(CoroutineScope scope) {
        return new ContextScope(scope.getCoroutineContext());
    }
}
