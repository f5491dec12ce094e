/*
 * A two-argument suspend lambda that writes each Boolean it receives into the owner mapper's
 * hideTwoCharHint field. invoke builds a fresh instance through create, which unboxes the value,
 * then runs invokeSuspend at once with Unit. Nothing here suspends, so the field is written before
 * invoke returns.
 */
package app.suggest;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.yandex.passport.internal.util.ResultUtils;

public final class HideTwoCharHintUpdate extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final SuggestionItemMapper owner;

    public HideTwoCharHintUpdate(SuggestionItemMapper owner, Continuation continuation) {
        super(2, continuation);
        this.owner=owner;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        HideTwoCharHintUpdate f = new HideTwoCharHintUpdate(owner,completion);
        f.enabled=((Boolean) obj).booleanValue();
        return f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (value, continuation), but create takes them in the reverse order.
        // The cast throws on a null or non-Boolean value.
        HideTwoCharHintUpdate f = (HideTwoCharHintUpdate) create(((Continuation)obj2),(((Boolean) (obj)).booleanValue()));
        Unit unit = Unit.INSTANCE;
        f.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean value = this.enabled;
        // Only the owner's field changes; this instance keeps no other state.
        this.owner.hideTwoCharHint=value;
        return Unit.INSTANCE;
    }
}
