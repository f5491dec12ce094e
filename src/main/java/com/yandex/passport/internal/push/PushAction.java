/*
 * Declares one suspend-style action that takes a continuation and returns either its result or a
 * suspension marker.
 */
package com.yandex.passport.internal.push;

import kotlin.coroutines.Continuation;

public interface PushAction {
    /**
     * DefaultPushAction returns Unit here without suspending.
     */
    Object run(Continuation continuation);
}
