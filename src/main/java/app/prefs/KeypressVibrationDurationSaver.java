package app.prefs;

import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes a boolean under the keypress system-vibration-duration key through the PreferenceEditor
 * receiver. The flag is fixed at construction.
 */
public final class KeypressVibrationDurationSaver extends SuspendLambda implements Function2 {

    public final boolean vibrationDuration;
    public Object editor;

    public KeypressVibrationDurationSaver(boolean b, Continuation completion) {
        this.vibrationDuration = b;
        super(2, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // Each run gets a new instance with the same flag and its own editor.
        KeypressVibrationDurationSaver saver = new KeypressVibrationDurationSaver(this.vibrationDuration, completion);
        saver.editor = receiver;
        return saver;
    }

    /**
     * Nothing suspends, so set has been called by the time Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PreferenceEditor prefEditor = (PreferenceEditor) receiver;
        KeypressVibrationDurationSaver saver = (KeypressVibrationDurationSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor prefEditor = (PreferenceEditor) this.editor;
        boolean b = this.vibrationDuration;
        String prefName = "pref_keypress_is_system_vibration_duration";

        // The flag is stored as a Boolean, so readers of this key must read a boolean, not a
        // duration number.
        Boolean val = Boolean.valueOf(b);
        PreferenceKey key = new PreferenceKey(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
