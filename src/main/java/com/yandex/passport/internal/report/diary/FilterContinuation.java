/*
 * Continuation state for a suspended DiaryCounter.recordFilter call: resuming stores the value,
 * sets the label's sign bit and calls recordFilter once more with null arguments and this object.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.entities.Filter;

public final class FilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slots typed DiaryCounter, String, String and Filter, which nothing in this class reads or
     * writes.
     */
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public Filter L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public FilterContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordFilter(null, null, null, this);
    }
}
