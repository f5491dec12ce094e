/*
 * Continuation for a suspended DiaryCounter.recordMethods call, with slots for a DiaryCounter, a
 * MethodBase and an Iterator: invokeSuspend stores the value, flags the label and calls
 * recordMethods again with null and itself.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.methods.MethodBase;

import java.util.Iterator;

public final class MethodIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public MethodBase L$1;
    public Iterator L$2;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public MethodIteratorContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // recordMethods takes one data argument here, and it is given as null.
        return this.repository.recordMethods(null, this);
    }
}
