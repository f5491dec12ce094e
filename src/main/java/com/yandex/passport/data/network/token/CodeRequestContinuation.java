/*
 * Holds the suspension state of CodeRequestHandler.handleCode, keeping a NetworkPayload between
 * suspensions. On resumption the value goes into L$0, stateBits gets its sign bit set, and
 * handleCode is called again with null and this frame.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

public final class CodeRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final CodeRequestHandler owner;

    public CodeRequestContinuation(CodeRequestHandler codeRequestHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = codeRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleCode(null, this);
    }
}
