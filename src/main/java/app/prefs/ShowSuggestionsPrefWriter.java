package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that stores whether suggestions are shown, replacing any earlier setting.
 */
public final class ShowSuggestionsPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public ShowSuggestionsPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Each execution gets its own instance carrying the captured flag, with the editor held as
        // receiver.
        ShowSuggestionsPrefWriter showSuggestionsPrefWriter = new ShowSuggestionsPrefWriter(enabled, continuation);
        showSuggestionsPrefWriter.value = receiver;
        return showSuggestionsPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        ShowSuggestionsPrefWriter showSuggestionsPrefWriter = (ShowSuggestionsPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // Nothing suspends here. The caller gets Unit once the write is done.
        showSuggestionsPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("show_suggestions"), enabled);
        return Unit.INSTANCE;
    }
}
