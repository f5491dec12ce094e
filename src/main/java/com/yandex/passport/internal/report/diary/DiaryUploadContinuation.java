/*
 * Saved state for a suspended DiaryQueries.upload call, also passed as the continuation of
 * DiaryDataSource.deleteOlderThan. Resuming stores the result, sets label's high bit and calls
 * upload again with this object.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiaryUploadContinuation extends ContinuationImpl {
    public DiaryQueries uploadState;
    public Object result;
    public int label;
    public final DiaryQueries service;

    public DiaryUploadContinuation(DiaryQueries service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.service.upload(this);
    }
}
