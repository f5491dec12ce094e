/*
 * Deletes the "pref_keypress_sound_volume" entry from a MutablePreferences editor, as a coroutine
 * lambda that captures nothing. invoke has create make a fresh instance holding the editor, then
 * runs its body at once, which removes the key and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class KeypressSoundVolumeReset extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    /**
     * The arity comes from the caller here, while create always passes 2.
     */
    public KeypressSoundVolumeReset(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        KeypressSoundVolumeReset keypressSoundVolumeReset = new KeypressSoundVolumeReset(2, continuation);
        keypressSoundVolumeReset.value = receiver;
        return keypressSoundVolumeReset;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        KeypressSoundVolumeReset keypressSoundVolumeReset = (KeypressSoundVolumeReset)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        keypressSoundVolumeReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Removing an absent key leaves the editor unchanged, so repeated resets are harmless.
        editor.remove(new Preferences.Key("pref_keypress_sound_volume"));
        return Unit.INSTANCE;
    }
}
