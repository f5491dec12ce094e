/*
 * Removes "pref_vibration_duration_settings" from a MutablePreferences editor through a coroutine
 * lambda that captures no value. invoke makes create build a fresh instance holding the editor,
 * then runs its body immediately. The body deletes the key and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class VibrationDurationReset extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    /**
     * The caller supplies the arity here, but create always builds with 2.
     */
    public VibrationDurationReset(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        VibrationDurationReset vibrationDurationReset = new VibrationDurationReset(2, continuation);
        vibrationDurationReset.value = receiver;
        return vibrationDurationReset;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        VibrationDurationReset vibrationDurationReset = (VibrationDurationReset)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        vibrationDurationReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result is rethrown before the removal.
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // A missing key leaves the editor as it was.
        editor.remove(new Preferences.Key("pref_vibration_duration_settings"));
        return Unit.INSTANCE;
    }
}
