package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that deletes the keypress sound volume, so readers fall back to their own default.
 */
public final class KeypressSoundVolumeReset extends SuspendLambda implements Function2 {
    public Object value;

    public KeypressSoundVolumeReset(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // The arity given to the constructor only affects the first instance. Copies made here
        // always pass 2.
        KeypressSoundVolumeReset keypressSoundVolumeReset = new KeypressSoundVolumeReset(2, continuation);
        keypressSoundVolumeReset.value = receiver;
        return keypressSoundVolumeReset;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        KeypressSoundVolumeReset keypressSoundVolumeReset = (KeypressSoundVolumeReset)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Removal happens synchronously, and Unit is returned.
        keypressSoundVolumeReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.remove(new PreferenceKey("pref_keypress_sound_volume"));
        return Unit.INSTANCE;
    }
}
