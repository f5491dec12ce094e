/*
 * Holds the state that ReporterRepository.checkTimestamp uses when it resumes: a saved timestamp
 * and reporter, plus the result and state fields. Resuming goes back into checkTimestamp with this
 * same object.
 */
package com.yandex.passport.internal.report.reporters;

public final class TimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Kept here so checkTimestamp can read it again after it resumes.
     */
    public long timestamp;
    public ReporterRepository reporter;
    public final ReporterRepository this$0;
    public Object result;
    public int state;

    public TimestampContinuation(ReporterRepository reporterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reporterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks state with its sign bit before calling back, as ReporterContinuation does for
        // checkAccounts.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.checkTimestamp(this);
    }
}
