/*
 * Second resume frame for Stepper, with the same behaviour as FirstStepContinuation: invokeSuspend
 * records the resumed value, sets the sign bit of labelBits and calls stepper.invoke with this
 * frame.
 */
package app.sequence;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
	public final Stepper stepper;
	public Object result;
	public int labelBits;

	public SecondStepContinuation(Stepper stepper, Continuation continuation) {
		super(continuation);
		this.stepper = stepper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.labelBits |= Integer.MIN_VALUE;
		return this.stepper.invoke(null, this);
	}
}
