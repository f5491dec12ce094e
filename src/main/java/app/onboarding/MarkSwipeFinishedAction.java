/*
 * Suspend-lambda block that takes a MutablePreferences editor and sets the repository's
 * swipeFinishedPref to TRUE. invoke binds the editor to a fresh instance through create and runs
 * that instance's body immediately, so the body never suspends.
 */
package app.onboarding;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import androidx.datastore.preferences.core.MutablePreferences;

import suspending.SuspendLambda;

public final class MarkSwipeFinishedAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The preference editor passed to invoke
    public Object result;
    public final EducationRepository context;

    public MarkSwipeFinishedAction(EducationRepository educationRepository, Continuation continuation) {
        // Arity 2 matches Function2: the editor plus the continuation.
        super(2, continuation);
        this.context = educationRepository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MarkSwipeFinishedAction markSwipeFinishedAction = new MarkSwipeFinishedAction(this.context, continuation);
        markSwipeFinishedAction.result = obj;
        return markSwipeFinishedAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order is fixed: first the MutablePreferences, then the Continuation. Other
        // types fail the casts with ClassCastException. Working on a fresh instance leaves this
        // one unchanged.
        MarkSwipeFinishedAction markSwipeFinishedAction = (MarkSwipeFinishedAction) create((Continuation) obj2, (MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        markSwipeFinishedAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the result, although invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(this.context.swipeFinishedPref, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
