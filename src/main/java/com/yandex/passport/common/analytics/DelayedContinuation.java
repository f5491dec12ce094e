/*
 * Continuation that re-enters ConfigHolder.delay on resume, first storing the result and flagging
 * label as a resumption.
 */
package com.yandex.passport.common.analytics;

public final class DelayedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ConfigHolder L$0;
    public Object result;
    public int label;
    public final ConfigHolder this$0;

    public DelayedContinuation(ConfigHolder configHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // delay's result is returned unchanged, a suspension marker included.
        return this.this$0.delay(0L, this);
    }
}
