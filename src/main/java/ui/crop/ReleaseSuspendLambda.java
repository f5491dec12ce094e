/*
 * Coroutine body that dismisses the DialogVisibilityController when its imeVisible flag is set and
 * does nothing otherwise. invoke builds a fresh instance through create and runs invokeSuspend
 * once with Unit. The body has no suspension point, so it finishes inside that call, and invoke
 * returns Unit whatever happened.
 */
package ui.crop;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.screen3.DialogVisibilityController;
import kotlin.ResultKt;

public final class ReleaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogVisibilityController resource;

    public ReleaseSuspendLambda(DialogVisibilityController dialogVisibilityController, Continuation continuation) {
        super(2, continuation);
        this.resource = dialogVisibilityController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseSuspendLambda(this.resource, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ReleaseSuspendLambda releaseSuspendLambda = (ReleaseSuspendLambda) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        releaseSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failed Result. The Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(value);
        DialogVisibilityController dialogVisibilityController = this.resource;
        // dismiss is called only while the flag is set.
        if (dialogVisibilityController.imeVisible) {
            dialogVisibilityController.dismiss();
        }
        return Unit.INSTANCE;
    }
}
