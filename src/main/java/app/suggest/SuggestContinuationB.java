package app.suggest;

import app.settings2.SuspendDispatcher;

public final class SuggestContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public Object result;

	public final SuspendDispatcher owner;

	public SuggestContinuationB(SuspendDispatcher dispatcher, kotlin.coroutines.Continuation continuationB) {
		super(continuationB);
		this.owner = dispatcher;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Stores the resumed value, sets label's top bit and re-enters owner.emit with this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
