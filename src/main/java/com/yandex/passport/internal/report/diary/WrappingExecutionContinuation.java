/*
 * Continuation for DiaryCounter.executeWrapping that boxes its outcome: after storing the resumed
 * value and setting the label's top bit, invokeSuspend calls executeWrapping with three nulls and
 * itself.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.util.ResultBox;

public final class WrappingExecutionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public WrappingExecutionContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object o = this.repository.executeWrapping(null, null, null, this);
        // A suspension marker goes back as is, and any other value o is returned as
        // ResultBox.box(o).
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return ResultBox.box(o);
    }
}
