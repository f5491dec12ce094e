/*
 * Continuation frame that lets a suspended CollectAction call resume: invokeSuspend stores the
 * resumed value in result, sets the sign bit of labelBits, and calls the collector's invoke again
 * with this frame.
 */
package app.sequence;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

import mapping.CollectAction;

public final class CollectContinuation extends ContinuationImpl {
	public final CollectAction collector;
	public Object result;
	public int labelBits;

	public CollectContinuation(CollectAction collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.labelBits |= Integer.MIN_VALUE;
		return this.collector.invoke(null, this);
	}
}
