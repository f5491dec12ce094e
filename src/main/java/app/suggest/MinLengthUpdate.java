/*
 * A two-argument suspend lambda that writes each number it receives into the owner mapper's
 * minLength field. invoke builds a fresh instance through create, which converts the value, then
 * runs invokeSuspend at once with Unit. Nothing here suspends, so the field is written before
 * invoke returns.
 */
package app.suggest;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.yandex.passport.internal.util.ResultUtils;

public final class MinLengthUpdate extends SuspendLambda implements Function2 {

    public int count;
    public final SuggestionItemMapper owner;

    public MinLengthUpdate(SuggestionItemMapper owner, Continuation continuation) {
        super(2, continuation);
        this.owner=owner;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        MinLengthUpdate f = new MinLengthUpdate(owner,completion);
        // Any Number is accepted and truncated by intValue, so a Double of 3.9 stores 3.
        f.count=((Number) obj).intValue();
        return f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (value, continuation), but create takes them in the reverse order.
        MinLengthUpdate f = (MinLengthUpdate) create(((Continuation)obj2) ,(((Number) (obj)).intValue()));
        Unit unit = Unit.INSTANCE;
        f.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        int value = this.count;
        this.owner.minLength=value;
        return Unit.INSTANCE;
    }
}
