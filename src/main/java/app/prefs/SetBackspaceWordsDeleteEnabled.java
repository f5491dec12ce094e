/*
 * Stores a boolean under pref_backspace_enable_words_delete, an entry separate from the
 * select-delete one that BackspaceSelectDeleteWriter writes. invoke hands its MutablePreferences
 * argument to create, which returns a copy holding the editor and the flag, and runs that copy's
 * invokeSuspend straight away.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetBackspaceWordsDeleteEnabled extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The same value reaches each copy, so repeated invokes on one template write the same flag.
     */
    public final boolean enabled;
    /**
     * Null unless set by create.
     */
    public Object editor;

    public SetBackspaceWordsDeleteEnabled(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetBackspaceWordsDeleteEnabled setBackspaceWordsDeleteEnabled = new SetBackspaceWordsDeleteEnabled(this.enabled, continuation);
        setBackspaceWordsDeleteEnabled.editor = obj;
        return setBackspaceWordsDeleteEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type fail with a ClassCastException at these casts.
        SetBackspaceWordsDeleteEnabled setBackspaceWordsDeleteEnabled = (SetBackspaceWordsDeleteEnabled)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setBackspaceWordsDeleteEnabled.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        preferenceEditor.set(new Preferences.Key<Boolean>("pref_backspace_enable_words_delete"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
