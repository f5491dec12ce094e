/*
 * Stores the resumption state of DiaryCounter.recordLogin as a Kotlin continuation: invokeSuspend
 * records the value, marks the label and calls recordLogin again with itself as the last argument.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.LoginProperties;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public LoginProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public LoginContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before recordLogin runs, so the value is already on this object during that call.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordLogin(null, null, null, this);
    }
}
