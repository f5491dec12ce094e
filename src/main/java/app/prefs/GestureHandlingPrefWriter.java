package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that saves whether gesture handling is enabled, overwriting the previous value under
 * that key.
 */
public final class GestureHandlingPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public GestureHandlingPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Each run uses its own instance, which carries the captured flag and keeps the editor
        // supplied as receiver.
        GestureHandlingPrefWriter gestureHandlingPrefWriter = new GestureHandlingPrefWriter(enabled, continuation);
        gestureHandlingPrefWriter.value = receiver;
        return gestureHandlingPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        GestureHandlingPrefWriter gestureHandlingPrefWriter = (GestureHandlingPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Executes immediately without suspending. The caller always receives Unit.
        gestureHandlingPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("gesture_handling_pref"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
