/*
 * Saves the boolean under "pref_show_secret_debug" when run against a MutablePreferences receiver.
 * invoke copies the saver through create, binding the receiver to editor and keeping
 * showSecretDebug. It then runs the copy's invokeSuspend, which boxes the flag and sets it.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the show-secret-debug flag through the MutablePreferences receiver. The flag is fixed when
 * the lambda is built.
 */
public final class ShowSecretDebugSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean showSecretDebug;
    /**
     * Untyped receiver slot. The cast in invokeSuspend fails with ClassCastException if create was
     * given anything other than a MutablePreferences.
     */
    public Object editor;

    public ShowSecretDebugSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.showSecretDebug = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        ShowSecretDebugSaver saver = new ShowSecretDebugSaver(this.showSecretDebug, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        ShowSecretDebugSaver saver = (ShowSecretDebugSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.showSecretDebug;
        String prefName = "pref_show_secret_debug";

        Boolean val = Boolean.valueOf(b);
        // A new Key of the same name reaches the same entry as any other Key with that name.
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
