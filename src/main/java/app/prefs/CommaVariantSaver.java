/*
 * Persists the comma variant int as text under "pref_comma_variant". invoke makes a copy through
 * create, which carries commaVariant over and binds the receiver to editor, then runs
 * invokeSuspend on that copy to do the write.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class CommaVariantSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int commaVariant;
    public Object editor;

    public CommaVariantSaver(int i, Continuation completion) {
        super(2, completion);
        this.commaVariant = i;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        CommaVariantSaver saver = new CommaVariantSaver(this.commaVariant, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        CommaVariantSaver saver = (CommaVariantSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        // The int is turned into a string, so 3 is stored as "3" and -1 as "-1". The entry is a
        // string preference, and any reader must parse it back to an int.
        String s = String.valueOf(this.commaVariant);
        String prefName = "pref_comma_variant";

        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, s);
        return Unit.INSTANCE;
    }
}
