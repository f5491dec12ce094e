/*
 * Writes a boolean to the auto_dump_swipe_curve entry of a MutablePreferences editor. invoke casts
 * its arguments, obtains a bound copy from create and runs the copy's invokeSuspend at once,
 * returning Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetAutoDumpSwipeCurve extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Captured at construction and passed on to each copy that create builds.
     */
    public final boolean enabled;
    /**
     * Belongs to one run: create sets it on the copy, never on the template.
     */
    public Object editor;

    public SetAutoDumpSwipeCurve(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetAutoDumpSwipeCurve setAutoDumpSwipeCurve = new SetAutoDumpSwipeCurve(this.enabled, continuation);
        setAutoDumpSwipeCurve.editor = obj;
        return setAutoDumpSwipeCurve;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAutoDumpSwipeCurve setAutoDumpSwipeCurve = (SetAutoDumpSwipeCurve)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setAutoDumpSwipeCurve.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result would be rethrown here; the Unit from invoke passes.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("auto_dump_swipe_curve"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
