package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that writes the sound-on flag, replacing the previous setting under that key.
 */
public final class SoundOnPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public SoundOnPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A new instance per run keeps the flag and stores the editor as receiver.
        SoundOnPrefWriter soundSettingsPrefsReader = new SoundOnPrefWriter(enabled, continuation);
        soundSettingsPrefsReader.value = receiver;
        return soundSettingsPrefsReader;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        SoundOnPrefWriter soundSettingsPrefsReader = (SoundOnPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The write completes inline before Unit is handed back.
        soundSettingsPrefsReader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("sound_on"), enabled);
        return Unit.INSTANCE;
    }
}
