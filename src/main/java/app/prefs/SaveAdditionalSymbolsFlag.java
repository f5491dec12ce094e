/*
 * Coroutine block for a DataStore preferences edit that stores the captured boolean under
 * "pref_show_additional_symbols". invoke passes the MutablePreferences to create, which builds a
 * copy holding both the flag and the editor. It then runs the copy's invokeSuspend once and
 * returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveAdditionalSymbolsFlag extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object value;

    public SaveAdditionalSymbolsFlag(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // The flag travels into the copy, so one instance can be invoked again with another editor
        // and writes the same value.
        SaveAdditionalSymbolsFlag created = new SaveAdditionalSymbolsFlag(enabled, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) preferenceEditor;
        SaveAdditionalSymbolsFlag created = (SaveAdditionalSymbolsFlag) create((kotlin.coroutines.Continuation) continuation, editor);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before writing; the key object is built anew on each run,
        // always with the same name.
        ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) value).set(new androidx.datastore.preferences.core.Preferences.Key("pref_show_additional_symbols"), enabled);
        return Unit.INSTANCE;
    }
}
