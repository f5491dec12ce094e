/*
 * Holds the state of a suspended DiaryCounter.recordTurboAppAuth call: invokeSuspend keeps the
 * resumed value, marks the label and calls recordTurboAppAuth again with nulls and itself,
 * returning whatever it gives back.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.TurboAppAuthProperties;

public final class TurboAppAuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public TurboAppAuthProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    /**
     * The given continuation becomes the completion that the Kotlin runtime resumes after this one
     * finishes.
     */
    public TurboAppAuthContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordTurboAppAuth(null, null, null, this);
    }
}
