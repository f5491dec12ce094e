package com.yandex.passport.internal.report.diary;

import K9.c_2;

/**
 * Resume state for execute. No locals are saved, only label and result.
 */
public final class ExecutionContinuation extends c_2 {
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public ExecutionContinuation(DiaryCounter diaryCounter, c_2 continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry.
        return this.repository.execute(null, null, this);
    }
}
