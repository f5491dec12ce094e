package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores the punctuation mode as decimal text under a string-typed key.
 */
public final class SetVoicePunctuationMode extends K9.j_2 implements S9.e_2 {
    public final int mode;
    public Object editor;

    public SetVoicePunctuationMode(int i, I9.f_2 continuation) {
        super(2, continuation);
        this.mode = i;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        SetVoicePunctuationMode setVoicePunctuationMode = new SetVoicePunctuationMode(this.mode, continuation);
        setVoicePunctuationMode.editor = obj;
        return setVoicePunctuationMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVoicePunctuationMode setVoicePunctuationMode = (SetVoicePunctuationMode)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setVoicePunctuationMode.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey<String>("pref_voice_punctuation_mode"), String.valueOf(this.mode));
        return E9.A_2.a;
    }
}
