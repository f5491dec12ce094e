/*
 * Coroutine continuation that resumes AnalyticsBridge.getAnalyticsName and wraps the string it
 * yields in an AnalyticsNameValue.
 */
package com.yandex.passport.common.analytics;

import com.yandex.passport.common.value.AnalyticsNameValue;

public final class AnalyticsNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AnalyticsBridge this$0;

    public AnalyticsNameContinuation(AnalyticsBridge analyticsBridge, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = analyticsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the resumed suspend function this is a resumption,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object analyticsName = AnalyticsBridge.getAnalyticsName(this.this$0, this);
        // Still suspended: the marker goes up so the caller suspends too.
        if (analyticsName == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return analyticsName;
        }
        String name = (String) analyticsName;
        // A null name yields null rather than an empty value.
        return name != null ? new AnalyticsNameValue(name) : null;
    }
}
