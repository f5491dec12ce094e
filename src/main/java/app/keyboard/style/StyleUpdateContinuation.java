/*
 * Resumption frame for AppEnvironment.execute. When resumed, it keeps the result in value, flags
 * label and calls execute again with itself, so execute can pick up from the state held in this
 * frame.
 */
package app.keyboard.style;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import environment.AppEnvironment;

public final class StyleUpdateContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final AppEnvironment body;

    public StyleUpdateContinuation(AppEnvironment appEnvironment, Continuation continuation) {
        super(continuation);
        body = appEnvironment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // mark the frame as resumed before calling back into the suspended method
        this.label |= Integer.MIN_VALUE;
        return body.execute(null, this);
    }
}
