/*
 * Records the captured boolean under "pref_oem_hide_taiwan_flag" in a MutablePreferences. invoke
 * hands the preferences to create, which returns a copy keeping enabled. It then runs that copy's
 * invokeSuspend, which performs the set.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetOemHideTaiwanFlag extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Fixed at construction and copied by create, so every run of this lambda writes the same
     * value.
     */
    public final boolean enabled;

    public SetOemHideTaiwanFlag(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetOemHideTaiwanFlag copy = new SetOemHideTaiwanFlag(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a MutablePreferences fails this cast before anything is written.
        MutablePreferences prefs = (MutablePreferences) value;
        SetOemHideTaiwanFlag copy = (SetOemHideTaiwanFlag) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_oem_hide_taiwan_flag"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
