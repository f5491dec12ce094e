/*
 * Writes false under "pref_oem_is_retail" in a MutablePreferences. invoke routes the preferences
 * through create into a new instance and then runs its invokeSuspend, where the write is made.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetOemIsRetail extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;

    public SetOemIsRetail(int arg, kotlin.coroutines.Continuation completion) {
        super(arg, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // create ignores the value this instance was built with and always passes 2.
        SetOemIsRetail copy = new SetOemIsRetail(2, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetOemIsRetail copy = (SetOemIsRetail) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_oem_is_retail"), Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
