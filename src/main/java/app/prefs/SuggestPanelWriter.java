/*
 * Suspend lambda that writes a boolean, captured at construction, under "pref_show_suggest_panel"
 * in the MutablePreferences it receives. invoke binds the editor to a new copy through create,
 * runs the write at once and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class SuggestPanelWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Stored boxed as Boolean, replacing any earlier value under the key.
     */
    public final boolean value;

    public SuggestPanelWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SuggestPanelWriter suggestPanelWriter = new SuggestPanelWriter(this.value, continuation);
        suggestPanelWriter.editor = obj;
        return suggestPanelWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // Only the copy holds the editor, so invokeSuspend must be called on it, not on this
        // object.
        SuggestPanelWriter suggestPanelWriter = (SuggestPanelWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        suggestPanelWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result is rethrown before writing; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_show_suggest_panel"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
