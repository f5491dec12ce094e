/*
 * Suspend lambda that writes a boolean, captured at construction, under
 * "pref_oem_disable_stickers" in the MutablePreferences it receives. invoke uses create to build a
 * copy that holds the editor, then runs its body synchronously and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class OemStickersWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Stored as Boolean; the write replaces any earlier value under the key.
     */
    public final boolean value;

    public OemStickersWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        OemStickersWriter oemStickersWriter = new OemStickersWriter(this.value, continuation);
        oemStickersWriter.editor = obj;
        return oemStickersWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // Each call works on a new copy, so the editor reference never outlives one invocation on
        // this object.
        OemStickersWriter oemStickersWriter = (OemStickersWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        oemStickersWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Guards against a failed Result before writing; Unit passes.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_oem_disable_stickers"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
