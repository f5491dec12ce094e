/*
 * Packs one preference write into a two-argument suspend function whose invoke makes a bound copy
 * through create and runs its body straight away with Unit. The flag given at construction passes
 * unchanged to every copy.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a MutablePreferences as its receiver. It stores enabled under
 * "multi_language_subtype_enabled" and never suspends.
 */
public final class MultiLanguageSubtypeWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Null on the instance the constructor builds; create fills it on each copy with the editor
     * that copy writes to.
     */
    public Object preferences;
    public final boolean enabled;

    public MultiLanguageSubtypeWriter(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        MultiLanguageSubtypeWriter writer = new MultiLanguageSubtypeWriter(this.enabled, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        MultiLanguageSubtypeWriter writer = (MultiLanguageSubtypeWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the result holds a failure; the Unit that invoke supplies passes through.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(new Preferences.Key("multi_language_subtype_enabled"), this.enabled);
        return Unit.INSTANCE;
    }
}
