/*
 * Stores the captured boolean under "tracking_send_service_test_mode_enabled" in a
 * MutablePreferences. invoke asks create for an instance holding the preferences and the same
 * flag. It then runs that instance's invokeSuspend, which writes the value.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetTrackingSendServiceTestModeEnabled extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;
    /**
     * Copied into each instance create builds, so the copy that invoke runs writes the value given
     * at construction.
     */
    public final boolean enabled;

    public SetTrackingSendServiceTestModeEnabled(boolean enabled, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetTrackingSendServiceTestModeEnabled copy =
                new SetTrackingSendServiceTestModeEnabled(enabled, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a MutablePreferences fails this cast before any write.
        MutablePreferences prefs = (MutablePreferences) value;
        SetTrackingSendServiceTestModeEnabled copy =
                (SetTrackingSendServiceTestModeEnabled) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) prefs).set(new Preferences.Key(
                "tracking_send_service_test_mode_enabled"), enabled);
        return kotlin.Unit.INSTANCE;
    }
}
