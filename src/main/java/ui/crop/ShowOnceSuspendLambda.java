/*
 * Coroutine body that calls its callback with Boolean.TRUE. invoke creates a fresh instance
 * through create and runs it directly with Unit, returning Unit. Since there is no suspension
 * point, each invoke calls the callback exactly once.
 */
package ui.crop;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowOnceSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public ShowOnceSuspendLambda(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.callback = function;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowOnceSuspendLambda(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ShowOnceSuspendLambda showOnceSuspendLambda = (ShowOnceSuspendLambda) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        showOnceSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed Result as the resumed value is rethrown before the callback runs.
        ResultKt.throwOnFailure(value);
        Boolean shown = Boolean.TRUE;
        // Whatever the callback returns is discarded.
        this.callback.invoke(shown);
        return Unit.INSTANCE;
    }
}
