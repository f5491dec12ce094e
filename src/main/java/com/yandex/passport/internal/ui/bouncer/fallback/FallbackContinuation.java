/*
 * Saved state for a suspended FallbackFunction.invoke call: label records where to resume, L$0 and
 * L$1 keep the function and its FallbackUiState across the suspension, and result receives the
 * value the call resumes with.
 */
package com.yandex.passport.internal.ui.bouncer.fallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.passport.internal.ui.bouncer.model.FallbackUiState;

public final class FallbackContinuation extends ContinuationImpl {
    public FallbackFunction L$0;
    public FallbackUiState L$1;
    public int label;
    public Object result;
    public final FallbackFunction this$0;

    public FallbackContinuation(FallbackFunction fallbackFunction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fallbackFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
