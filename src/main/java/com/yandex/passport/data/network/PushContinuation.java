/*
 * Resume object for PushParams.run(): invokeSuspend saves the resumed value, ORs the sign bit into
 * label and calls run(null, this) again.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushContinuation extends ContinuationImpl
{
    public NetworkPayload payload;
    public Object result;
    public int label;
    public final PushParams this$0;

    public PushContinuation(PushParams outer, ContinuationImpl completion)
    {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The OR leaves the lower bits of label intact, so only the flag changes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
