/*
 * Sets one preferences key to a fixed value, as a two-argument suspending edit block over a
 * MutablePreferences. create copies the key and the value into a fresh instance bound to the
 * editor. invoke runs that copy's body at once, without suspending.
 */
package app.abt;

import app.function.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
public final class PutEntryContinuation extends SuspendLambda implements Function2 {
    public Object receiver;
    public final Preferences.Key entry;
    /**
     * The value, not a key: set stores it under entry.
     */
    public final Object key;

    public PutEntryContinuation(Preferences.Key preferenceKey, Object obj, Continuation delegate) {
        super(2, delegate);
        this.entry = preferenceKey;
        this.key = obj;
    }

    @Override
    public final Continuation create(Continuation<?> delegate, Object receiver) {
        // A new instance per call leaves this one's receiver unchanged, so the same template can
        // serve several editors.
        PutEntryContinuation lambda = new PutEntryContinuation(this.entry, this.key, delegate);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        PutEntryContinuation lambda = (PutEntryContinuation)create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        // Rethrows a failure carried by payload before any write.
        ResultKt.throwOnFailure(payload);
        var preferenceEditor = (MutablePreferences)this.receiver;
        preferenceEditor.set(this.entry, this.key);
        return Unit.INSTANCE;
    }
}
