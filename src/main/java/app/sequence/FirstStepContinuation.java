/*
 * Resume frame for a suspended Stepper call: on resumption it keeps the delivered value in result,
 * sets the top bit of labelBits and re-enters stepper.invoke with itself as the continuation.
 */
package app.sequence;

import kotlin.coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object result;
	public int labelBits;

	public final Stepper stepper;

	public FirstStepContinuation(Stepper stepper, Continuation continuation) {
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
