package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Stores key under pref_emoji_recent_key, replacing any earlier value.
 */
public final class SetEmojiRecentKey extends K9.j_2 implements kotlin.jvm.functions.Function2 {
    public final String key;
    public Object editor;

    public SetEmojiRecentKey(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy keeps key and takes the editor, so this instance stays reusable.
        SetEmojiRecentKey setEmojiRecentKey = new SetEmojiRecentKey(this.key, continuation);
        setEmojiRecentKey.editor = obj;
        return setEmojiRecentKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmojiRecentKey setEmojiRecentKey = (SetEmojiRecentKey)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setEmojiRecentKey.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_emoji_recent_key"), this.key);
        return kotlin.Unit.INSTANCE;
    }
}
