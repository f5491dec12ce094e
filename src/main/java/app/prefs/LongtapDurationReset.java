/*
 * Suspend lambda that deletes the "pref_longtap_duration" entry from a MutablePreferences; it
 * captures no value. invoke creates an editor-bound copy through create and runs the removal
 * synchronously, returning Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class LongtapDurationReset extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Arity 2 matches the two arguments invoke receives: the editor and the continuation.
        LongtapDurationReset longtapDurationReset = new LongtapDurationReset(2, continuation);
        longtapDurationReset.editor = obj;
        return longtapDurationReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        LongtapDurationReset longtapDurationReset = (LongtapDurationReset) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        longtapDurationReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After the removal the key is absent, so a get on it yields null.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).remove(new Preferences.Key("pref_longtap_duration"));
        return Unit.INSTANCE;
    }

    /**
     * Callers pass the arity explicitly; create always uses 2.
     */
    public LongtapDurationReset(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
