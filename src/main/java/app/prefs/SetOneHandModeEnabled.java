/*
 * Stores the captured boolean under "one_hand_mode_enabled" in a MutablePreferences. invoke makes
 * a copy through create holding the flag and the preferences. It then runs invokeSuspend on that
 * copy, which writes the flag.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetOneHandModeEnabled extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Each copy from create keeps this value, so the flag written matches the one given at
     * construction.
     */
    public final boolean enabled;

    public SetOneHandModeEnabled(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetOneHandModeEnabled copy = new SetOneHandModeEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetOneHandModeEnabled copy = (SetOneHandModeEnabled) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("one_hand_mode_enabled"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
