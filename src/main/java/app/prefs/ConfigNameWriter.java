/*
 * Suspend lambda that stores or clears the "pref_config_name" string in a MutablePreferences.
 * invoke builds a copy bound to the editor through create and runs its body at once. A null name
 * deletes the key; any other string, including an empty one, is written unchanged.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class ConfigNameWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Null means "delete the entry" rather than "store a value".
     */
    public final String name;

    public ConfigNameWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.name = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ConfigNameWriter configNameWriter = new ConfigNameWriter(this.name, continuation);
        configNameWriter.editor = obj;
        return configNameWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // create copies the name into a new instance holding the editor; invokeSuspend runs on
        // that copy, not on this object.
        ConfigNameWriter configNameWriter = (ConfigNameWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        configNameWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        String str = this.name;
        // Removing instead of writing keeps the key absent, so a later get on it returns null.
        if (str == null) {
            preferenceEditor.remove(new Preferences.Key("pref_config_name"));
        } else {
            preferenceEditor.set(new Preferences.Key("pref_config_name"), str);
        }
        return Unit.INSTANCE;
    }
}
