/*
 * Stores the captured flag under "sound_on" in a MutablePreferences editor. invoke hands the
 * editor to create, which returns a fresh instance carrying both the flag and the editor. That
 * instance's body then runs immediately, writes one entry and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SoundOnPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object value;

    public SoundOnPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A new instance is made on every call, so two runs never share a value field.
        SoundOnPrefWriter soundSettingsPrefsReader = new SoundOnPrefWriter(enabled, continuation);
        soundSettingsPrefsReader.value = receiver;
        return soundSettingsPrefsReader;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        SoundOnPrefWriter soundSettingsPrefsReader = (SoundOnPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        soundSettingsPrefsReader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result is rethrown before the write.
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // The boolean is boxed and overwrites any earlier entry.
        editor.set(new Preferences.Key("sound_on"), enabled);
        return Unit.INSTANCE;
    }
}
