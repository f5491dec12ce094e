/*
 * Stores the captured flag under "hide_launcher_icon_pref" in a MutablePreferences editor. invoke
 * asks create for a new instance that holds the editor in value, then runs its body directly. The
 * body rethrows a failed result, performs one set and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class HideLauncherIconPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object value;

    public HideLauncherIconPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        HideLauncherIconPrefWriter hideLauncherIconPrefWriter = new HideLauncherIconPrefWriter(enabled, continuation);
        hideLauncherIconPrefWriter.value = receiver;
        return hideLauncherIconPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        HideLauncherIconPrefWriter hideLauncherIconPrefWriter = (HideLauncherIconPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        hideLauncherIconPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Only this one key changes; other entries in the editor stay as they are.
        editor.set(new Preferences.Key("hide_launcher_icon_pref"), enabled);
        return Unit.INSTANCE;
    }
}
