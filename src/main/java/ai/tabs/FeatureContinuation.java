package ai.tabs;

import app.settings2.SuspendDispatcher;

public final class FeatureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher store;

    public FeatureContinuation(SuspendDispatcher settingsStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.store = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object o) { 
        this.result = o;
        // Sets the sign bit of label, then re-enters store.emit with this continuation so it
        // resumes with result.
        this.label |= Integer.MIN_VALUE;
        return this.store.emit(null, this);
    }
}
