/*
 * Each run goes through invoke, which has create build a new saver that keeps showRateBar and
 * binds the receiver as editor, then calls invokeSuspend on it. That method boxes the flag and
 * sets it under "show_rate_bar", overwriting any earlier value.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the show-rate-bar flag through the MutablePreferences receiver. The flag is fixed at
 * construction.
 */
public final class ShowRateBarSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean showRateBar;
    /**
     * Null until create assigns the receiver; invokeSuspend relies on it being a
     * MutablePreferences.
     */
    public Object editor;

    public ShowRateBarSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.showRateBar = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        ShowRateBarSaver saver = new ShowRateBarSaver(this.showRateBar, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        ShowRateBarSaver saver = (ShowRateBarSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result is a failed result; the Unit passed by invoke lets it through.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.showRateBar;
        String prefName = "show_rate_bar";

        // Stored as a boolean entry.
        Boolean val = Boolean.valueOf(b);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
