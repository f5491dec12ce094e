/*
 * Suspended state for owner.execute. The slots handler, params and session are kept beside result,
 * and execute is re-entered with a null argument and this continuation.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.sloth.data.SlothParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlothParamsContinuation extends ContinuationImpl {
    public SlothStepHandler handler;
    public SlothParams params;
    public SlothSession session;
    public Object result;
    public int label;
    public final SlothStepHandler owner;

    public SlothParamsContinuation(SlothStepHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 3, say, becomes 0x80000003 after the OR below; only the sign bit changes.
        this.result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
