/*
 * Wraps one integer preference write as a two-argument suspend function. invoke makes a copy bound
 * to the editor through create and runs its body at once with Unit; the resolution from
 * construction is copied across.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a MutablePreferences as its receiver. It stores resolution as an Integer
 * under "tap_model_visualization_resolution" and never suspends.
 */
public final class TapModelResolutionWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Null on the constructed instance; create sets it to the editor each copy writes into.
     */
    public Object preferences;
    public final int resolution;

    public TapModelResolutionWriter(int resolution, Continuation completion) {
        super(2, completion);
        this.resolution = resolution;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        TapModelResolutionWriter writer = new TapModelResolutionWriter(this.resolution, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        // Each call gets its own copy, so repeated calls never share an editor.
        TapModelResolutionWriter writer = (TapModelResolutionWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit from invoke passes this check; the int is then boxed, so the stored value is an
        // Integer.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(new Preferences.Key("tap_model_visualization_resolution"), new Integer(this.resolution));
        return Unit.INSTANCE;
    }
}
