/*
 * Stores a float volume under "pref_keypress_sound_volume" in a MutablePreferences editor.
 * KeypressSoundVolumeReset removes that same key, so whichever runs last decides whether the entry
 * exists. invoke builds a bound instance via create and runs its one-step body immediately.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class KeypressSoundVolumeWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    /**
     * Written exactly as given with no range check here; for example, 0.5f is stored as 0.5f.
     */
    public final float volume;

    public KeypressSoundVolumeWriter(float volume, Continuation continuation) {
        super(2, continuation);
        this.volume = volume;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        KeypressSoundVolumeWriter keypressSoundVolumeWriter = new KeypressSoundVolumeWriter(this.volume, continuation);
        keypressSoundVolumeWriter.value = receiver;
        return keypressSoundVolumeWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        KeypressSoundVolumeWriter keypressSoundVolumeWriter = (KeypressSoundVolumeWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        keypressSoundVolumeWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences)this.value;
        // The key is built fresh on each run; keys with the same name address the same entry.
        Preferences.Key key = new Preferences.Key("pref_keypress_sound_volume");
        editor.set(key, Float.valueOf(this.volume));
        return Unit.INSTANCE;
    }
}
