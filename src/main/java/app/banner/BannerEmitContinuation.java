/*
 * A continuation frame for a suspended SequenceCollector.collect call, held here as emitter. On
 * resume it stores the value in result, sets label's top bit and calls collect again with a null
 * argument and itself.
 */
package app.banner;

import app.sequence.SequenceCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BannerEmitContinuation extends ContinuationImpl {

    public final SequenceCollector emitter;

    public Object result;

    public int label;

    public BannerEmitContinuation(SequenceCollector emitter, Continuation cont) {
        super(cont);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return emitter.collect(null, this);
    }

}
