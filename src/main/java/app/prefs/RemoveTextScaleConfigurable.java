/*
 * Deletes the kb_text_scale_configurable entry from the MutablePreferences editor given to invoke.
 * invoke builds a bound copy through create and runs its invokeSuspend directly, returning Unit
 * whatever the editor held.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class RemoveTextScaleConfigurable extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    /**
     * This is per-run state set by create, which is why each invoke works on a new copy rather
     * than on this instance.
     */
    public Object editor;

    public RemoveTextScaleConfigurable(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj)
    {
        RemoveTextScaleConfigurable removeTextScaleConfigurable = new RemoveTextScaleConfigurable(2, continuation);
        removeTextScaleConfigurable.editor = obj;
        return removeTextScaleConfigurable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveTextScaleConfigurable removeTextScaleConfigurable = (RemoveTextScaleConfigurable)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        removeTextScaleConfigurable.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // The removal that follows leaves the key missing rather than set to a neutral value,
        // whether or not it existed before.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).remove(new Preferences.Key("kb_text_scale_configurable"));

        return kotlin.Unit.INSTANCE;
    }
}
