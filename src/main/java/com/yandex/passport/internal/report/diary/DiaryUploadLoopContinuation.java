/*
 * Saved state for the loop in DiaryQueries.uploadLoop. Besides result and label it has slots for a
 * collection, its iterator, a pending collection and a start and end time. Resuming sets label's
 * high bit and calls uploadLoop again with this object.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class DiaryUploadLoopContinuation extends ContinuationImpl {
    public DiaryQueries uploadState;
    public Collection items;
    public Iterator iterator;
    public Collection pending;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final DiaryQueries service;

    public DiaryUploadLoopContinuation(DiaryQueries service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.service.uploadLoop(this);
    }
}
