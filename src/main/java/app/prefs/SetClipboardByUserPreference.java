/*
 * Records the captured boolean as "enable_clipboard_by_user_preference" in a MutablePreferences.
 * The preferences given to invoke are stored by create in a new instance that keeps the same
 * enabled value. invokeSuspend on that instance then performs the write.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetClipboardByUserPreference extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the preferences only on instances made by create; invokeSuspend casts it back to
     * MutablePreferences.
     */
    public Object prefs;
    public final boolean enabled;

    public SetClipboardByUserPreference(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetClipboardByUserPreference copy = new SetClipboardByUserPreference(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a MutablePreferences throws here before any write.
        MutablePreferences prefs = (MutablePreferences) value;
        SetClipboardByUserPreference copy =
                (SetClipboardByUserPreference) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("enable_clipboard_by_user_preference"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
