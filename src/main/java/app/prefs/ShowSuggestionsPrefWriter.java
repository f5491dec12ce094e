/*
 * Writes the flag under "show_suggestions" in a MutablePreferences editor, packaged as a
 * two-argument coroutine lambda. create copies the flag into a new instance and stores the editor
 * in value. invoke calls create and runs the new instance's body directly, which performs the
 * write and returns Unit without suspending.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ShowSuggestionsPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Null until create fills it with the editor.
     */
    public Object value;

    public ShowSuggestionsPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        ShowSuggestionsPrefWriter showSuggestionsPrefWriter = new ShowSuggestionsPrefWriter(enabled, continuation);
        showSuggestionsPrefWriter.value = receiver;
        return showSuggestionsPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        ShowSuggestionsPrefWriter showSuggestionsPrefWriter = (ShowSuggestionsPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        showSuggestionsPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failed result, while the Unit from invoke goes through.
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Any earlier value for the key is replaced.
        editor.set(new Preferences.Key("show_suggestions"), enabled);
        return Unit.INSTANCE;
    }
}
