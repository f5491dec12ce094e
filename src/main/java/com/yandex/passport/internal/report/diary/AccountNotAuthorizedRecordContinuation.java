/*
 * Holds the state of a suspended DiaryCounter.recordAccountNotAuthorized call. On resume it
 * records the result, sets the high bit of label and re-enters recordAccountNotAuthorized with
 * this object. The uid, source and properties arguments are passed as null, so those values must
 * come from the fields here.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountNotAuthorizedRecordContinuation extends ContinuationImpl {
    public DiaryCounter recorderState;
    public String uid;
    public String source;
    public AccountNotAuthorizedProperties properties;
    public Object result;
    public int label;
    public final DiaryCounter recorder;

    public AccountNotAuthorizedRecordContinuation(DiaryCounter recorder, ContinuationImpl completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.recorder.recordAccountNotAuthorized(null, null, null, this);
    }
}
