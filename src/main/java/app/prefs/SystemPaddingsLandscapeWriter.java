/*
 * Turns one preference write into a two-argument suspend function: invoke creates a copy bound to
 * the given editor and runs its body with Unit immediately. The flag set at construction is copied
 * into that bound instance.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a MutablePreferences as its receiver. It stores enabled under
 * "system_paddings_enabled_landscape" and never suspends.
 */
public final class SystemPaddingsLandscapeWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Left null by the constructor; create stores the editor here on the copy it returns.
     */
    public Object preferences;
    public final boolean enabled;

    public SystemPaddingsLandscapeWriter(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        SystemPaddingsLandscapeWriter writer = new SystemPaddingsLandscapeWriter(this.enabled, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        // A new copy per call keeps each editor out of this instance, so it can be reused.
        SystemPaddingsLandscapeWriter writer = (SystemPaddingsLandscapeWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result holds a failure; invoke passes Unit, which continues to the
        // write.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(new Preferences.Key("system_paddings_enabled_landscape"), this.enabled);
        return Unit.INSTANCE;
    }
}
