/*
 * Saved state for a suspended DiaryQueries.flush call. On resume it records the result, sets
 * label's high bit and calls the static flush again with this service and this object, passing
 * zeros and null for the remaining arguments.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryFlushContinuation extends ContinuationImpl {
    public DiaryQueries flushState;
    public Object result;
    public int label;
    public final DiaryQueries service;

    public DiaryFlushContinuation(DiaryQueries service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return DiaryQueries.flush(this.service, 0L, 0L, null, this);
    }
}
