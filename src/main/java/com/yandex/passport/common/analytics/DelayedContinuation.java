package com.yandex.passport.common.analytics;

public final class DelayedContinuation extends K9.c_2 {
    public ConfigHolder L$0;
    public Object result;
    public int label;
    public final ConfigHolder this$0;

    public DelayedContinuation(ConfigHolder configHolder, K9.c_2 continuation) {
        super(continuation);
        this.this$0 = configHolder;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so delay continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delay(0L, this);
    }
}
