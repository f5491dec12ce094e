package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Stores the punctuation mode as decimal text under a string-typed key.
 */
public final class SetVoicePunctuationMode extends K9.j_2 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public Object editor;

    public SetVoicePunctuationMode(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = i;
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        SetVoicePunctuationMode setVoicePunctuationMode = new SetVoicePunctuationMode(this.mode, continuation);
        setVoicePunctuationMode.editor = obj;
        return setVoicePunctuationMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVoicePunctuationMode setVoicePunctuationMode = (SetVoicePunctuationMode)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setVoicePunctuationMode.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_voice_punctuation_mode"), String.valueOf(this.mode));
        return kotlin.Unit.INSTANCE;
    }
}
