/*
 * Resume object for PushSubscribeParams.run(): each resume stores its value in result, sets the
 * top bit of label, and re-runs run() with a null input and this continuation.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl
{
    public NetworkPayload payload;
    public Object result;
    public int label;
    public final PushSubscribeParams this$0;

    public RequestContinuation(PushSubscribeParams outer, ContinuationImpl completion)
    {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
