/*
 * Saves the captured boolean as "pref_oem_is_keyboard_been_using_before" in a MutablePreferences.
 * invoke passes the preferences to create, which builds an instance holding them and the same
 * enabled value. invokeSuspend on that instance writes the flag.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetOemIsKeyboardBeenUsingBefore extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * The value written; create passes it unchanged to the instance that invoke runs.
     */
    public final boolean enabled;

    public SetOemIsKeyboardBeenUsingBefore(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetOemIsKeyboardBeenUsingBefore copy = new SetOemIsKeyboardBeenUsingBefore(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws before any write if the value is not a MutablePreferences.
        MutablePreferences prefs = (MutablePreferences) value;
        SetOemIsKeyboardBeenUsingBefore copy =
                (SetOemIsKeyboardBeenUsingBefore) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_oem_is_keyboard_been_using_before"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
