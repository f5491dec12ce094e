/*
 * Resumes a suspended DiaryCounter.wrapResult call and boxes its outcome: invokeSuspend stores the
 * value, sets the label's sign bit, calls wrapResult with itself, and passes the value through
 * ResultBox.box unless the call suspended.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.util.ResultBox;

public final class ResultWrappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public ResultWrappingContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.wrapResult(null, null, null, this);
        // The suspension marker must go back unboxed so that the runtime can recognise it.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
