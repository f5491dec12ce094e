/*
 * Continuation state for a suspended emit on owner. Resuming stores the result, sets the sign bit
 * of label to mark the resume, and calls emit again with this object.
 */
package zalvadex;

import app.settings2.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtherButtonContinuation extends ContinuationImpl {
	@Override
	public final Object invokeSuspend(Object arg) {
		this.result = arg;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public final SuspendDispatcher owner;
	public Object result;
	public int label;

	public OtherButtonContinuation(SuspendDispatcher owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}
}
