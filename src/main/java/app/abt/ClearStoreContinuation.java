/*
 * Wraps one clear() of a preferences editor as a two-argument suspending function that takes
 * (editor, continuation). invoke binds a fresh copy to the editor through create and runs its body
 * at once, because the body never suspends.
 */
package app.abt;

import app.function.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
/**
 * Suspend lambda over a MutablePreferences that drops every pending change. It behaves the same as
 * ResetStoreContinuation.
 */
public final class ClearStoreContinuation extends SuspendLambda implements Function2 {
    /**
     * Editor that invokeSuspend clears; only create sets it, so an instance made by the
     * constructor alone holds null here.
     */
    public Object receiver;

    public ClearStoreContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation<?> delegate, Object receiver) {
        // Arity is fixed at 2 whatever the constructor received, matching the (editor,
        // continuation) shape of invoke.
        ClearStoreContinuation clearStoreContinuation = new ClearStoreContinuation(2, delegate);
        clearStoreContinuation.receiver = receiver;
        return clearStoreContinuation;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        ClearStoreContinuation lambda = (ClearStoreContinuation)create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        // Rethrows a failure carried by payload before the editor is touched.
        ResultKt.throwOnFailure(payload);
        MutablePreferences preferenceEditor = (MutablePreferences)this.receiver;
        preferenceEditor.clear();
        return Unit.INSTANCE;
    }
}
