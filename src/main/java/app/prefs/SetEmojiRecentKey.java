package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores key under pref_emoji_recent_key, replacing any earlier value.
 */
public final class SetEmojiRecentKey extends K9.j_2 implements S9.e_2 {
    public final String key;
    public Object editor;

    public SetEmojiRecentKey(String str, I9.f_2 continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // The copy keeps key and takes the editor, so this instance stays reusable.
        SetEmojiRecentKey setEmojiRecentKey = new SetEmojiRecentKey(this.key, continuation);
        setEmojiRecentKey.editor = obj;
        return setEmojiRecentKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmojiRecentKey setEmojiRecentKey = (SetEmojiRecentKey)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setEmojiRecentKey.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey<String>("pref_emoji_recent_key"), this.key);
        return E9.A_2.a;
    }
}
