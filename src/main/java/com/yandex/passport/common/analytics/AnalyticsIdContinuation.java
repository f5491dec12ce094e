/*
 * Coroutine continuation that resumes AnalyticsBridge.getAnalyticsId and wraps the string it
 * yields in an AnalyticsIdValue.
 */
package com.yandex.passport.common.analytics;

import com.yandex.passport.common.value.AnalyticsIdValue;

public final class AnalyticsIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AnalyticsBridge this$0;

    public AnalyticsIdContinuation(AnalyticsBridge analyticsBridge, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the resumed suspend function this is a resumption,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object analyticsId = AnalyticsBridge.getAnalyticsId(this.this$0, this);
        // Still suspended: the marker goes up so the caller suspends too.
        if (analyticsId == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return analyticsId;
        }
        String id = (String) analyticsId;
        // A null id yields null rather than an empty value.
        return id != null ? new AnalyticsIdValue(id) : null;
    }
}
