/*
 * Saved state for a suspended DiaryQueries.trim call. Resuming stores the result, sets label's
 * high bit and re-enters the static trim with this service and this object, passing zeros and null
 * for the other arguments.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryTrimContinuation extends ContinuationImpl {
    public DiaryQueries trimState;
    public Object result;
    public int label;
    public final DiaryQueries service;

    public DiaryTrimContinuation(DiaryQueries service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return DiaryQueries.trim(this.service, 0L, 0L, null, this);
    }
}
