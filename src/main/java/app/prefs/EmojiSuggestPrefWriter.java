/*
 * Writes the "pref_show_emojies_suggest" flag into a MutablePreferences editor. invoke casts its
 * first argument to the editor, and create wraps it in a new instance together with the captured
 * flag. That instance's body then runs immediately, makes one write and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class EmojiSuggestPrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Null until create stores the editor here.
     */
    public Object value;

    public EmojiSuggestPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        EmojiSuggestPrefWriter emojiSuggestPrefWriter = new EmojiSuggestPrefWriter(enabled, continuation);
        emojiSuggestPrefWriter.value = receiver;
        return emojiSuggestPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        EmojiSuggestPrefWriter emojiSuggestPrefWriter = (EmojiSuggestPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        emojiSuggestPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result would be rethrown before the editor is touched.
        ResultKt.throwOnFailure(object);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Writing the same flag twice in a row leaves the stored entry unchanged in content.
        editor.set(new Preferences.Key("pref_show_emojies_suggest"), enabled);
        return Unit.INSTANCE;
    }
}
