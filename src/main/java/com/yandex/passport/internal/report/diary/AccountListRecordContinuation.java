/*
 * Holds the state of a suspended DiaryCounter.recordAccountList call. On resume it stores the
 * incoming result, sets the high bit of label and calls recordAccountList again. It passes null
 * for all three arguments, so the re-entered call has only this object's fields to work from.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.AccountListProperties;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountListRecordContinuation extends ContinuationImpl {
    /**
     * Public, non-final slots that are written outside this class while the call is suspended.
     */
    public DiaryCounter recorderState;
    public String uid;
    public String source;
    public AccountListProperties properties;
    public Object result;
    public int label;
    public final DiaryCounter recorder;

    public AccountListRecordContinuation(DiaryCounter recorder, ContinuationImpl completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.recorder.recordAccountList(null, null, null, this);
    }
}
