/*
 * Writes a boolean to pref_key_block_potentially_offensive in a MutablePreferences editor. invoke
 * binds the editor to a new copy via create and runs its invokeSuspend immediately, so the flag is
 * in the editor when invoke returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetBlockPotentiallyOffensive extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed per template; create copies it along with the editor it is given.
     */
    public final boolean enabled;
    public Object editor;

    public SetBlockPotentiallyOffensive(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        SetBlockPotentiallyOffensive setBlockPotentiallyOffensive = new SetBlockPotentiallyOffensive(this.enabled, continuation);
        setBlockPotentiallyOffensive.editor = obj;
        return setBlockPotentiallyOffensive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBlockPotentiallyOffensive setBlockPotentiallyOffensive = (SetBlockPotentiallyOffensive)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setBlockPotentiallyOffensive.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After this check, the set call stores the flag, replacing any earlier true or false.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("pref_key_block_potentially_offensive"), this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
