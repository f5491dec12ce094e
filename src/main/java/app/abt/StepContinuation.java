/*
 * Holds the state of a suspended FlagsRepository.getOrPutFlag call. Its fields keep the mutex, the
 * buffer, the data and the tag across the suspension. invokeSuspend resumes by calling
 * getOrPutFlag again with this continuation.
 */
package app.abt;

import androidx.collection.ArrayMap;
import app.semaphore.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StepContinuation extends ContinuationImpl {
    public Mutex fetchBundle;
    public ArrayMap stateBuffer;
    public Object result;
    public int labelBits;
    public Object data;
    public String tag;
    public final FlagsRepository owner;

    public StepContinuation(FlagsRepository repository, Continuation delegate) {
        super(delegate);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // flag the continuation as resumed before re-entering the suspended call
        this.labelBits |= Integer.MIN_VALUE;
        return FlagsRepository.getOrPutFlag(this.owner, null, null, null, this);
    }
}
