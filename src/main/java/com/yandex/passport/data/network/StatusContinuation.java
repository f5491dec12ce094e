/*
 * Resume object for Push2faCodeApi.run(): it records the resumed value, raises the sign bit of
 * label and re-enters run(null, this).
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl
{
    public NetworkSession session;
    public Object result;
    public int label;
    public final Push2faCodeApi this$0;

    public StatusContinuation(Push2faCodeApi outer, ContinuationImpl completion)
    {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Only the sign bit changes; any value already in the lower bits of label stays.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
