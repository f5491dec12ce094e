package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that clears the stored vibration duration, so readers use their default again.
 */
public final class VibrationDurationReset extends SuspendLambda implements Function2 {
    public Object value;

    public VibrationDurationReset(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Whatever arity the constructor received, instances created here always use 2.
        VibrationDurationReset vibrationDurationReset = new VibrationDurationReset(2, continuation);
        vibrationDurationReset.value = receiver;
        return vibrationDurationReset;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        VibrationDurationReset vibrationDurationReset = (VibrationDurationReset)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The removal is performed inline before Unit is returned.
        vibrationDurationReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.remove(new PreferenceKey("pref_vibration_duration_settings"));
        return Unit.INSTANCE;
    }
}
