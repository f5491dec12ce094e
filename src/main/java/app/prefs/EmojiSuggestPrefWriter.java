package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that saves whether emoji suggestions appear, overwriting the earlier value.
 */
public final class EmojiSuggestPrefWriter extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object value;

    public EmojiSuggestPrefWriter(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // A fresh instance holds the same flag for this run, with the editor kept as receiver.
        EmojiSuggestPrefWriter emojiSuggestPrefWriter = new EmojiSuggestPrefWriter(enabled, continuation);
        emojiSuggestPrefWriter.value = receiver;
        return emojiSuggestPrefWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        EmojiSuggestPrefWriter emojiSuggestPrefWriter = (EmojiSuggestPrefWriter)this.create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes here and Unit is returned.
        emojiSuggestPrefWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("pref_show_emojies_suggest"), enabled);
        return Unit.INSTANCE;
    }
}
