/*
 * Resumes a suspended DiaryCounter.executeWrapped call: invokeSuspend stores the value, marks the
 * label, calls executeWrapped with nulls and itself, and wraps a finished result with
 * ResultBox.box.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.util.ResultBox;

public final class WrappedExecutionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public WrappedExecutionContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.executeWrapped(null, null, this);
        // Only a completed value is boxed, and COROUTINE_SUSPENDED returns unboxed so the runtime
        // still sees the suspension.
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
