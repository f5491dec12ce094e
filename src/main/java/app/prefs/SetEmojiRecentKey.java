/*
 * Saves a string under pref_emoji_recent_key in a MutablePreferences editor. create binds the
 * editor to a fresh copy that keeps the same string, and invoke runs that copy's invokeSuspend
 * immediately, returning Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetEmojiRecentKey extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Stored as is; it travels unchanged into each copy.
     */
    public final String key;
    /**
     * Set by create only.
     */
    public Object editor;

    public SetEmojiRecentKey(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetEmojiRecentKey setEmojiRecentKey = new SetEmojiRecentKey(this.key, continuation);
        setEmojiRecentKey.editor = obj;
        return setEmojiRecentKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmojiRecentKey setEmojiRecentKey = (SetEmojiRecentKey)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setEmojiRecentKey.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Replaces whatever string the entry held before.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_emoji_recent_key"), this.key);
        return kotlin.Unit.INSTANCE;
    }
}
