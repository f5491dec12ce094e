/*
 * Stores the captured string under "pref_keyboard_config_url" in a MutablePreferences. The
 * preferences passed to invoke go through create into a new instance that keeps the same url. That
 * instance's invokeSuspend does the write.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetKeyboardConfigUrl extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Written unchanged; nothing here checks its form.
     */
    public final String url;

    public SetKeyboardConfigUrl(String url, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetKeyboardConfigUrl copy = new SetKeyboardConfigUrl(url, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetKeyboardConfigUrl copy = (SetKeyboardConfigUrl) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_keyboard_config_url"), url);
        return kotlin.Unit.INSTANCE;
    }
}
