// Stand-in: the sign-in SDK's bouncer DomikResultHandler (takes the sign-in screens' result), not in the tree; constructor + the member its continuation frame calls, handling nothing.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DomikResultHandler {
    public DomikResultHandler() {
    }

    public Object handleDomikResult(Object result, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
