/*
 * Stores the long-tap duration as an Integer under pref_longtap_duration within a preferences
 * edit. create makes a copy bound to the editor that keeps the captured int, and invoke runs that
 * copy immediately.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class LongTapDurationSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Not range-checked here, so zero and negative values are written as given.
     */
    public final int $longtapDuration;

    public LongTapDurationSaver(int i, Continuation continuation) {
        super(2, continuation);
        this.$longtapDuration = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LongTapDurationSaver longTapDurationSaver = new LongTapDurationSaver(this.$longtapDuration, continuation);
        longTapDurationSaver.editor = obj;
        return longTapDurationSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // Only the new copy receives the MutablePreferences.
        LongTapDurationSaver longTapDurationSaverCreate = (LongTapDurationSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and its result is replaced by Unit.
        longTapDurationSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_longtap_duration"), new Integer(this.$longtapDuration));
        return Unit.INSTANCE;
    }
}
