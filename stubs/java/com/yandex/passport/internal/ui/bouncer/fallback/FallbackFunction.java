// Stand-in: the sign-in SDK's bouncer FallbackFunction (shows the fallback screen state), not in the tree; constructor + the member its continuation frame calls, doing nothing.
package com.yandex.passport.internal.ui.bouncer.fallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FallbackFunction {
    public FallbackFunction() {
    }

    public Object invoke(Object state, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
