package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that turns lifecycle logging on or off by writing the flag, overwriting any previous
 * value.
 */
public final class LifecycleLoggingPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public LifecycleLoggingPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A separate instance per run preserves the captured flag and records the editor passed in
        // as receiver.
        LifecycleLoggingPrefWriter lifecycleLoggingPrefWriter = new LifecycleLoggingPrefWriter(enabled, continuation);
        lifecycleLoggingPrefWriter.value = receiver;
        return lifecycleLoggingPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        LifecycleLoggingPrefWriter lifecycleLoggingPrefWriter = (LifecycleLoggingPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Runs without suspending. invoke always returns Unit.
        lifecycleLoggingPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("lifecycle_logging_enabled"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
