/*
 * Empties a preferences editor as a two-argument suspend lambda. invoke binds the editor to a
 * fresh copy through create, then runs invokeSuspend on that copy at once. invokeSuspend rethrows
 * a failed resume result, checks the editor and clears its value map.
 */
package app.migration;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.function.Function2;

public final class ClearSessionAction extends suspending.SuspendLambda implements Function2 {
    public Object session;

    /**
     * Instance with no completion; create builds the copies that actually run.
     */
    public ClearSessionAction() {
        super(2, null);
    }

    public ClearSessionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ClearSessionAction clearSessionAction = new ClearSessionAction(2, continuation);
        clearSessionAction.session = obj;
        return clearSessionAction;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Any argument other than a PreferenceEditor fails this cast with ClassCastException.
        preferences.PreferenceEditor session = (preferences.PreferenceEditor) obj;
        ClearSessionAction clearSessionAction = (ClearSessionAction) create((Continuation) completion, session);
        core.Unit unit = core.Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so the caller always gets Unit.
        clearSessionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        preferences.PreferenceEditor session = (preferences.PreferenceEditor) this.session;
        // The mutability check runs before the clear, so the map is touched only after the check
        // passes.
        session.checkMutable();
        session.values.clear();
        return core.Unit.INSTANCE;
    }
}
