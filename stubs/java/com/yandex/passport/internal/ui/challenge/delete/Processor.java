// Stand-in: the sign-in SDK's delete-account command Processor, not in the tree; constructor + process only, running nothing.
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Processor {
    public Processor() {
    }

    public Object process(Object command, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
