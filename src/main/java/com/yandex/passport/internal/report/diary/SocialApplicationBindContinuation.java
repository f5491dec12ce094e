/*
 * Continuation for DiaryCounter.recordSocialApplicationBind: resuming saves the value, marks the
 * label's sign bit and calls recordSocialApplicationBind again with null arguments and itself,
 * returning its result unchanged.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.SocialApplicationBindProperties;

public final class SocialApplicationBindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Public slots typed DiaryCounter, String, String and SocialApplicationBindProperties, which
     * this class neither reads nor writes.
     */
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public SocialApplicationBindProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    public SocialApplicationBindContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordSocialApplicationBind(null, null, null, this);
    }
}
