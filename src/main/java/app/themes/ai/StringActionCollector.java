/*
 * Coroutine body that calls the captured Function1 with the captured String and returns whatever
 * that call returns. Unlike the sibling coroutine bodies, invoke returns invokeSuspend's result
 * instead of Unit.
 */
package app.themes.ai;

import kotlin.Unit;
import coroutines2.CoroutineScope;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function1;

public final class StringActionCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String this$0;
    public final Function1 this$1;

    /**
     * The constructor takes the function before the string, and create keeps that order when
     * copying both into a fresh instance.
     */
    public StringActionCollector(Function1 function1, String str, Continuation continuation) {
        super(2, continuation);
        this.this$1 = function1;
        this.this$0 = str;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((StringActionCollector) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new StringActionCollector(this.this$1, this.this$0, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the function runs.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.this$1.invoke(this.this$0);
    }
}
