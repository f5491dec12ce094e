/*
 * Writes a boolean flag to the pref_backspace_enable_select_delete entry of a MutablePreferences
 * editor. invoke casts its first argument to that editor, has create bind it to a fresh copy of
 * this lambda, and runs invokeSuspend on the copy straight away, so the entry is set before invoke
 * returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class BackspaceSelectDeleteWriter extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Carried into each copy that create makes, so one template instance can serve many edits.
     */
    public final boolean enabled;
    /**
     * Set only by create; on any other instance it stays null and invokeSuspend would fail when it
     * dereferences it.
     */
    public Object editor;

    public BackspaceSelectDeleteWriter(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        BackspaceSelectDeleteWriter backspaceSelectDeleteWriter = new BackspaceSelectDeleteWriter(this.enabled, continuation);
        backspaceSelectDeleteWriter.editor = obj;
        return backspaceSelectDeleteWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackspaceSelectDeleteWriter backspaceSelectDeleteWriter = (BackspaceSelectDeleteWriter)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        backspaceSelectDeleteWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        preferenceEditor.set(new Preferences.Key<Boolean>("pref_backspace_enable_select_delete"), enabled);

        return kotlin.Unit.INSTANCE;
    }
}
