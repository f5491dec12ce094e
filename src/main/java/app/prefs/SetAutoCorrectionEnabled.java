/*
 * Stores the captured flag under "auto_correction_enabled" in a MutablePreferences, run as a
 * two-argument suspend lambda. Each invoke makes a fresh copy through create that carries the flag
 * and the preferences. It then executes that copy's invokeSuspend straight away.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetAutoCorrectionEnabled extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Fixed for the life of this object; each copy from create gets the same value.
     */
    public final boolean enabled;

    public SetAutoCorrectionEnabled(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetAutoCorrectionEnabled copy = new SetAutoCorrectionEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetAutoCorrectionEnabled copy = (SetAutoCorrectionEnabled) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("auto_correction_enabled"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
