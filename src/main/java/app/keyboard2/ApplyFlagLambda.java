package app.keyboard2;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * Moves each emitted boolean into owner.isBackArrowMode and refreshes the left button.
 */
public final class ApplyFlagLambda extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final InputViewController owner;

    public ApplyFlagLambda(InputViewController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ApplyFlagLambda lambda = new ApplyFlagLambda(owner, continuation);
        // The value must be a Boolean; anything else fails the cast here.
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        boolean z = ((Boolean) o).booleanValue();
        Continuation cont = (Continuation) o2;
        ApplyFlagLambda lambda = (ApplyFlagLambda) create(cont, Boolean.valueOf(z));
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean z = this.enabled;
        InputViewController owner = this.owner;
        // The flag is stored before updateLeftButtonMode, so that call sees the new value.
        owner.isBackArrowMode = z;
        owner.updateLeftButtonMode();
        return Unit.INSTANCE;
    }
}
