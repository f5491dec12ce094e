/*
 * Runs as invoke, then create, then invokeSuspend. create gives a new saver the same vibrateOn and
 * the receiver as editor, and invokeSuspend on that saver sets the boxed flag under "vibrate_on".
 * Each invoke call writes once and returns Unit.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the vibrate-on flag through the MutablePreferences receiver. The flag is fixed at
 * construction.
 */
public final class VibrateOnSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean vibrateOn;
    /**
     * Only create assigns this; invokeSuspend casts it to MutablePreferences without checking.
     */
    public Object editor;

    public VibrateOnSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.vibrateOn = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        VibrateOnSaver saver = new VibrateOnSaver(this.vibrateOn, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        VibrateOnSaver saver = (VibrateOnSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Lets the Unit from invoke through; rethrows only for a failed result.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.vibrateOn;
        String prefName = "vibrate_on";

        // Boxed to Boolean, so false is stored as Boolean.FALSE.
        Boolean val = Boolean.valueOf(b);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
