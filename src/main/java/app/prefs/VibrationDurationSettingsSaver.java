/*
 * Each invoke call produces one write. create builds a new saver carrying durationSetting with the
 * receiver in editor, and invokeSuspend on it boxes the int and sets it under
 * "pref_vibration_duration_settings". No range is enforced, so any int, 0 or negative included, is
 * stored as given.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the vibration duration setting as an int through the MutablePreferences receiver. The value
 * is captured at construction.
 */
public final class VibrationDurationSettingsSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int durationSetting;
    /**
     * Untyped slot filled only by create; invokeSuspend casts it back to MutablePreferences.
     */
    public Object editor;

    public VibrationDurationSettingsSaver(int i, Continuation completion) {
        super(2, completion);
        this.durationSetting = i;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        VibrationDurationSettingsSaver saver = new VibrationDurationSettingsSaver(this.durationSetting, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        VibrationDurationSettingsSaver saver = (VibrationDurationSettingsSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        int setting = this.durationSetting;
        String prefName = "pref_vibration_duration_settings";

        // For example, 25 is stored as Integer 25, overwriting any earlier value under this key.
        Integer val = new Integer(setting);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
