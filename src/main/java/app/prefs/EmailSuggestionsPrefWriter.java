package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that saves whether email suggestions are shown, replacing whatever was stored before.
 */
public final class EmailSuggestionsPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public EmailSuggestionsPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Each execution uses a new instance that keeps the captured flag and holds the editor as
        // receiver.
        EmailSuggestionsPrefWriter emailSuggestionsPrefWriter = new EmailSuggestionsPrefWriter(enabled, continuation);
        emailSuggestionsPrefWriter.value = receiver;
        return emailSuggestionsPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        EmailSuggestionsPrefWriter emailSuggestionsPrefWriter = (EmailSuggestionsPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Runs to completion immediately. invoke discards the inner result and hands back Unit.
        emailSuggestionsPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("pref_show_email_suggestions"), enabled);
        return Unit.INSTANCE;
    }
}
