/*
 * Writes one boolean under "gesture_handling_pref" in a MutablePreferences editor, packaged as a
 * coroutine lambda of two arguments. create pairs the captured flag with the editor in a new
 * instance, and invoke runs that instance's invokeSuspend on the spot, so the write has happened
 * by the time invoke returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class GestureHandlingPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed per instance and copied forward by create.
     */
    public final boolean enabled;
    public Object value;

    public GestureHandlingPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        GestureHandlingPrefWriter gestureHandlingPrefWriter = new GestureHandlingPrefWriter(enabled, continuation);
        gestureHandlingPrefWriter.value = receiver;
        return gestureHandlingPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        // A ClassCastException results here if the first argument is not a MutablePreferences.
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        GestureHandlingPrefWriter gestureHandlingPrefWriter = (GestureHandlingPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        gestureHandlingPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Overwrites whatever the key held before.
        editor.set(new Preferences.Key("gesture_handling_pref"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
