/*
 * Suspend lambda that writes a boolean, captured at construction, under
 * "pref_use_scrollable_suggest" in a MutablePreferences it receives. invoke creates an
 * editor-bound copy through create, runs the write synchronously and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class ScrollableSuggestWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Boxed to Boolean when written; any earlier value under the key is replaced.
     */
    public final boolean value;

    public ScrollableSuggestWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ScrollableSuggestWriter scrollableSuggestWriter = new ScrollableSuggestWriter(this.value, continuation);
        scrollableSuggestWriter.editor = obj;
        return scrollableSuggestWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The copy receives value and editor; invokeSuspend must run on it because only the copy's
        // editor is set.
        ScrollableSuggestWriter scrollableSuggestWriter = (ScrollableSuggestWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        scrollableSuggestWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result; invoke supplies Unit, so the write proceeds.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_use_scrollable_suggest"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
