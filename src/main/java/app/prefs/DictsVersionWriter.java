/*
 * Suspend lambda that, given a MutablePreferences, writes the captured version string under
 * "kb_dicts_config_version", or removes that key when the version is null. invoke makes an
 * editor-bound copy through create and runs its body synchronously, returning Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class DictsVersionWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Value to store; null selects removal, so after the edit the key holds either this string or
     * nothing.
     */
    public final String version;

    public DictsVersionWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.version = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DictsVersionWriter dictsVersionWriter = new DictsVersionWriter(this.version, continuation);
        dictsVersionWriter.editor = obj;
        return dictsVersionWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The cast is needed because create returns a Continuation; the copy carries the same
        // version string.
        DictsVersionWriter dictsVersionWriter = (DictsVersionWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        dictsVersionWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failed Result; with the Unit passed by invoke it does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        String str = this.version;
        // Example: version "3" stores "3"; version null deletes any previously stored string.
        if (str == null) {
            preferenceEditor.remove(new Preferences.Key("kb_dicts_config_version"));
        } else {
            preferenceEditor.set(new Preferences.Key("kb_dicts_config_version"), str);
        }
        return Unit.INSTANCE;
    }
}
