package ui.crop;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function1;
import app.function.Function2;
import suspending.SuspendLambda;
import com.yandex.passport.internal.util.r_2;

/**
 * Coroutine body that calls the callback exactly once with TRUE and never suspends.
 */
public final class ShowOnceSuspendLambda extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public ShowOnceSuspendLambda(Function1 function, Continuation continuation) {
        super(2, continuation);
        this.callback = function;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each run gets a fresh instance that carries only the callback.
        return new ShowOnceSuspendLambda(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ShowOnceSuspendLambda showOnceSuspendLambda = (ShowOnceSuspendLambda) create((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend completes synchronously, so invoke always returns Unit and never the
        // suspended marker.
        showOnceSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        r_2.W(value);
        Boolean shown = Boolean.TRUE;
        this.callback.invoke(shown);
        return Unit.INSTANCE;
    }
}
