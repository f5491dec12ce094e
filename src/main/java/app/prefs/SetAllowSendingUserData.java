/*
 * Writes the boolean captured at construction under "pref_allow_sending_user_data" in a
 * MutablePreferences. invoke passes the preferences to create, which builds a copy carrying both
 * enabled and prefs. invoke then runs invokeSuspend on that copy, which does the write.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetAllowSendingUserData extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * create passes this value on to the new instance, so the copy that invoke runs writes the
     * same value the caller gave.
     */
    public final boolean enabled;

    public SetAllowSendingUserData(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetAllowSendingUserData copy = new SetAllowSendingUserData(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a MutablePreferences fails this cast before any write.
        MutablePreferences prefs = (MutablePreferences) value;
        SetAllowSendingUserData copy =
                (SetAllowSendingUserData) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("pref_allow_sending_user_data"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
