/*
 * Saved state for a suspended DiaryCounter.reportWebAm call. Resuming stores the result, sets
 * label's high bit and calls reportWebAm again with null arguments.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.WebAmProperties;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebAmReportContinuation extends ContinuationImpl {
    /**
     * Public slots for method, source and properties, written outside this class, since the
     * re-entry passes those arguments as null.
     */
    public DiaryCounter recorderState;
    public String method;
    public String source;
    public WebAmProperties properties;
    public Object result;
    public int label;
    public final DiaryCounter recorder;

    public WebAmReportContinuation(DiaryCounter recorder, ContinuationImpl completion) {
        super(completion);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.recorder.reportWebAm(null, null, null, this);
    }
}
