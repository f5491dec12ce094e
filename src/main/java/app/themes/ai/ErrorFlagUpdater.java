/*
 * Coroutine body that copies one fact between two Compose states: result becomes true when source
 * currently holds a GenerationError, and false otherwise. invoke creates a fresh instance carrying
 * the same two states, runs it once with Unit, and returns Unit.
 */
package app.themes.ai;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import coroutines2.CoroutineScope;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class ErrorFlagUpdater extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState source;
    public final MutableState result;

    public ErrorFlagUpdater(MutableState source, MutableState result, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.result = result;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ErrorFlagUpdater updater = (ErrorFlagUpdater) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ErrorFlagUpdater(this.source, this.result, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // source is read once per run. A null value or a non-error state gives false, while
        // BadRequestError.INSTANCE gives true.
        Boolean valueOf = this.source.getValue() instanceof GenerationError;
        this.result.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
