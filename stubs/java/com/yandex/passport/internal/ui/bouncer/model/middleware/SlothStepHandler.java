// Stand-in: the sign-in SDK's bouncer SlothStepHandler (runs the web sign-in step), not in the tree; constructor + the member its continuation frame calls, running nothing.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SlothStepHandler {
    public SlothStepHandler() {
    }

    public Object execute(Object params, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
