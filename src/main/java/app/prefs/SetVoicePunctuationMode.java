/*
 * Saves an int mode as text under pref_voice_punctuation_mode in a MutablePreferences editor.
 * invoke binds the editor via create to a copy that keeps the mode, and runs that copy's
 * invokeSuspend straight away.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetVoicePunctuationMode extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Kept as an int here and converted only when written.
     */
    public final int mode;
    /**
     * Null except on the copy that create returns.
     */
    public Object editor;

    public SetVoicePunctuationMode(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetVoicePunctuationMode setVoicePunctuationMode = new SetVoicePunctuationMode(this.mode, continuation);
        setVoicePunctuationMode.editor = obj;
        return setVoicePunctuationMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetVoicePunctuationMode setVoicePunctuationMode = (SetVoicePunctuationMode)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setVoicePunctuationMode.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The entry is a String, so a reader must parse it: mode 3 is stored as "3" and -1 as
        // "-1".
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<String>("pref_voice_punctuation_mode"), String.valueOf(this.mode));
        return kotlin.Unit.INSTANCE;
    }
}
