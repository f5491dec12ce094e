/*
 * Applies each boolean emitted by a flow to InputViewController's back-arrow mode and refreshes
 * its left button. create copies the boolean into the enabled field of a new instance; invoke
 * unboxes the value, builds that instance and runs its body immediately, returning Unit.
 */
package app.keyboard2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class ApplyFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final InputViewController owner;

    public ApplyFlagLambda(InputViewController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyFlagLambda lambda = new ApplyFlagLambda(owner, continuation);
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        boolean z = ((Boolean) o).booleanValue();
        Continuation cont = (Continuation) o2;
        ApplyFlagLambda lambda = (ApplyFlagLambda) create(Boolean.valueOf(z), cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        InputViewController owner = this.owner;
        // The flag is assigned before updateLeftButtonMode is called, so that call runs with the
        // new mode already stored on the owner.
        owner.isBackArrowMode = z;
        owner.updateLeftButtonMode();
        return Unit.INSTANCE;
    }
}
