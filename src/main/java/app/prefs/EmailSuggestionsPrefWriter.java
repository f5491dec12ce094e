/*
 * Puts the captured flag under "pref_show_email_suggestions" in a MutablePreferences editor. The
 * class acts as a two-argument coroutine lambda: invoke receives the editor, create binds it to a
 * fresh instance through value, and invokeSuspend performs the single write and returns Unit
 * without suspending.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class EmailSuggestionsPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object value;

    public EmailSuggestionsPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        EmailSuggestionsPrefWriter emailSuggestionsPrefWriter = new EmailSuggestionsPrefWriter(enabled, continuation);
        emailSuggestionsPrefWriter.value = receiver;
        return emailSuggestionsPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        EmailSuggestionsPrefWriter emailSuggestionsPrefWriter = (EmailSuggestionsPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        emailSuggestionsPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Passes on a non-failure result and rethrows a failure.
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // The boolean is autoboxed, and any earlier value for the key is overwritten.
        editor.set(new Preferences.Key("pref_show_email_suggestions"), enabled);
        return Unit.INSTANCE;
    }
}
