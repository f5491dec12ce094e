/*
 * Suspend block that logs the help_screen_opened event through the screen's settings when run in a
 * coroutine scope. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend at once; the body has no suspension point, so it finishes in that call and returns
 * Unit.
 */
package help.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.CoroutineScope;

import settings.HelpScreenDependencies;

import suspending.SuspendLambda;

import kotlin.ResultKt;

public final class HelpScreenOpenedEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HelpScreenDependencies $screen;

    public HelpScreenOpenedEffect(HelpScreenDependencies helpScreenDependencies, Continuation continuation) {
        super(2, continuation);
        this.$screen = helpScreenDependencies;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HelpScreenOpenedEffect(this.$screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        HelpScreenOpenedEffect helpScreenOpenedEffect = (HelpScreenOpenedEffect) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        helpScreenOpenedEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the block is resumed with a failed result, before any event is
        // logged.
        ResultKt.throwOnFailure(obj);
        this.$screen.settings.logEvent("help_screen_opened");
        return Unit.INSTANCE;
    }
}
