package com.yandex.passport.common.analytics;

import com.yandex.passport.common.value.AnalyticsIdValue;

public final class AnalyticsIdContinuation extends K9.c_2 {
    public int label;
    public Object result;
    public final AnalyticsBridge this$0;

    public AnalyticsIdContinuation(AnalyticsBridge analyticsBridge, K9.c_2 continuation) {
        super(continuation);
        this.this$0 = analyticsBridge;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object analyticsId = AnalyticsBridge.getAnalyticsId(this.this$0, this);
        // If the call suspends again, the marker goes back unchanged so the caller suspends as
        // well.
        if (analyticsId == J9.a_2.COROUTINE_SUSPENDED) {
            return analyticsId;
        }
        String id = (String) analyticsId;
        // A null id stays null rather than being wrapped; otherwise it becomes an
        // AnalyticsIdValue.
        return id != null ? new AnalyticsIdValue(id) : null;
    }
}
