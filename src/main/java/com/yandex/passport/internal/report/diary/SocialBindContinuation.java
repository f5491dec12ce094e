/*
 * Holds a suspended DiaryCounter.recordSocialBind call: invokeSuspend stores the value in result,
 * flags the label and calls recordSocialBind with nulls and itself as the continuation.
 */
package com.yandex.passport.internal.report.diary;


import com.yandex.passport.internal.properties.SocialBindProperties;

public final class SocialBindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DiaryCounter L$0;
    public String L$1;
    public String L$2;
    public SocialBindProperties L$3;
    public int label;
    public final DiaryCounter repository;
    public Object result;

    /**
     * The repository is fixed at construction, and its method is the only one invokeSuspend calls.
     */
    public SocialBindContinuation(DiaryCounter diaryCounter, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = diaryCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.repository.recordSocialBind(null, null, null, this);
    }
}
