/*
 * Packages one preference write as a two-argument suspend function. invoke hands the editor to a
 * new copy made by create and runs that copy's body at once with Unit; the flag from construction
 * goes with it.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a MutablePreferences as its receiver. It stores enabled under
 * "enable_voice_mode" and never suspends.
 */
public final class VoiceModePrefWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the editor only on copies from create; null on the instance the constructor builds.
     */
    public Object preferences;
    public final boolean enabled;

    public VoiceModePrefWriter(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        VoiceModePrefWriter writer = new VoiceModePrefWriter(this.enabled, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        // A fresh copy per call means no editor stays on this instance between invocations.
        VoiceModePrefWriter writer = (VoiceModePrefWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result; the Unit that invoke passes lets the write proceed.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(new Preferences.Key("enable_voice_mode"), this.enabled);
        return Unit.INSTANCE;
    }
}
