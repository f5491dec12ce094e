/*
 * Resumable state for DiaryCounter.recordVisual: invokeSuspend puts the value into result, sets
 * the label's sign bit and calls recordVisual again with three nulls and itself as the
 * continuation.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.VisualProperties;

public final class VisualContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slots typed DiaryCounter, String, String and VisualProperties, which this class does not
     * touch.
     */
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public VisualProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public VisualContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordVisual(null, null, null, this);
    }
}
