/*
 * Continuation object for suspended DiaryCounter.recordAuthorizationUrl calls: invokeSuspend saves
 * the resumed value in result, flags the label's top bit and calls recordAuthorizationUrl again,
 * with null arguments and itself as the continuation.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

public final class AuthorizationUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public AuthorizationUrlProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public AuthorizationUrlContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting bit 31 turns a label of 2 into -2147483646, and the low bits keep their value.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordAuthorizationUrl(null, null, null, this);
    }
}
