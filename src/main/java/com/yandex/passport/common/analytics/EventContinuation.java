/*
 * Continuation that re-enters AnalyticsBridge.fetchState on resume, first storing the result and
 * flagging label as a resumption.
 */
package com.yandex.passport.common.analytics;

public final class EventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnalyticsEvent L$0;
    public Object result;
    public int label;
    public final AnalyticsBridge this$0;

    public EventContinuation(AnalyticsBridge analyticsBridge, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on resume, and fetchState's result is returned unchanged, a
        // suspension marker included.
        return AnalyticsBridge.fetchState(this.this$0, null, null, this);
    }
}
