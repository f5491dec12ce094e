/*
 * Resumes a suspended DiaryCounter.execute call: invokeSuspend stores the value handed in, sets
 * the label's top bit and calls execute again with itself, returning whatever comes back.
 */
package com.yandex.passport.internal.report.diary;


public final class ExecutionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DiaryCounter repository;
    /**
     * Holds the latest resumption value, which may carry a result or a failure.
     */
    public Object result;

    public ExecutionContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, null, this);
    }
}
