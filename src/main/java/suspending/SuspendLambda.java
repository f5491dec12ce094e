package suspending;

import kotlin.coroutines.Continuation;

/**
 * The base of the app's suspend lambdas: a Kotlin suspend lambda whose subclasses build their copy
 * through create(completion, value), completion first.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    public Continuation create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }

    /** create(completion, value) under its shrunk name (g), as the decompiled invoke bodies call it. */
    public Continuation g(Continuation completion, Object value) {
        return create(completion, value);
    }

    /** invokeSuspend under its shrunk name (k), as the decompiled invoke bodies start the copy. */
    public Object k(Object result) {
        return invokeSuspend(result);
    }
}
