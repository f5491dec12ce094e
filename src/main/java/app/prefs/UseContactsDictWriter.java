/*
 * Presents one preference write as a two-argument suspend function: invoke binds the editor to a
 * fresh copy via create, then runs that copy's invokeSuspend with Unit. The flag fixed at
 * construction is passed to the copy.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a MutablePreferences as its receiver. It stores enabled under
 * "pref_key_use_contacts_dict" and never suspends.
 */
public final class UseContactsDictWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create on the copy it returns; the constructor leaves it null.
     */
    public Object preferences;
    public final boolean enabled;

    public UseContactsDictWriter(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        UseContactsDictWriter writer = new UseContactsDictWriter(this.enabled, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        // A new copy per call keeps this instance free of any editor, so it can be invoked again.
        UseContactsDictWriter writer = (UseContactsDictWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result is a failure; invoke supplies Unit, so the write follows.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(new Preferences.Key("pref_key_use_contacts_dict"), this.enabled);
        return Unit.INSTANCE;
    }
}
