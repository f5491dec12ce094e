/*
 * Continuation state for DiaryCounter.recordTurboAuth, with slots for a DiaryCounter, two Strings
 * and TurboAuthParams: invokeSuspend stores the value, flags the label and calls recordTurboAuth
 * again with itself.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.entities.TurboAuthParams;

public final class TurboAuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public TurboAuthParams L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public TurboAuthContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // If recordTurboAuth suspends again, its COROUTINE_SUSPENDED marker is returned as is.
        return this.repository.recordTurboAuth(null, null, null, this);
    }
}
