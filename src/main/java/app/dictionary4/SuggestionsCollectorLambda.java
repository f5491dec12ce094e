/*
 * Reacts to each distinct account list emitted in KeyboardViewModel by asking the owner to reload
 * its dictionaries; the list itself is never read. invoke makes a fresh copy bound to the given
 * continuation and runs its body at once, returning Unit.
 */
package app.dictionary4;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

import java.util.List;

public final class SuggestionsCollectorLambda extends SuspendLambda implements Function2 {
    public final KeyboardViewModel owner;

    public SuggestionsCollectorLambda(KeyboardViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SuggestionsCollectorLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        List it = (List) o;
        Continuation cont = (Continuation) o2;
        SuggestionsCollectorLambda lambda = (SuggestionsCollectorLambda) create(cont, it);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any reload starts.
        ResultUtils.throwOnFailure(obj);
        owner.reloadItems();
        return Unit.INSTANCE;
    }
}
