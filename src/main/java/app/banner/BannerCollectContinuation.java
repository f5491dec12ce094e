/*
 * A continuation frame for a suspended SequenceCollector.collect call. On resume it stores the
 * incoming value in result and sets the top bit of label. It then calls collect again with a null
 * first argument and itself, leaving result and label for collect to read.
 */
package app.banner;

import app.sequence.SequenceCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// region --- Coroutine wrapper ---
public final class BannerCollectContinuation extends ContinuationImpl {

    public final SequenceCollector collector;

    public Object result;

    public int label;

    public BannerCollectContinuation(SequenceCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }

}
// endregion --- Coroutine wrapper ---
