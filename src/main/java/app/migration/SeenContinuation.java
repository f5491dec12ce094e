/*
 * Holds the state of a suspended MigrationStore.loadMigrations call. When resumed, invokeSuspend
 * stores the resume value in result, flags labelBits and passes itself back into loadMigrations on
 * the stored store.
 */
package app.migration;

import java.util.Set;

public final class SeenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MigrationStore receiver;
    public Set seen;
    public Object result;
    public int labelBits;
    public final MigrationStore delegate;

    public SeenContinuation(MigrationStore migrationStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = migrationStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.loadMigrations(this);
    }
}
