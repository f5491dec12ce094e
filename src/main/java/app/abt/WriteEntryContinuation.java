/*
 * Writes a value under a setting's key and records that setting's name under the repository's
 * lastDebugEditedFlag key, both through the same MutablePreferences. It works as a two-argument
 * suspending edit block. create copies the setting, the value and the repository into a fresh
 * instance bound to the editor, and invoke runs its body at once.
 */
package app.abt;

import app.function.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.settings2.Setting;

public final class WriteEntryContinuation extends SuspendLambda implements Function2 {
    public Object receiver;
    public final Setting source;
    /**
     * The value to store under the setting's key, not a key itself.
     */
    public final Object key;
    public final FlagsRepository owner;

    public WriteEntryContinuation(Setting source, Object key, FlagsRepository repository, Continuation delegate) {
        super(2, delegate);
        this.source = source;
        this.key = key;
        this.owner = repository;
    }

    @Override
    public final Continuation create(Continuation<?> delegate, Object receiver) {
        Object obj = this.key;
        FlagsRepository settings = this.owner;
        WriteEntryContinuation lambda = new WriteEntryContinuation(this.source, obj, settings, delegate);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        WriteEntryContinuation lambda = (WriteEntryContinuation)create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        // Rethrows a failure carried by payload before either write.
        ResultKt.throwOnFailure(payload);
        MutablePreferences preferenceEditor = (MutablePreferences)this.receiver;
        final Setting setting = this.source;
        FlagsRepository repository = this.owner;
        // Both writes go to the same editor within one edit, so the value and the name of the last
        // edited setting change together. A later edit overwrites the recorded name.
        preferenceEditor.set(setting.getKey(), this.key);
        preferenceEditor.set(repository.lastDebugEditedFlag, setting.getName());
        return Unit.INSTANCE;
    }
}
