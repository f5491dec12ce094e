/*
 * Resumable state for DiaryCounter.recordBundle, with slots for a DiaryCounter, a String and an
 * Android Bundle: invokeSuspend saves the value, flags the label and calls recordBundle again with
 * itself.
 */
package com.yandex.passport.internal.report.diary;


import android.os.Bundle;

public final class BundleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public Bundle L$2;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public BundleContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The int argument goes in as 0 and the others as null.
        return this.repository.recordBundle(null, 0, null, this);
    }
}
