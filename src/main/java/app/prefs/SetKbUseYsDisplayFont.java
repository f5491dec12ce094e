/*
 * Writes the captured boolean under "kb_use_ys_display_font" in a MutablePreferences. invoke
 * builds a copy through create that carries the value and the preferences. It then calls
 * invokeSuspend on that copy to perform the write.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetKbUseYsDisplayFont extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Passed unchanged to every instance create builds.
     */
    public final boolean enabled;

    public SetKbUseYsDisplayFont(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetKbUseYsDisplayFont copy = new SetKbUseYsDisplayFont(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetKbUseYsDisplayFont copy = (SetKbUseYsDisplayFont) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key("kb_use_ys_display_font"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
