/*
 * Holds the suspended state of ConfigFlowCollector.emit. On resumption it stores the result, sets
 * the sign bit of label and calls emit again with itself, so emit can continue where it stopped.
 */
package keyboard.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
	public Object result;
	public int label;
	public final ConfigFlowCollector owner;

	public ContinuationState(ConfigFlowCollector owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label = this.label | 0x80000000;
		return owner.emit(null, this);
	}
}
