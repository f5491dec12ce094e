/*
 * Coroutine block for a DataStore preferences edit that stores a boolean under the key taken from
 * a ConfigFlowHolder. The holder and the flag are fixed at construction. invoke clones them
 * through create together with the MutablePreferences it receives, then runs invokeSuspend once,
 * which writes enabled to info.key and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveAccountFlag extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ConfigFlowHolder info;
    public Object value;

    public SaveAccountFlag(ConfigFlowHolder configFlowHolder, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.info = configFlowHolder;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // Both captured fields are copied, so every run made from one instance writes the same key
        // and value; only the editor differs.
        SaveAccountFlag created = new SaveAccountFlag(info, enabled, completion);
        created.value = value;
        return created;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) preferenceEditor;
        SaveAccountFlag created = (SaveAccountFlag) create((kotlin.coroutines.Continuation) continuation, editor);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first; otherwise set replaces any value already stored under
        // info.key.
        ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) value).set(info.key, enabled);
        return Unit.INSTANCE;
    }
}
