package com.yandex.passport.internal.report.reporters;

/**
 * Holds the values checkTimestamp reads and writes between calls on this object.
 */
public final class TimestampContinuation extends K9.c_2 {
    public long timestamp;
    public ReporterRepository reporter;
    public final ReporterRepository this$0;
    public Object result;
    public int state;

    public TimestampContinuation(ReporterRepository reporterRepository, K9.c_2 continuation) {
        super(continuation);
        this.this$0 = reporterRepository;
    }

    @Override
    public final Object k(Object obj) {
        // The result is stored and the sign bit of state is set before checkTimestamp is
        // re-entered.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.checkTimestamp(this);
    }
}
