package com.yandex.passport.common.analytics;

public final class EventContinuation extends K9.c_2 {
    public AnalyticsEvent L$0;
    public Object result;
    public int label;
    public final AnalyticsBridge this$0;

    public EventContinuation(AnalyticsBridge analyticsBridge, K9.c_2 continuation) {
        super(continuation);
        this.this$0 = analyticsBridge;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit tells fetchState this is a resumption, so it reads result and label.
        this.label |= Integer.MIN_VALUE;
        // The nulls are placeholders; a resumed call relies on state kept on this continuation.
        return AnalyticsBridge.fetchState(this.this$0, null, null, this);
    }
}
