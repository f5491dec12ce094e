/*
 * Carries a suspended DiaryCounter.recordUserMenu call: resuming saves the value in result, sets
 * bit 31 of the label and calls recordUserMenu once more with null arguments and this object.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.UserMenuProperties;

public final class UserMenuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public UserMenuProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public UserMenuContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // For example, a label of 0 becomes Integer.MIN_VALUE, which is -2147483648, on the next
        // step.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordUserMenu(null, null, null, this);
    }
}
