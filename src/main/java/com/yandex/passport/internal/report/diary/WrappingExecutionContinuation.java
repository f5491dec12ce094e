package com.yandex.passport.internal.report.diary;

import E9.l_2;
import J9.a_2;
import K9.c_2;

/**
 * Resume state for executeWrapping. No locals are saved, only label and result.
 */
public final class WrappingExecutionContinuation extends c_2 {
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public WrappingExecutionContinuation(DiaryCounter diaryCounter, c_2 continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object o = this.repository.executeWrapping(null, null, null, this);
        // A suspension marker passes through unwrapped. Only a completed value is wrapped in l_2.
        if (o == a_2.COROUTINE_SUSPENDED) {
            return o;
        }
        return new l_2(o);
    }
}
