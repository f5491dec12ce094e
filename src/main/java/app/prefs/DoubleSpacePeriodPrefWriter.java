/*
 * Sets the boolean "pref_key_use_double_space_period" preference on a MutablePreferences editor,
 * wrapped as a two-argument coroutine lambda. invoke hands the editor to create, which returns a
 * new instance holding it in value, and then runs invokeSuspend on that instance right away.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class DoubleSpacePeriodPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    /**
     * The flag that gets written; it carries over unchanged into each copy that create makes.
     */
    public final boolean enabled;

    public DoubleSpacePeriodPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        DoubleSpacePeriodPrefWriter doubleSpacePeriodPrefWriter = new DoubleSpacePeriodPrefWriter(this.enabled, continuation);
        doubleSpacePeriodPrefWriter.value = receiver;
        return doubleSpacePeriodPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences) editor;
        DoubleSpacePeriodPrefWriter doubleSpacePeriodPrefWriter = (DoubleSpacePeriodPrefWriter) create((Continuation) continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        doubleSpacePeriodPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // After this failure check, the captured flag is boxed and replaces any stored value for
        // the key.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.value).set(new Preferences.Key("pref_key_use_double_space_period"), Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
