/*
 * Saved state for a suspended DiaryCounter.recordWebAm call. It keeps only result and label, and
 * resuming re-enters recordWebAm with null for all three arguments.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebAmRecordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DiaryCounter recorder;

    public WebAmRecordContinuation(DiaryCounter recorder, ContinuationImpl completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.recorder.recordWebAm(null, null, null, this);
    }
}
