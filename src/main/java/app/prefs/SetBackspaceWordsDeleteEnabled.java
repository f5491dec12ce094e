package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Writes enabled under the word-delete backspace key and overwrites any earlier value.
 */
public final class SetBackspaceWordsDeleteEnabled extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public Object editor;

    public SetBackspaceWordsDeleteEnabled(boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        SetBackspaceWordsDeleteEnabled setBackspaceWordsDeleteEnabled = new SetBackspaceWordsDeleteEnabled(this.enabled, continuation);
        setBackspaceWordsDeleteEnabled.editor = obj;
        return setBackspaceWordsDeleteEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy carries enabled and the editor. This instance is left unchanged, so it can
        // be invoked many times.
        SetBackspaceWordsDeleteEnabled setBackspaceWordsDeleteEnabled = (SetBackspaceWordsDeleteEnabled)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setBackspaceWordsDeleteEnabled.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor)this.editor;
        // false is written explicitly rather than removing the key.
        preferenceEditor.put(new PreferenceKey<Boolean>("pref_backspace_enable_words_delete"), this.enabled);
        return E9.A_2.a;
    }
}
