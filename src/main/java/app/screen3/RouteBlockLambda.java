/*
 * Coroutine step that calls a one-argument action with a fixed route string and returns whatever
 * the action returns.
 */
package app.screen3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function1;

public final class RouteBlockLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 action;
    public final String route;

    public RouteBlockLambda(Function1 function1, String str, Continuation continuation) {
        super(2, continuation);
        this.action = function1;
        this.route = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RouteBlockLambda(this.action, this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope to pass the cast, though the step itself
        // does not use it.
        return ((RouteBlockLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The action's result becomes the step's own result, so the coroutine completes with it.
        return this.action.invoke(this.route);
    }
}
