/*
 * Puts the captured string under "pref_keyboard_config_filename" in a MutablePreferences. invoke
 * takes the preferences, gets a copy from create holding both the filename and prefs, and runs
 * that copy's invokeSuspend, where the string is set.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetKeyboardConfigFilename extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Written exactly as given, with no trimming or validation.
     */
    public final String filename;

    public SetKeyboardConfigFilename(String filename, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.filename = filename;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetKeyboardConfigFilename copy = new SetKeyboardConfigFilename(filename, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetKeyboardConfigFilename copy = (SetKeyboardConfigFilename) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_keyboard_config_filename"), filename);
        return kotlin.Unit.INSTANCE;
    }
}
