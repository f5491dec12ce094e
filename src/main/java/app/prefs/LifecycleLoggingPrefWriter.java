/*
 * Sets the boolean "lifecycle_logging_enabled" in a MutablePreferences editor, wrapped as a
 * two-argument coroutine lambda. invoke binds the editor to a fresh instance through create and
 * runs that instance's body at once. The body makes a single write and returns Unit without
 * suspending.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class LifecycleLoggingPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Holds the editor between create and invokeSuspend; it is null on an instance made directly
     * by the constructor.
     */
    public Object value;

    public LifecycleLoggingPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        LifecycleLoggingPrefWriter lifecycleLoggingPrefWriter = new LifecycleLoggingPrefWriter(enabled, continuation);
        lifecycleLoggingPrefWriter.value = receiver;
        return lifecycleLoggingPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        LifecycleLoggingPrefWriter lifecycleLoggingPrefWriter = (LifecycleLoggingPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        lifecycleLoggingPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure result, while the Unit passed by invoke proceeds.
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Overwrites any earlier entry for the key.
        editor.set(new Preferences.Key("lifecycle_logging_enabled"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
