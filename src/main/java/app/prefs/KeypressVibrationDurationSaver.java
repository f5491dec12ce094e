/*
 * Each invoke call produces exactly one write. create builds a new saver that keeps
 * vibrationDuration and holds the receiver in editor. invoke then calls that saver's
 * invokeSuspend, which sets the boxed flag under "pref_keypress_is_system_vibration_duration". The
 * stored type is boolean even though the key name speaks of a duration, so readers must use a
 * Boolean key.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes a boolean under the keypress system-vibration-duration key through the MutablePreferences
 * receiver. The flag is fixed at construction.
 */
public final class KeypressVibrationDurationSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean vibrationDuration;
    /**
     * Untyped receiver slot; the cast in invokeSuspend is the only type check.
     */
    public Object editor;

    public KeypressVibrationDurationSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.vibrationDuration = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        KeypressVibrationDurationSaver saver = new KeypressVibrationDurationSaver(this.vibrationDuration, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        KeypressVibrationDurationSaver saver = (KeypressVibrationDurationSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.vibrationDuration;
        String prefName = "pref_keypress_is_system_vibration_duration";

        // For example, true is stored as Boolean.TRUE, replacing whatever was stored before under
        // this key.
        Boolean val = Boolean.valueOf(b);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
