package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that stores the keypress sound volume as a Float, with no range check, replacing any
 * earlier value.
 */
public final class KeypressSoundVolumeWriter extends SuspendLambda implements Function2 {
    public Object value;
    public final float volume;

    public KeypressSoundVolumeWriter(float volume, Continuation continuation) {
        super(2, continuation);
        this.volume = volume;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Every run creates an instance holding the same volume and keeps the receiving editor in
        // value.
        KeypressSoundVolumeWriter keypressSoundVolumeWriter = new KeypressSoundVolumeWriter(this.volume, continuation);
        keypressSoundVolumeWriter.value = receiver;
        return keypressSoundVolumeWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        KeypressSoundVolumeWriter keypressSoundVolumeWriter = (KeypressSoundVolumeWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Completes synchronously, after which Unit is returned.
        keypressSoundVolumeWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        PreferenceKey key = new PreferenceKey("pref_keypress_sound_volume");
        editor.set(key, Float.valueOf(this.volume));
        return Unit.INSTANCE;
    }
}
