package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.NetworkPayload;

/**
 * Resume frame for CodeRequestHandler.handleCode, keeping its NetworkPayload.
 */
public final class CodeRequestContinuation extends K9.c_2 {
    public Object L$0;
    public NetworkPayload result;
    public int stateBits;
    public final CodeRequestHandler owner;

    public CodeRequestContinuation(CodeRequestHandler codeRequestHandler, K9.c_2 continuation) {
        super(continuation);
        this.owner = codeRequestHandler;
    }

    @Override
    public final Object k(Object obj) {
        this.L$0 = obj;
        // The high bit marks a resume of handleCode.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleCode(null, this);
    }
}
