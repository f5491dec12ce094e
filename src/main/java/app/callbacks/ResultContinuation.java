/*
 * Keeps the suspended state of ImageRequestListener.fetch, so that fetch can resume where it
 * stopped: a saved builder, object, long and value, plus the latest result and a state label.
 */
package app.callbacks;

import app.builders.RequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public Object savedValue;
    public RequestBuilder requestBuilder;
    public Object savedObject;
    public long savedLong;
    public Object result;
    public int label;
    public final ImageRequestListener listener;

    public ResultContinuation(ImageRequestListener imageRequestListener, ContinuationImpl continuation) {
        super(continuation);
        this.listener = imageRequestListener;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label while keeping its lower bits, then re-enters fetch with null
        // and zero arguments and this object, which carries the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.listener.fetch(null, 0L, this);
    }
}
