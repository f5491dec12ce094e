/*
 * Continuation for a suspended DiaryCounter.recordSocialRegistration call: on resumption,
 * invokeSuspend records the value, sets the label's sign bit and calls recordSocialRegistration
 * again with three nulls and this object.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.SocialRegistrationProperties;

public final class SocialRegistrationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public SocialRegistrationProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public SocialRegistrationContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept on the object before the call, since invokeSuspend passes only nulls and itself to
        // recordSocialRegistration.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordSocialRegistration(null, null, null, this);
    }
}
