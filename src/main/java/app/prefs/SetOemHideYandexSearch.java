/*
 * Stores the captured boolean in a MutablePreferences under the fixed key named in invokeSuspend.
 * invoke creates a copy through create with the preferences and the value. It then runs
 * invokeSuspend on that copy directly and returns Unit.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetOemHideYandexSearch extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Carried into each copy that create makes.
     */
    public final boolean enabled;

    public SetOemHideYandexSearch(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetOemHideYandexSearch copy = new SetOemHideYandexSearch(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetOemHideYandexSearch copy = (SetOemHideYandexSearch) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_oem_hide_yandex_search"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
