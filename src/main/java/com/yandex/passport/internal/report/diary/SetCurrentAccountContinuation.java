/*
 * State of a suspended call to DiaryCounter.recordSetCurrentAccount: invokeSuspend puts the
 * resumed value in result, sets the top bit of the label and calls recordSetCurrentAccount again
 * with three null arguments and this object.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.SetCurrentAccountProperties;

public final class SetCurrentAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public SetCurrentAccountProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public SetCurrentAccountContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // For example, a label of 1 becomes 0x80000001 after the next step, and its low bits still
        // read 1.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordSetCurrentAccount(null, null, null, this);
    }
}
