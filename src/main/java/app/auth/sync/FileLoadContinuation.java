package app.auth.sync;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

/**
 * Holds the resume value, state label, file and offset for HeartbeatStorage.writeHeartbeat across
 * suspension.
 */
public final class FileLoadContinuation extends ContinuationImpl {
    public File file;
    public long offset;
    public Object result;
    public int label;
    public final HeartbeatStorage store;

    public FileLoadContinuation(HeartbeatStorage heartbeatStorage, Continuation continuation) {
        super(continuation);
        this.store = heartbeatStorage;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters writeHeartbeat with this state object so it resumes from the saved label.
        // Its result, or its suspension marker, is passed back to the caller.
        return HeartbeatStorage.writeHeartbeat(this.store, 0L, this);
    }
}
