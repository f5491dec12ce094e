/*
 * Holds the state of a suspended MigrationStore.getMigrations call. On resume, invokeSuspend keeps
 * the resume value in result, flags labelBits and passes itself back into getMigrations.
 */
package app.migration;

public final class StateContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MigrationStore receiver;
    public Object result;
    public int labelBits;
    public final MigrationStore delegate;

    public StateContinuationA(MigrationStore migrationStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = migrationStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.getMigrations(this);
    }
}
