/*
 * Stores a fixed version string under "pref_abt_config_version" when run against a
 * MutablePreferences editor. invoke builds a new saver through create, which binds the receiver
 * into editor, then runs invokeSuspend on that new saver, which performs the single write.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class AbtConfigVersionSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object editor;

    /**
     * The int goes straight to super; create always passes 2 here, the same value the other savers
     * pass themselves.
     */
    public AbtConfigVersionSaver(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        AbtConfigVersionSaver saver = new AbtConfigVersionSaver(2, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        AbtConfigVersionSaver saver = (AbtConfigVersionSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        // The written value is this literal rather than anything captured, so every run stores the
        // same string.
        String s = "102.9";
        String prefName = "pref_abt_config_version";

        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, s);
        return Unit.INSTANCE;
    }
}
