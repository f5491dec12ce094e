package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that stores whether the launcher icon is hidden, replacing the previous value.
 */
public final class HideLauncherIconPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public HideLauncherIconPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Each call builds a new instance with the captured flag and keeps the incoming editor as
        // its receiver.
        HideLauncherIconPrefWriter hideLauncherIconPrefWriter = new HideLauncherIconPrefWriter(enabled, continuation);
        hideLauncherIconPrefWriter.value = receiver;
        return hideLauncherIconPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        HideLauncherIconPrefWriter hideLauncherIconPrefWriter = (HideLauncherIconPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Executes synchronously. Unit is returned regardless of the inner result.
        hideLauncherIconPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("hide_launcher_icon_pref"), enabled);
        return Unit.INSTANCE;
    }
}
